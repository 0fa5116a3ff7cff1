/*
 * Message home screen that lists IM conversations in a RecyclerView with pull-to-refresh and
 * load-more. Paging goes through the view model's getMessageList with the nextSeq cursor, and a
 * refresh resets that cursor to 0. Each returnMessageList stores the next cursor, clears the list
 * on refresh and appends the page through refreshData. refreshData skips customer-service accounts
 * and posts the total unread count on EventBus. Row actions pin, delete, blacklist or open a chat
 * using the conversation held in each MessageHomeBean, and EventBus events can start a new reload.
 */
package com.example.module_message.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.example.module_message.bean.MessageHomeBean;
import com.example.module_message.view.MessageHomeView;
import com.example.module_message.viewmodel.MessageHomeViewModel;
import com.example.tuikit.TUIKit;
import com.weltaVo.lib_data.constants.EventBusConstants;
import com.weltaVo.lib_data.entity.eventbus.EventEntity;
import com.weltaVo.lib_net.LogUtils;
import com.weltaVo.libbasecoreui.constants.ConfigConstants;
import com.weltaVo.libbasecoreui.utils.MmkvUtils;
import com.weltaVo.module_message.R;
import com.weltaVo.module_message.databinding.FragmentMessageHomeBinding;
import com.weltaVo.module_route.MessageModuleRoute;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.libdatarepository.bean.CustomServerBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = MessageModuleRoute.MESSAGE_HOME)
@CreateViewModel(MessageHomeViewModel.class)
public class MessageHomeFragment extends BaseMVVMFragment<MessageHomeViewModel, FragmentMessageHomeBinding> implements BaseBindingItemPresenter<MessageHomeBean>, MessageHomeView {
    private SingleTypeBindingAdapter<MessageHomeBean> adapter;
    private List<MessageHomeBean> list;

    /**
     * Paging cursor passed to getMessageList. A value of 0 starts from the first page, and
     * returnMessageList overwrites it with the value the view model reports back.
     */
    public long nextSeq = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_home;
    }

    @Override
    public void initView() {
        mBinding.setView(this);
        list = new ArrayList<>();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new SingleTypeBindingAdapter<>(mActivity, list, R.layout.item_message_home);
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mViewModel.getMessageList(false, nextSeq);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before requesting, so a refresh starts at the first page instead of
                // continuing from the last load-more cursor.
                nextSeq = 0;
                mViewModel.getMessageList(true, nextSeq);
            }
        });
        // autoRefresh fires onRefresh, so the first page loads through the same path as a manual
        // pull.
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onItemClick(int position, MessageHomeBean data) {

    }

    @Override
    public void onSearch() {
        ARouter.getInstance().build("/home/route/HOME_SEARCH").navigation();
    }

    @Override
    public void onMessageSystem() {
        ARouter.getInstance().build("/message/route/MESSAGE_SYSTEM").navigation();
    }

    @Override
    public void onMessageLookMe() {
        MmkvUtils.getUserBean(ConfigConstants.USER.USER_BEAN.name());
        ARouter.getInstance().build("/message/route/LOOK_ME").navigation();
    }

    @Override
    public void onMessageMyCall() {
        ARouter.getInstance().build("/message/route/MY_CALL").navigation();
    }

    @Override
    public void onChat(int position, MessageHomeBean itemData) {
        // Opens the chat using the user ID, display name and avatar URL of the conversation behind
        // the row.
        TUIKit.startChat(itemData.imInfo.getUserID(), itemData.imInfo.getShowName(), itemData.imInfo.getFaceUrl());
    }

    @Override
    public void onMessageTop(final int position, MessageHomeBean itemData) {
        String convID = itemData.imInfo.getConversationID();
        // Toggles the pin: the requested state is the opposite of the conversation's current one.
        boolean pin = !itemData.imInfo.isPinned();
        // 将某个会话设置成置顶/取消置顶
        // convID 会话ID，即 v2TIMConversation - getConversationID
        // pin true 置顶，false 是取消置顶
        V2TIMManager.getConversationManager().pinConversation(convID, pin, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // Only the tapped row is redrawn. The error callback does nothing, so on failure
                // the row stays as it was.
                adapter.refresh(position);
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    @Override
    public void onLoCick(int position, MessageHomeBean itemData) {
        ToastUtils.showShort("置顶" + position);
    }

    @Override
    public void onMessageBlock(int position, MessageHomeBean itemData) {
        // Blacklisting happens only after the user confirms. The row position and bean go to the
        // view model and come back in returnPullInBlackUser.
        new AlertDialog.Builder(mActivity)
                .setMessage("确定将" + itemData.imInfo.getShowName() + "加入黑名单吗?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("idCard", itemData.imInfo.getUserID());
                        mViewModel.pullInBlackUser(map, position, itemData);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }

    @Override
    public void onMessageDelete(final int position, MessageHomeBean itemData) {
        String convID = itemData.imInfo.getConversationID();
        V2TIMManager.getConversationManager().deleteConversation(convID, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // The position was captured when the row was tapped. The bounds check prevents an
                // out-of-range remove if the list shrank, for example through a refresh, before
                // this callback ran.
                if (position < adapter.getListData().size()) {
                    adapter.getListData().remove(position);
                    adapter.refresh();
                }

            }

            @Override
            public void onError(int code, String desc) {
                ToastUtils.showShort("删除失败:" + desc);
            }
        });
    }

    @Override
    public void returnMessageList(boolean isRefresh, boolean isFinish, List<V2TIMConversation> v2TIMConversationList, long nextSeq) {
        // Stored first, so the next load-more continues from the cursor of this page.
        this.nextSeq = nextSeq;
        if (isRefresh) {
            // On refresh the old rows are cleared before refreshData appends the new page. On
            // load-more the page is appended to the rows already shown.
            list.clear();
            adapter.notifyDataSetChanged();
            mBinding.refreshLayout.finishRefresh();
        } else {
            mBinding.refreshLayout.finishLoadMore();
        }
        refreshData(v2TIMConversationList);
        LogUtils.d("isFinished=" + isFinish);
        // Once the view model reports the last page, further load-more is disabled.
        if (isFinish) {
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Builds a row for each conversation whose last message parses, skips customer-service users
     * and appends the rest to list. It then sums unread counts over every row in list, not only
     * this page.
     */
    private void refreshData(List<V2TIMConversation> v2TIMConversationList) {
        int unReadNumber = 0;
        List<CustomServerBean> customServerBeanList = MmkvUtils.getCustomServerList();
        for (int i = 0; i < v2TIMConversationList.size(); i++) {
            MessageHomeBean messageHomeBean = new MessageHomeBean();
            messageHomeBean.imInfo = v2TIMConversationList.get(i);
            V2TIMMessage iMMessage = v2TIMConversationList.get(i).getLastMessage();
            // A conversation whose last message cannot be parsed (msg is null) gets no row at all.
            TUIMessageBean msg = ChatMessageParser.parseMessage(iMMessage);
            if (msg != null) {
                // A message without extra text gets the chat library's custom-message string, so
                // the preview shows a generic label instead of null.
                if (msg.getExtra() == null) {
                    msg.setExtra(TUIChatService.getAppContext().getString(com.tencent.qcloud.tuikit.tuichat.R.string.custom_msg));
                }
                messageHomeBean.imMessage = msg.getExtra();
                // getTimestamp is in seconds and Date expects milliseconds, so for example 5
                // becomes 5000.
                messageHomeBean.imTimestamp = DateTimeUtil.getTimeFormatText(new Date(iMMessage.getTimestamp() * 1000));

                //过滤-客服
                boolean isCustomServer = false;
                if(customServerBeanList != null && customServerBeanList.size()>0){
                    for(int j = 0;j<customServerBeanList.size(); j++){
                        // Service IDs are ints while IM user IDs are strings, so the int is turned
                        // into decimal text before comparing. For example, 1001 matches user ID
                        // "1001".
                        int idCard = customServerBeanList.get(j).getIdcard();
                        if(String.valueOf(idCard).equals(messageHomeBean.imInfo.getUserID())){
                            isCustomServer = true;
                        }
                    }
                }
                if(!isCustomServer){
                    list.add(messageHomeBean);
                }

            }
        }
        for (MessageHomeBean bean : list) {
            unReadNumber += bean.imInfo.getUnreadCount();
        }
        // The total goes out on EventBus with code IM_UN_READ_MSG_COUNT_CHANGE for subscribers
        // elsewhere.
        EventBus.getDefault().post(new EventEntity(EventBusConstants.IM_UN_READ_MSG_COUNT_CHANGE, unReadNumber));
        adapter.refresh();
    }

    @Override
    public void returnMessageError(int code, String msg, boolean isRefresh) {
        // Ends whichever animation the failed request started and marks it as failed.
        if (isRefresh){
            mBinding.refreshLayout.finishRefresh(false);
        }else{
            mBinding.refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void returnPullInBlackUser(int position, MessageHomeBean itemData) {
        ToastUtils.showShort("拉入黑名单成功");
        // After a successful blacklist the conversation is also deleted, which removes its row in
        // onMessageDelete's success callback.
        onMessageDelete(position, itemData);
    }

    @Override
    public void returnList(List<MessageHomeBean> list, int unReadNumber) {
        // Replaces the field with the given list and hands that list to the adapter. nextSeq is
        // left unchanged here.
        this.list = list;
        EventBus.getDefault().post(new EventEntity(EventBusConstants.IM_UN_READ_MSG_COUNT_CHANGE, unReadNumber));
        adapter.refresh(list);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity eventEntity) {
        // REFRESH_MESSAGE runs the animated refresh. TIM_MESSAGE_CHANGE reloads the first page
        // directly, without the pull animation, after resetting nextSeq as onRefresh does.
        if (eventEntity.getCode() == EventBusConstants.REFRESH_MESSAGE) {
            mBinding.refreshLayout.autoRefresh();
        }else if (eventEntity.getCode() == EventBusConstants.TIM_MESSAGE_CHANGE){
            nextSeq = 0;
            mViewModel.getMessageList(true, nextSeq);
        }
    }

}

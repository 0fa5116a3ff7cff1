/*
 * Hosts the four bottom tabs and fires the startup requests once the main page opens. initView
 * builds the page fragments, pre-adds the message page hidden, selects home and registers IM
 * listeners that forward new messages and conversation changes as EventBus events; onDestroy
 * removes the same listeners. initData starts the view model's requests, and results come back
 * through the return* callbacks. The EventBus handler reacts to token loss by clearing the saved
 * user and going to login, and to unread-count events by updating the badge.
 */
package com.weltaVo.module_host.activity;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.tuikit.TUILoginUtils;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.weltaVo.lib_data.constants.EventBusConstants;
import com.weltaVo.lib_data.entity.eventbus.EventEntity;
import com.weltaVo.libbasecoreui.constants.ConfigConstants;
import com.weltaVo.libbasecoreui.dialog.UpdateDialog;
import com.weltaVo.libbasecoreui.utils.MmkvUtils;
import com.weltaVo.module_home.fragment.HomePageFragment;
import com.weltaVo.module_home.fragment.MinePageFragment;
import com.weltaVo.module_host.R;
import com.weltaVo.module_host.databinding.ActivityMainBinding;
import com.weltaVo.module_host.dialog.SafeDialog;
import com.weltaVo.module_host.model.MainModel;
import com.weltaVo.module_host.view.MainView;
import com.weltaVo.module_route.MessageModuleRoute;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.FriendOnlineBean;
import com.wellemex.libdatarepository.bean.UpdateBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 主页：首页、动态、消息、我的四个标签，启动时拉取用户信息、版本、公告、IM签名和各类缓存
 */
@Route(path = "/host/route/MAIN")
@CreateViewModel(MainModel.class)
public class MainActivity extends BaseMVVMActivity<MainModel, ActivityMainBinding> implements MainView {

    /**
     * Indexed like tabs: 0 home, 1 dynamics, 2 message, 3 mine; onTab uses one position for both
     * lists.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private List<TextView> tabs;
    /**
     * Index of the shown tab; -1 until the first onTab call, so that call has nothing to hide.
     */
    private int current = -1;

    // 新消息：通知首页横幅
    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            EventBus.getDefault().post(new EventEntity(EventBusConstants.NEW_MESSAGE_SHOW, msg));
        }
    };

    // 会话变化：刷新消息列表
    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            EventBus.getDefault().post(new EventEntity(EventBusConstants.TIM_MESSAGE_CHANGE));
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            EventBus.getDefault().post(new EventEntity(EventBusConstants.TIM_MESSAGE_CHANGE));
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        super.initView();
        fragments.add(new HomePageFragment());
        // The dynamics and message pages come from ARouter and are cast to Fragment, so those
        // routes must resolve to Fragment classes.
        fragments.add((Fragment) ARouter.getInstance().build("/home/route/DYNAMICS_PAGE").navigation());
        fragments.add((Fragment) ARouter.getInstance().build(MessageModuleRoute.MESSAGE_PAGE).navigation());
        fragments.add(new MinePageFragment());
        tabs = Arrays.asList(mBinding.tvHome, mBinding.tvDynamics, mBinding.tvMessage, mBinding.tvMine);
        // 消息页随主页启动（fl_main 也量测隐藏页，其会话列表得以建出）：由它发出未读数(1104)
        getSupportFragmentManager().beginTransaction().add(R.id.fl_main, fragments.get(2)).hide(fragments.get(2)).commit();
        // Runs after the hidden add, so a later onTab(2) finds the message page already added and
        // shows it instead of adding it twice.
        onTab(0);
        // Registered here and removed in onDestroy; both must use these same listener instances.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
        new SafeDialog().show(getSupportFragmentManager());
    }

    @Override
    public void initData() {
        mViewModel.getUserInfo();
        mViewModel.checkUpdate();
        mViewModel.getNotice();
        mViewModel.getImUserSign(false);
        mViewModel.todayFirstLogin();
        mViewModel.getMyHelloTemplate();
        mViewModel.getMsgHello();
        mViewModel.getSystemHelloTemplate();
        mViewModel.getCustomerList();
        mViewModel.imFilterList();
        mViewModel.friendOnlineNotification();
    }

    @Override
    public void initEvent() {
        for (int i = 0; i < tabs.size(); i++) {
            // Copied into an effectively final local so each lambda keeps its own index.
            int position = i;
            tabs.get(i).setOnClickListener(v -> onTab(position));
        }
    }

    /**
     * Switches tabs in one transaction: hides the current page, shows the target if already added
     * or adds it to fl_main otherwise, then moves the selected state. Example: going from home (0)
     * to message (2) hides home and shows the pre-added message page.
     */
    private void onTab(int position) {
        // 再次点击首页：列表回到顶部
        if (position == current) {
            // Tapping the selected tab changes nothing; only home also posts SCROLL_TO_TOP.
            if (position == 0) {
                EventBus.getDefault().post(new EventEntity(EventBusConstants.SCROLL_TO_TOP));
            }
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments.get(current));
            tabs.get(current).setSelected(false);
        }
        Fragment fragment = fragments.get(position);
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_main, fragment);
        }
        transaction.commit();
        tabs.get(position).setSelected(true);
        current = position;
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity event) {
        // token失效、退出登录、注销：清除用户并回到登录页
        if (event.getCode() == EventBusConstants.UPDATE_TOKEN && !isFinishing()) {
            // Saving an empty string over the user bean drops the cached login before IM logout
            // and the jump to the login route.
            MmkvUtils.save(ConfigConstants.USER.USER_BEAN.name(), "");
            TUILoginUtils.logout();
            ARouter.getInstance().build("/user/route/LOGIN").navigation(this);
            ActivityUtils.finishAllActivities();
        }
        // 未读消息数
        if (event.getCode() == EventBusConstants.IM_UN_READ_MSG_COUNT_CHANGE) {
            // The data must be an Integer; 0 hides the badge, 5 shows 5, 150 shows 99+.
            int count = (int) event.getData();
            mBinding.tvUnread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            mBinding.tvUnread.setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }

    @Override
    protected void onDestroy() {
        // Listeners are removed before super.onDestroy so IM callbacks stop reaching this finished
        // page.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        super.onDestroy();
    }

    @Override
    public void returnUpdateInfo(UpdateBean bean) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // versionCode arrives as a String; example: installed 10 and server 12 shows the update
        // dialog, while 12 and 12 shows nothing.
        if (AppUtils.getAppInfo().getVersionCode() < Integer.valueOf(bean.getVersionCode())) {
            new UpdateDialog(bean).show(getSupportFragmentManager());
        }
    }

    @Override
    public void returnTodayFirstLogin() {
        MmkvUtils.saveFirstToday();
    }

    @Override
    public void returnfriendOnlineNotification(List<FriendOnlineBean> list) {
        if (list != null && list.size() > 0) {
            // Only the first friend in the list is named in the toast.
            ToastUtils.showShort("你关注的" + list.get(0).getNickName() + "上线了");
        }
    }

    @Override
    public void returnImUserSign(String imUserSign, boolean isResume) {
        // Logs into IM with the cached user's idcard and the fetched signature; isResume is not
        // read here.
        UserInfoBean user = MmkvUtils.getUserBean(ConfigConstants.USER.USER_BEAN.name());
        TUILoginUtils.login(user.getIdcard(), imUserSign, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // Success is broadcast over EventBus; failure only toasts the error code.
                EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_IM_SUCCESS_SHOW_ACCOST));
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtils.showShort("IM登录失败" + code);
            }
        });
    }

    @Override
    public void returnNoticeMsg(String noticeMsg) {
        // An empty or null notice shows nothing.
        if (!TextUtils.isEmpty(noticeMsg) && !isFinishing()) {
            new AlertDialog.Builder(this).setTitle("公告").setMessage(noticeMsg).setPositiveButton("知道了", null).show();
        }
    }

    @Override
    public void returnUserInfo(UserInfoBean userInfoBean) {
        // MainModel 已缓存用户信息
    }
}

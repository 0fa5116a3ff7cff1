/*
 * Fragment that shows a paged, refreshable list of users and lets the user greet them one at a
 * time or in bulk through AccostDialog. The recycler layout pulls each page from the view model's
 * getFindList and keeps only the content list of each response. An item tap opens a user detail
 * route; a greet tap either opens a chat or sends a greet request. Event bus messages scroll the
 * list to the top or show a banner for a new IM message. The bulk greet button runs a 60-count
 * timer that keeps it unclickable, and onDestroy disposes the timer through mDisposable.
 */
package com.weltaVo.module_home.fragment;

import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.tuikit.TUIKit;
import com.weltaVo.lib_data.constants.EventBusConstants;
import com.weltaVo.lib_data.entity.eventbus.EventEntity;
import com.weltaVo.lib_net.common.BaseListData;
import com.weltaVo.lib_net.observer.CommonObserver;
import com.weltaVo.lib_net.observer.ProgressObserver;
import com.weltaVo.libbasecoreui.utils.CommonUtils;
import com.weltaVo.libbasecoreui.utils.TimerUtils;
import com.weltaVo.module_home.R;
import com.weltaVo.module_home.databinding.FragmentFindBinding;
import com.weltaVo.module_home.dialog.AccostDialog;
import com.weltaVo.module_home.presenter.FindPresenter;
import com.weltaVo.module_home.util.SayHelloUtil;
import com.weltaVo.module_home.view.FindView;
import com.weltaVo.module_home.viewmodel.FindViewModel;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.libdatarepository.bean.UserObjBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.wellemex.librecyclerview.builder.RecyclerLoadParamsBuilder;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe: 找 Fragment
 */
@Route(path = "/home/route/HOME_FIND")
@CreateViewModel(FindViewModel.class)
public class FindFragment extends BaseMVVMFragment<FindViewModel, FragmentFindBinding> implements FindView, FindPresenter {

    /**
     * Handle of the running countdown: set in onSubscribe, disposed and cleared in onDestroy.
     */
    private Disposable mDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void initView() {


        // The adapter starts with null data; the recycler layout fills it through the net config
        // handed to firstLoad.
        SingleTypeBindingAdapter<UserObjBean> adapter = new SingleTypeBindingAdapter<UserObjBean>(getContext(), null, R.layout.item_find);
        adapter.setItemPresenter(this);

        mBinding.recyclerViewLayout.setRefreshRecyclerNetConfig(new RecyclerViewLoadNetConfig<BaseListData<UserObjBean>>() {
            @Override
            public Observable<BaseListData<UserObjBean>> getNetObservable(Map<String, Object> params, int page) {
                // The page number is not forwarded here; only the params supplied by the layout go
                // to the view model.
                return mViewModel.getFindList(params);
            }

            @Override
            public List<UserObjBean> getNetListData(BaseListData<UserObjBean> result) {
                // Only the content list of each page response reaches the adapter.
                return result.content;
            }
        });
        // Starts the first request, with the adapter built above attached to the layout.
        mBinding.recyclerViewLayout.firstLoad(new RecyclerLoadParamsBuilder().adapter(adapter).build());

        mBinding.llTimerAccost.setOnClickListener(view -> {

            // Ignores rapid repeat taps so that one burst opens only one dialog and one countdown.
            if (CommonUtils.isFastClick()) {
                return;
            }

            // The button is locked before the dialog opens, so it stays disabled for the whole
            // countdown whatever the dialog does.
            startTimer();

            AccostDialog accostDialog = new AccostDialog();
            accostDialog.show(getChildFragmentManager());

        });


    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onItemClick(int position, UserObjBean itemData) {

        if (CommonUtils.isFastClick()) {
            return;
        }

        // The detail screen receives the tapped user's idcard under the key "userIdCard".
        ARouter.getInstance()
                .build("/home/route/HOME_DETAIL")
                .withString("userIdCard",itemData.getIdcard())
                .navigation();
    }

    @Override
    public void onAccost(View view,UserObjBean itemData) {

        if (CommonUtils.isFastClick()) {
            return;
        }

        // isSayHello equal to 1 means this user was already greeted, so a chat opens directly; any
        // other value sends a greet request instead.
        if(itemData.getIsSayHello()==1){
            TUIKit.startChat(itemData.getIdcard(), itemData.getNickName(), itemData.getHeadImg());
        }else{
            Map<String, Object> params = new HashMap<>();
            params.put("idcard", itemData.getIdcard());
            RepositoryManager.getInstance().getHomeRepository().sayHello(getLifecycleOwner(),params).subscribe(new ProgressObserver<Object>(getFragmentActivity(), true) {
                @Override
                public void _onNext(Object result) {

                    // On success the bean is marked as greeted and the tapped icon is swapped, so
                    // the next tap on this item opens the chat. The cast assumes the tapped view
                    // is an ImageView.
                    itemData.setIsSayHello(1);
                    ((ImageView) view).setImageResource(R.drawable.direct_message);

                    // The IM hello message is sent only after the server has accepted the
                    // greeting.
                    TUIChatUtil.sendHelloMessage(itemData.getIdcard(), SayHelloUtil.getNewHelloMsg(), null);
                }
            });
        }



    }

    /**
     * 返回顶部及im消息通知
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity event) {

        if (event.getCode() == EventBusConstants.SCROLL_TO_TOP) {
            // A SCROLL_TO_TOP event resets the list to its first item.
            mBinding.recyclerViewLayout.scrollToPosition(0);
        }

        //im的系统消息通知
        if (event.getCode() == EventBusConstants.NEW_MESSAGE_SHOW) {
            // For NEW_MESSAGE_SHOW the event data is cast to a V2TIMMessage; a different payload
            // type would throw here.
            V2TIMMessage body = (V2TIMMessage) event.getData();
            String faceUrl = body.getFaceUrl();
            String nickName = body.getNickName();
            int elemType = body.getElemType();
            String userID = body.getUserID();


            // The sender's avatar is loaded with a circular crop, and the default avatar is used
            // if loading fails.
            Glide.with(this).load(faceUrl)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(com.weltaVo.libbasecoreui.R.mipmap.ic_mine_touxiang_default).into(mBinding.ivAvatar);
            mBinding.sendName.setText(nickName);

            // Only text, custom, image and sound types set the label; any other type leaves the
            // previous text in place.
            switch (elemType) {
                case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                    mBinding.sendMsgType.setText("对方发来了消息");

                    mBinding.sendMsgType.setText("对方发来了消息");
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                    mBinding.sendMsgType.setText("对方发来了消息");
                    break;

                case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                    mBinding.sendMsgType.setText("对方发来了图片");
                    break;

                case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                    mBinding.sendMsgType.setText("对方发来了语言");
                    break;
            }

            mBinding.sendMsgLl.setVisibility(View.VISIBLE);
            // The message is stored as the banner's tag, so a click always opens the chat with the
            // sender of the latest message shown.
            mBinding.sendMsgLl.setTag(body);
            mBinding.sendMsgLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    V2TIMMessage data = (V2TIMMessage) view.getTag();

                    // The banner is hidden before the chat opens, so it does not reappear on
                    // return until another message event arrives.
                    mBinding.sendMsgLl.setVisibility(View.GONE);

                    TUIKit.startChat(data.getUserID(), data.getNickName(), data.getFaceUrl());
                }
            });

        }
    }


    private void startTimer() {

        // Blocks further taps until onComplete makes the button clickable again.
        mBinding.llTimerAccost.setClickable(false);

        // Each emitted Integer is shown as the remaining count; on completion the label and
        // clickability are restored.
        TimerUtils.countdown(60).subscribe(new CommonObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                mDisposable = d;
            }

            @Override
            public void onNext(Integer integer) {
                super.onNext(integer);

                // Each tick appends a seconds suffix to the value, so 42 is shown as "42秒".
                mBinding.tvTimerAccost.setText(integer + "秒");

            }

            @Override
            public void onComplete() {
                super.onComplete();

                mBinding.llTimerAccost.setClickable(true);
                mBinding.tvTimerAccost.setText("搭讪");

            }

        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the countdown so that its callbacks no longer touch the binding after the fragment
        // is destroyed.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }
}

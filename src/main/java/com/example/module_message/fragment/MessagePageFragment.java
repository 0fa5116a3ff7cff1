/*
 * Hosts a two-tab message page ("消息" and "亲密好友") with a banner above. The tab fragments come from
 * ARouter and are paged by a ViewPager bound to the tab layout. initView builds the tabs, then
 * asks MessagePageViewModel for banner images; the view model answers through returnImgUrl, which
 * configures and starts the banner. The fragment is passed to the layout binding as its view.
 * onClearMessage shows a confirmation dialog, then collects C2C conversation IDs from the IM SDK
 * and deletes them in one batch through ClearConversationCallback.
 */
package com.example.module_message.fragment;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.example.module_message.dialog.WarningDialog;
import com.example.module_message.view.MessagePageView;
import com.example.module_message.viewmodel.MessagePageViewModel;
import com.weltaVo.libbasecoreui.constants.ConfigConstants;
import com.weltaVo.libbasecoreui.dialog.ClearMessageDialogFragment;
import com.weltaVo.libbasecoreui.ui.CommonWebActivity;
import com.weltaVo.libbasecoreui.utils.MmkvUtils;
import com.weltaVo.libbasecoreui.widget.banner.MZBannerView;
import com.weltaVo.libbasecoreui.widget.banner.MZHolderCreator;
import com.weltaVo.libbasecoreui.widget.banner.MZViewHolder;
import com.weltaVo.module_message.R;
import com.weltaVo.module_message.databinding.FragmentPageMessageBinding;
import com.weltaVo.module_route.MessageModuleRoute;
import com.wellemex.libcore.base.BaseFragmentAdapter;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.libdatarepository.bean.ImgUrlBean;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

@Route(path = MessageModuleRoute.MESSAGE_PAGE)
@CreateViewModel(MessagePageViewModel.class)
public class MessagePageFragment extends BaseMVVMFragment<MessagePageViewModel, FragmentPageMessageBinding>
        implements MessagePageView {

    /**
     * Tab titles, index-aligned with fragmentList, because the adapter pairs a title and a
     * fragment by position.
     */
    private ArrayList<String> titleList;
    private ArrayList<Fragment> fragmentList;


    @Override
    public void initView() {
        mBinding.setView(this);
        titleList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        titleList.add("消息");
        titleList.add("亲密好友");
        //添加fragment
        Fragment fragment1 = (Fragment) ARouter.getInstance().build("/message/route/MESSAGE_HOME").withInt("state", 0).navigation();
        Fragment fragment2 = (Fragment) ARouter.getInstance().build("/message/route/MESSAGE_INTIMATE").withInt("state", 1).navigation() ;
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        //添加适配器
        BaseFragmentAdapter fragmentAdapter = new BaseFragmentAdapter(
                getChildFragmentManager(),
                titleList,
                fragmentList
        );
        mBinding.viewPager.setAdapter(fragmentAdapter);
        // Shows as many tabs at once as there are titles, here 2.
        mBinding.tabLayout.setxTabDisplayNum(titleList.size());
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);

        // The request is asynchronous: banner data comes back later through returnImgUrl.
        mViewModel.getImgUrl();
        new WarningDialog().show(getChildFragmentManager());

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_page_message;
    }

    @Override
    public void initEvent() {
        // Only onPageSelected acts; the other two callbacks are empty.
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 is the message tab, the only one where clearing applies. Selecting
                // tab 1 hides the clear control, and returning to tab 0 shows it again.
                mBinding.tvClearMessage.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClearMessage() {
        // The IM calls below run only when the dialog invokes its callback; showing the dialog by
        // itself deletes nothing.
        ClearMessageDialogFragment fragment = new ClearMessageDialogFragment();
        fragment.show(getChildFragmentManager());
        // Fetches from cursor 0 with a page size of 100, so only that first page is scanned and no
        // further pages are requested.
        fragment.setOnCallBack(() -> V2TIMManager.getConversationManager().getConversationList(0L, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                        //收集单聊会话ID，遍历结束后批量删除
                            List<String> cidList = new ArrayList<>();
                            for(int i = 0; i < v2TIMConversationResult.getConversationList().size() ; i ++) {
                                V2TIMConversation v2TIMConversation = v2TIMConversationResult.getConversationList().get(i);
                                // Only C2C conversations are collected, matching the
                                // single-chat note above. Other types are left in place.
                                if(v2TIMConversation.getType() == V2TIMConversation.V2TIM_C2C){
                                    cidList.add(v2TIMConversation.getConversationID());
                                }
                                Log.e("cidList" , "cidList:" + cidList);
                                // The batch delete is issued on the last iteration, after every
                                // conversation in the page has been checked, and is skipped when
                                // no C2C IDs were found. Example: with 3 conversations of which
                                // one is C2C, i reaches 2, 2+1 >= 3 holds, and
                                // deleteConversationList gets a one-element list. An empty page
                                // never enters the loop, so nothing is deleted.
                                if(i + 1 >= v2TIMConversationResult.getConversationList().size() && cidList.size() > 0 ) {
                                    V2TIMManager.getConversationManager().deleteConversationList(cidList, new ClearConversationCallback());

                                }
                            }
                    }
                    @Override
                    public void onError(int code, String desc) {
                        Log.e("返回失败","1111111111111");
                        // A failure of the list fetch is shown to the user with the SDK
                        // description, and no delete is attempted.
                        ToastUtils.showShort("清空消息失败:" + desc);
                    }
                }));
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
        ARouter.getInstance()
                .build("/message/route/LOOK_ME")
                .navigation();
    }

    @Override
    public void onMessageMyCall() {
        ARouter.getInstance().build("/message/route/MY_CALL").navigation();

    }

    @Override
    public void onMessageOnLine() {
        ARouter.getInstance().build("/message/route/ON_LINE").navigation();

    }

    @Override
    public void returnImgUrl(List<ImgUrlBean> msg) {
        //banner 已有标记时不重新赋值或初始化
        if (mBinding.mzBanner.getTag() != null){
            return;
        }
        mBinding.mzBanner.setIndicatorVisible(false);//设置指示器是否可见
        mBinding.mzBanner.setIndicatorAlign(MZBannerView.IndicatorAlign.CENTER);
        // Each page is bound through a new BannerViewHolder produced by this creator.
        mBinding.mzBanner.setPages(msg, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        mBinding.mzBanner.setCanLoop(true);//设置是否循环播放
        mBinding.mzBanner.llBack.setVisibility(View.GONE);
        mBinding.mzBanner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                // position indexes the same list that was passed to setPages, so the clicked page
                // opens its own link in CommonWebActivity.
                CommonWebActivity.start(mActivity, msg.get(position).getLinkUrl());
            }
        });
        mBinding.mzBanner.start();

    }

    /**
     * Per-page holder. createView inflates item_banner and keeps its image view, and onBind writes
     * into that view, so createView must run first.
     */
    static class BannerViewHolder implements MZViewHolder<ImgUrlBean>{
        private ImageView mImageView;
        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.item_banner,null);
            mImageView = view.findViewById(R.id.content_iv);
            return view;
        }

        /**
         * Loads the image center-cropped with 20-pixel rounded corners, applied in that order by
         * the transform chain, then tags the image view with the page's link URL.
         */
        @Override
        public void onBind(Context context, int i, ImgUrlBean msg) {
            // 数据绑定
            Glide
                    .with(context)
                    .load(msg.getImgUrl())
                    //图片填充格式
                    .centerCrop()
                    .transform(new CenterCrop(), new RoundedCorners(20))
                    .into(mImageView);
            mImageView.setTag(msg.getLinkUrl());
        }
    }
}

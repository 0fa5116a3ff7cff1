/*
 * Shows another user's profile, loaded by id card, with a cover banner, a wealth-level badge, two
 * tabbed pages and buttons to call, send a gift, greet or chat. initView asks the view model for
 * the profile. The answer arrives through returnUserDetail, which stores userObjBean and builds
 * the banner, level badge and tabs. The button handlers read that stored bean, so they depend on
 * returnUserDetail having run first. Gift sending takes a round trip through EventBus: onGift
 * opens the gift screen, and the chosen gift comes back to event(), which sends it to this user.
 */
package com.weltaVo.module_home.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.example.tuikit.TUIKit;
import com.gyf.immersionbar.ImmersionBar;
import com.weltaVo.lib_data.constants.EventBusConstants;
import com.weltaVo.lib_data.entity.eventbus.EventEntity;
import com.weltaVo.lib_net.observer.ProgressObserver;
import com.weltaVo.libbasecoreui.constants.ConfigConstants;
import com.weltaVo.libbasecoreui.dialog.CommonMoreDialog;
import com.weltaVo.libbasecoreui.ui.GiftActivity;
import com.weltaVo.libbasecoreui.ui.SvgPlayerActivity;
import com.weltaVo.libbasecoreui.utils.CommonUtils;
import com.weltaVo.libbasecoreui.utils.MmkvUtils;
import com.weltaVo.libbasecoreui.widget.banner.MZBannerView;
import com.weltaVo.libbasecoreui.widget.banner.MZHolderCreator;
import com.weltaVo.libbasecoreui.widget.banner.MZViewHolder;
import com.weltaVo.module_home.R;
import com.weltaVo.module_home.databinding.ActivityUserDetailBinding;
import com.weltaVo.module_home.util.SayHelloUtil;
import com.weltaVo.module_home.view.UserDetailView;
import com.weltaVo.module_home.viewmodel.UserDetailViewModel;
import com.wellemex.libcore.base.BaseFragmentAdapter;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.GiftBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.bean.UserObjBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.tencent.qcloud.tuikit.tuichat.interfaces.SendMsgCallBack;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtil;
import com.yuanshijieApp.lib_picture_selection.activity.BigImagePagerActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/home/route/HOME_DETAIL")
@CreateViewModel(UserDetailViewModel.class)
public class UserDetailActivity extends BaseMVVMActivity<UserDetailViewModel, ActivityUserDetailBinding> implements UserDetailView {

    /**
     * Profile of the displayed user. It stays null until returnUserDetail stores the view model's
     * result; the banner, level badge and button handlers all read it from here.
     */
    private UserObjBean userObjBean;

    /**
     * Id card of the displayed user. It starts empty, and initView only requests the profile when
     * it is non-empty. It is also compared with the logged-in user's id card and used as the
     * target for gifts and chats.
     */
    String userIdCard="";
    /**
     * When true, the private-message button closes this screen instead of opening a new chat.
     */
    boolean isChatEntry=false;

    /**
     * Kept in step with titles: the title at index i labels the fragment at index i in
     * BaseFragmentAdapter.
     */
    private List<Fragment> fragmentList=new ArrayList<>();
    private List<String> titles=new ArrayList<>();

    @Override
    public int getLayoutId () {
        return R.layout.activity_user_detail;
    }

    @Override
    public void initView () {
        super.initView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false, 0.2f)
                .init();
        mBinding.setView(this);

        // With an empty id card no request is made, so returnUserDetail never runs and the page
        // stays unfilled.
        if (!TextUtils.isEmpty(userIdCard)){
            mViewModel.faceUserinfoByIdCard(userIdCard);
        }
    }

    @Override
    public void initData () {
        super.initData();
    }

    @Override
    public void returnUserDetail(UserObjBean value) {
        userObjBean=value;
        UserInfoBean userBean = MmkvUtils.getUserBean(ConfigConstants.USER.USER_BEAN.name());

        // The logged-in user's id card is turned into a string before comparing. On a match this
        // is the user's own profile, so the action bar is hidden and the banner's more button is
        // shown. Otherwise the action bar is shown and the more button's visibility is left
        // unchanged.
        if (userIdCard.equals(String.valueOf(userBean.getIdcard()))){
            mBinding.llAction.setVisibility(View.GONE);
            mBinding.mzBanner.llMore.setVisibility(View.VISIBLE);
        }else {
            mBinding.llAction.setVisibility(View.VISIBLE);
        }

        mBinding.setData(userObjBean);
        initBanner();
        initLevel();

        titles.add("资料");
        titles.add("动态");
        // The information page receives the whole bean. The dynamics page receives state 2 and the
        // user's sign.
        fragmentList.add((Fragment) ARouter.getInstance().build("/home/route/HOME_INFORMATION")
                .withParcelable("userObjBean",userObjBean).navigation());
        fragmentList.add((Fragment) ARouter.getInstance().build("/home/route/DYNAMICS_HOME")
                .withInt("state",2).withString("userSign",userObjBean.getSign()).navigation());
        mBinding.vpDetail.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(),titles,fragmentList));
        mBinding.vpDetail.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Asks for a new layout pass each time a page is selected.
                mBinding.vpDetail.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener returns false, so it never consumes touches and the view handles them as
        // usual.
        mBinding.neUserDetail.setOnTouchListener((v, ev) -> false);
        // The visible tab count follows titles, which is 2 here.
        mBinding.xtlDetail.setxTabDisplayNum(titles.size());
        mBinding.xtlDetail.setupWithViewPager(mBinding.vpDetail);
        // A limit of 2 covers both pages, so swiping never destroys either fragment.
        mBinding.vpDetail.setOffscreenPageLimit(2);
    }

    /**
     * 封面
     */
    private void initBanner() {
        // The tag acts as a run-once flag. It is set at 180 before the pages are assigned, and
        // onDestroy checks it to know whether the banner was started.
        if (null != mBinding.mzBanner.getTag()){
            return;
        }
        // A null cover list is replaced with an empty one, so the loop below and setPages always
        // receive a list.
        if (null==userObjBean.getCoverExamineList()){
            userObjBean.setCoverExamineList(new ArrayList<>());
        }
        mBinding.mzBanner.setIndicatorVisible(true);
        mBinding.mzBanner.setIndicatorAlign(MZBannerView.IndicatorAlign.CENTER);
        // URLs are kept in the same order as the cover list, so a tapped banner position opens the
        // matching image in the viewer.
        List<String> imgList = new ArrayList<>();
        for (UserObjBean.CoverExamineListBean bean:userObjBean.getCoverExamineList()){
            imgList.add(bean.getImgUrl());
        }
        mBinding.mzBanner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                if (CommonUtils.isFastClick()) {
                    return;
                }
            BigImagePagerActivity.toBigImageActivity(getFragmentActivity(), imgList,position,1);
            }
        });

        mBinding.mzBanner.setMzCustomViewBack(new MZBannerView.MZCustomViewBack() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onMoreClick() {
                if (CommonUtils.isFastClick()) {
                    return;
                }
                if (null!=userObjBean) {
                    // The more dialog receives the same profile bean.
                    new CommonMoreDialog(userObjBean).show(getSupportFragmentManager());
                }
            }
        });
        mBinding.mzBanner.setTag("");
        mBinding.mzBanner.setPages(userObjBean.getCoverExamineList(), new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new
                        BannerViewHolder();
            }
        });
        // The banner loops and autoplays once its pages are set.
        mBinding.mzBanner.setCanLoop(true);
        mBinding.mzBanner.start();
    }

    /**
     * 设置用户财富等级
     */
    private void initLevel(){
        // Switch 0 hides the row, but the text and icon below are still set.
        if (userObjBean.getWealthSwitch()==0){
            mBinding.llWealth.setVisibility(View.GONE);
        }
        // Maps the level to a text label and an icon range. For example, level 7 shows "Lv.7" with
        // cf_lv6to8, level 0 hides the row, and level 15 or higher uses cf_lv15.
        int wealthLevel = userObjBean.getWealthLevel();
        mBinding.tvWealth.setText("Lv.".concat(wealthLevel+""));
        if (wealthLevel==0){
            mBinding.llWealth.setVisibility(View.GONE);
        }else if (wealthLevel==1){
            mBinding.imgWealth.setImageResource(R.drawable.cf_lv1);
        }else if (wealthLevel<=5){
            mBinding.imgWealth.setImageResource(R.drawable.cf_lv2to5);
        }else  if (wealthLevel<=8){
            mBinding.imgWealth.setImageResource(R.drawable.cf_lv6to8);
        }else  if (wealthLevel<=11){
            mBinding.imgWealth.setImageResource(R.drawable.cf_lv9to11);
        }else  if (wealthLevel<=13){
            mBinding.imgWealth.setImageResource(R.drawable.cf_lv12to13);
        }else  if (wealthLevel==14){
            mBinding.imgWealth.setImageResource(R.drawable.cf_lv14);
        }else  if (wealthLevel==14){
            mBinding.imgWealth.setImageResource(R.drawable.cf_lv14);
        }else  if (wealthLevel>=15){
            mBinding.imgWealth.setImageResource(R.drawable.cf_lv15);
        }
    }

    public void onCall(){
        if (CommonUtils.isFastClick()) {
            return;
        }
        // Call type 0 here and 1 in onVideo tell the two kinds of call apart.
        TUIChatUtil.sendCall(this, userObjBean.getIdcard(), 0);
    }


    public void onVideo(){
        if (CommonUtils.isFastClick()) {
            return;
        }
        // Only the video path checks the id card for null; otherwise it shows a toast asking the
        // user to log in again.
        if (userObjBean.getIdcard()!=null){
            TUIChatUtil.sendCall(this, userObjBean.getIdcard(), 1);
        }else {
            ToastUtils.showShort("无法获取用户信息，请重新登录");
        }
    }

    public void onGift(){
        if (CommonUtils.isFastClick()) {
            return;
        }
        // The chosen gift is not returned here. It arrives as a SELECT_GIFT_TO_SEND event handled
        // by event().
        GiftActivity.startGiftActivity(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity eventEntity){
        // Events with any other code are ignored.
        if (eventEntity.getCode()== EventBusConstants.SELECT_GIFT_TO_SEND){
            GiftBean giftBean = (GiftBean) eventEntity.getData();
            // The gift goes to userIdCard. On success its animation URL is played full screen; on
            // failure the error description is shown in a toast.
            TUIChatUtil.sendGift(userIdCard,giftBean,getFragmentActivity(), null, true, new SendMsgCallBack() {
                @Override
                public void sendSuccess() {
                    SvgPlayerActivity.startSvgPlayerActivity(UserDetailActivity.this,giftBean.getGiftGifUrl());
                }
                @Override
                public void sendFail(int code, String desc) {
                    ToastUtils.showShort("赠送礼物失败:"+desc);
                }
            });
        }
    }

    public void onAccost(){
        if (CommonUtils.isFastClick()) {
            return;
        }
        // The request body carries only the target user's id card.
        Map<String,Object> map=new HashMap<>();
        map.put("idcard",userObjBean.getIdcard());
        // Greeting takes two steps: the server-side sayHello request first, then, only if that
        // succeeds, the chat hello message.
        RepositoryManager.getInstance().getHomeRepository().sayHello(getLifecycleOwner(),map).subscribe(new ProgressObserver<Object>(getFragmentActivity(),true) {
            @Override
            public void _onNext(Object o) {
                // The message text comes from SayHelloUtil.
                TUIChatUtil.sendHelloMessage(userObjBean.getIdcard(), SayHelloUtil.getNewHelloMsg(), new SendMsgCallBack() {
                    @Override
                    public void sendSuccess() {
                        // The greeted flag is set only after both steps succeed. A failed message
                        // send leaves it unchanged and shows the failure.
                        userObjBean.setIsSayHello(1);
                        ToastUtils.showShort("打招呼成功");
                    }

                    @Override
                    public void sendFail(int code, String desc) {
                        ToastUtils.showShort("打招呼失败:"+desc);
                    }
                });
            }
        });
    }


    /**
     * 私聊按钮
     */
    public void onDirectMsg(){
        if (CommonUtils.isFastClick()) {
            return;
        }

        // When this screen was opened from a chat, closing it goes back to that chat instead of
        // opening a second one.
        if (isChatEntry){
            finish();
        }else {
            // Chat opens only after the profile, including the nickname, has loaded.
            if (null!=userObjBean&&userObjBean.getNickName()!=null){

                TUIKit.startChat(userIdCard,userObjBean.getNickName(),userObjBean.getHeadImg());
            }else {
                ToastUtils.showShort("用户信息获取失败");
            }
        }
    }

    @Override
    protected boolean isRegisterEvent () {
        // Turns on EventBus registration so that event() receives gift selections.
        return true;
    }

    @Override
    protected void onDestroy () {
        super.onDestroy();
        // The banner is paused only when the tag shows initBanner set it up. The gifSv animation
        // is paused as well.
        if (mBinding.mzBanner!=null&&mBinding.mzBanner.getTag()!=null){
            mBinding.mzBanner.pause();
        }
        if (mBinding.gifSv!=null){
            mBinding.gifSv.pauseAnimation();
        }
    }

    /**
     * Each banner page gets its own holder: createView inflates the item layout and keeps its
     * image view, and onBind loads the cover URL into it with a centre crop.
     */
    static class BannerViewHolder implements MZViewHolder<UserObjBean.CoverExamineListBean> {
        private ImageView mImageView;
        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.item_detail_banner, null);
            // Stored for onBind, which expects createView to have been called first on the same
            // holder.
            mImageView = view.findViewById(R.id.content_iv);
            return view;
        }
        @Override
        public void onBind(Context context, int position, UserObjBean.CoverExamineListBean bean) {
            // 数据绑定
            Glide.with(context).load(bean.getImgUrl()).centerCrop().into(mImageView);
        }
    }

}

/*
 * Home screen fragment that hosts three child tabs in a ViewPager and shows one of two message
 * shortcut bars, chosen by the stored user's sex. It also scrolls a marquee of gift records and
 * reports the device location once. initView builds the tabs from ARouter routes, asks the view
 * model for the gift list, which comes back through returnGiftInfo, and starts a location client.
 * The location listener passes city and coordinates to the view model and then stops the client.
 * The message shortcut methods and goSearch only navigate to routes. Two helpers chain an
 * animation that moves an image up out of view and back down.
 */
package com.weltaVo.module_home.fragment;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.weltaVo.lib_data.constants.EventBusConstants;
import com.weltaVo.lib_data.entity.eventbus.EventEntity;
import com.weltaVo.lib_net.LogUtils;
import com.weltaVo.libbasecoreui.constants.ConfigConstants;
import com.weltaVo.libbasecoreui.utils.MmkvUtils;
import com.weltaVo.module_home.R;
import com.weltaVo.module_home.databinding.FragmentHomePageBinding;
import com.weltaVo.module_home.model.HomePageModel;
import com.weltaVo.module_home.view.HomePageView;
import com.weltaVo.module_home.view.VerticalMarqueeLayout;
import com.wellemex.libcore.base.BaseFragmentAdapter;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.libdatarepository.bean.GifBean;
import com.wellemex.libdatarepository.bean.GifitemBean;
import com.wellemex.libdatarepository.bean.ImgUrlBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe: 首页 首页fragment
 */
@CreateViewModel(HomePageModel.class)
public class HomePageFragment extends BaseMVVMFragment<HomePageModel, FragmentHomePageBinding> implements HomePageView {

    /**
     * titles and fragmentList are parallel lists: title i labels fragment i in
     * BaseFragmentAdapter, so both must be added in the same order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    /**
     * The return animation, built once by translateReverse and reused on later calls.
     */
    TranslateAnimation reverse;
    String name;



    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void initView() {
        mBinding.setView(this);


        // tab 名称
        titles.add("精选");
        titles.add("推荐");
        titles.add("关注");

        // Tab order is heart rate route, then HOME_FIND (FindFragment), then interest route,
        // matching the three titles added above.
        fragmentList.add((Fragment) ARouter.getInstance().build("/home/route/HOME_HEART_RATE").navigation());
        fragmentList.add((Fragment) ARouter.getInstance().build("/home/route/HOME_FIND").navigation());
        fragmentList.add((Fragment) ARouter.getInstance().build("/home/route/HOME_INTEREST").navigation());

        mBinding.vpHome.setAdapter(new BaseFragmentAdapter(getChildFragmentManager(), titles, fragmentList));
        // The tab strip is told to display as many tabs as there are titles, here three.
        mBinding.xtlHome.setxTabDisplayNum(titles.size());
        mBinding.xtlHome.setupWithViewPager(mBinding.vpHome);


        // Opens on index 1, the HOME_FIND tab, which is labeled with the second title.
        mBinding.vpHome.setCurrentItem(1);

        // A stored sex of 1 shows layoutMsg and hides layoutMsg1; any other value does the
        // reverse. This assumes a user bean is stored.
        if (MmkvUtils.getUserBean(ConfigConstants.USER.USER_BEAN.name()).getSex() == 1) {
            mBinding.layoutMsg.setVisibility(View.VISIBLE);
            mBinding.layoutMsg1.setVisibility(View.GONE);
        } else {
            mBinding.layoutMsg.setVisibility(View.GONE);
            mBinding.layoutMsg1.setVisibility(View.VISIBLE);
        }

        // The gift records come back asynchronously through returnGiftInfo, which fills the
        // marquee.
        mViewModel.getGiftList();

        // mLocationListener is a field initialized at construction, so it is already set when
        // attached here.
        mLocationClient = new AMapLocationClient(getContext());
        mLocationClient.setLocationListener(mLocationListener);
        mLocationClient.startLocation();
    }

    /**
     * Inflates one marquee row without attaching it to root, so that VerticalMarqueeLayout can
     * place it. The gift name is wrapped in square brackets: "Rose" becomes "[Rose]". A null
     * inflater falls back to one built from the context.
     */
    private View inflateView(LayoutInflater inflater, VerticalMarqueeLayout root, String fromName, String toName, String gift) {

        if (inflater == null) {
            inflater = LayoutInflater.from(getContext());
        }

        View marqueeView = inflater.inflate(R.layout.marquee_item, root, false);
        TextView tvFromName = marqueeView.findViewById(R.id.from_name);
        TextView tvToName = marqueeView.findViewById(R.id.to_name);
        TextView tvGift = marqueeView.findViewById(R.id.gift_tv);
        tvFromName.setText(fromName);
        tvToName.setText(toName);
        tvGift.setText("[" + gift + "]");
        return marqueeView;
    }

    public AMapLocationClient mLocationClient = null;
    public AMapLocationListener mLocationListener = new AMapLocationListener() {


        @Override
        public void onLocationChanged(AMapLocation location) {
            // A null location is ignored, and the client is left running.
            if (location != null) {
                LogUtils.d("定位成功");

                // An error code of 0 is AMap's success code; only then are city and coordinates
                // sent.
                if (location.getErrorCode() == 0) {
                    String city = location.getCity();


                    LogUtils.d("获取定位信息=" + location.getCity());
                    // Coordinates are doubles turned into decimal strings before they reach
                    // updatePosition.
                    String longitude = String.valueOf(location.getLongitude());
                    String latitude = String.valueOf(location.getLatitude());

                    mViewModel.updatePosition( city, longitude, latitude);



                } else {
                    //定位失败
                    LogUtils.d("获取定位信息=" + location.getErrorCode());
                }
                //停止定位后，本地定位服务并不需要销毁，可以继续使用，连续定位、后台定位等操作都是支持的。如果不再使用定位功能，需要销毁定位客户端。
                mLocationClient.stopLocation();
                // Stop and destroy run after the first non-null callback, whether it succeeded or
                // failed, so the position is reported at most once per initView.
                mLocationClient.onDestroy();
            }
        }
    };

    private void translateTop(ImageView imageView) {
        imageView.setImageResource(R.drawable.scroll_top);
        // The offset is the view's top plus its height, enough to lift it fully above its parent's
        // top edge. For a top of 200 and a height of 50, it moves -250 px over 1500 ms with
        // acceleration.
        int top = imageView.getTop() + imageView.getHeight();
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -top);
        translateAnimation.setDuration(1500);
        translateAnimation.setInterpolator(new AccelerateInterpolator());
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the upward move ends, the return move starts.
                translateReverse(imageView);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        imageView.startAnimation(translateAnimation);
    }

    private void translateReverse(ImageView imageView) {
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.scroll_bottom);
        int top = imageView.getTop() + imageView.getHeight();
        // Built only on the first call, so its start offset comes from the layout at that time,
        // even if top changes later.
        if (reverse == null) {
            reverse = new TranslateAnimation(0.0f, 0.0f, -top, 0.0f);
            reverse.setDuration(1500);
            reverse.setInterpolator(new AccelerateInterpolator());
        }
        // The listener is reattached on each call so that its end callback acts on the current
        // imageView: it makes the view clickable again and resets the drawable.
        reverse.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageView.setClickable(true);
                imageView.setImageResource(R.drawable.scroll_top);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        imageView.startAnimation(reverse);
    }


    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {

    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity event) {

        if (event.getCode() == EventBusConstants.LOGIN_IM_SUCCESS_SHOW_ACCOST) {

            // Reads the time AccostDialog stored under ACCOST_NOTICE; 0, the default and the
            // unchecked value, skips the date check.
            long noticeTime = MmkvUtils.get(ConfigConstants.COMMON.ACCOST_NOTICE.name(), 0l);
            if (noticeTime != 0) {
                DateUtils.isToday(noticeTime);
            }

        }


    }

    @Override
    public void onMessageSystem() {
        ARouter.getInstance().build("/message/route/MESSAGE_SYSTEM").navigation();
    }

    @Override
    public void onMessageLookMe() {

        // Reads the stored user bean before navigating; the returned value is not used.
        MmkvUtils.getUserBean(ConfigConstants.USER.USER_BEAN.name());

        ARouter.getInstance().build("/message/route/LOOK_ME").navigation();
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
    public void returnImgUrl(List<ImgUrlBean> content) {

    }

    @Override
    public void returnGiftInfo(GifBean result) {
        // One marquee row is built per gift record, in content order, and then replaces the
        // marquee's view list; an empty content list gives an empty marquee.
        List<View> list = new ArrayList();
        String fromName = "";
        String toName = "";
        String giftName = "";
        // One inflater is created up front and reused for every row instead of one per call.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < result.getContent().size(); i++) {
            GifitemBean gifitemBean = result.getContent().get(i);
             // fromName holds the sender, toName the recipient and giftName the gift
             // name. Passed in this order, they fill from_name, to_name and gift_tv.
             fromName = gifitemBean.getFromName();
             toName = gifitemBean.getToName();
             giftName = gifitemBean.getGiftName();
            list.add(inflateView(inflater, mBinding.marqueeRoot, fromName, toName, giftName));
        }
        mBinding.marqueeRoot.setViewList(list);



    }


    public void goSearch() {

        // Opens the search screen through its ARouter route.
        ARouter.getInstance()
                .build("/home/route/HOME_SEARCH")
                .navigation();

    }



}

/*
 * Hosts two tabs, the recommended posts and the user's own posts. Each tab is a
 * DynamicsHomeFragment taken from the router with state 0 or 1, and all of them sit in a ViewPager
 * wired to the tab layout. The fragment sets itself as the layout's view variable so that layout
 * bindings can call onPostUpdates, which only shows a toast.
 */
package com.weltaVo.module_home.fragment;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.weltaVo.module_home.R;
import com.weltaVo.module_home.databinding.FragmentDynamicsPageBinding;
import com.weltaVo.module_home.view.DynamicsPageView;
import com.wellemex.libcore.base.BaseFragmentAdapter;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 动态 tab：推荐动态与我的动态
 */
@Route(path = "/home/route/DYNAMICS_PAGE")
public class DynamicsPageFragment extends BaseMVVMFragment<BaseViewModel, FragmentDynamicsPageBinding> implements DynamicsPageView {

    /**
     * Parallel lists: the title at index i labels the fragment at index i, and both are filled in
     * initView before the pager adapter reads them.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamics_page;
    }

    @Override
    public void initView() {
        mBinding.setView(this);

        titles.add("推荐");
        titles.add("我的");
        // navigation() builds the fragment registered for the route with the given argument, hence
        // the cast.
        fragmentList.add((Fragment) ARouter.getInstance().build("/home/route/DYNAMICS_HOME").withInt("state", 0).navigation());
        fragmentList.add((Fragment) ARouter.getInstance().build("/home/route/DYNAMICS_HOME").withInt("state", 1).navigation());

        mBinding.viewPager.setAdapter(new BaseFragmentAdapter(getChildFragmentManager(), titles, fragmentList));
        // The tab count shown equals the number of titles, here 2.
        mBinding.tabLayout.setxTabDisplayNum(titles.size());
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onPostUpdates() {
        // 本项目没有发布动态的页面与接口
        ToastUtils.showShort("暂未开放发布动态");
    }
}

/*
 * Base activity that wires a page to its view model and to EventBus, then undoes both. onCreate
 * fills route extras, binds the layout, builds the view model, registers for events if asked and
 * runs the three init hooks. onDestroy unregisters and detaches the view model before the
 * superclass finishes.
 */
package com.wellemex.libcore.mvvm.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * MVVM 页面基类：布局由 getLayoutId() 绑定到 mBinding，mViewModel 由 @CreateViewModel 创建并关联本页面，
 * 然后依次调用 initView()、initData()、initEvent()。
 */
public abstract class BaseMVVMActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends AppCompatActivity implements BaseMVVMView {

    protected VM mViewModel;
    protected B mBinding;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Route extras must be in the fields before initView reads them.
        ARouter.getInstance().inject(this);
        // Binding happens before the init hooks run, so every hook can use mBinding.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mViewModel = createViewModel();
        if (isRegisterEvent()) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
        initEvent();
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        CreateViewModel annotation = getClass().getAnnotation(CreateViewModel.class);
        if (annotation == null) {
            return null;
        }
        // The provider is scoped to this activity, so a recreated activity gets the same view
        // model back, and attachView points it at the new page.
        VM viewModel = (VM) new ViewModelProvider(this).get(annotation.value()[0]);
        viewModel.attachView(this);
        return viewModel;
    }

    /**
     * A subclass that overrides initView without calling super loses this status-bar setup.
     */
    public void initView() {
        // 默认状态栏：白底黑字
        ImmersionBar.with(this).statusBarColor(android.R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init();
    }

    public void initData() {
    }

    public void initEvent() {
    }

    protected boolean isRegisterEvent() {
        return false;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // isRegisterEvent must give the same answer here as in onCreate, so that registration and
        // removal pair up.
        if (isRegisterEvent()) {
            EventBus.getDefault().unregister(this);
        }
        // Detaching drops the view model's reference to this activity, because the view model can
        // outlive it.
        if (mViewModel != null) {
            mViewModel.detachView();
        }
        super.onDestroy();
    }
}

/*
 * Ties a fragment to its view model and EventBus for the fragment's whole life, while the binding
 * and the init hooks follow the view's life. onViewCreated runs again whenever the view is
 * rebuilt, so initView, initData and initEvent may run more than once against the same view model.
 * Registration and the view model are set up once in onCreate and undone once in onDestroy.
 * getFragmentActivity answers with the activity saved in onAttach.
 */
package com.wellemex.libcore.mvvm.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * MVVM Fragment 基类：mViewModel 在 onCreate 中由 @CreateViewModel 创建，布局在 onCreateView 中绑定，
 * 视图创建后依次调用 initView()、initData()、initEvent()。
 */
public abstract class BaseMVVMFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends Fragment implements BaseMVVMView {

    protected VM mViewModel;
    protected B mBinding;
    /**
     * Set in onAttach and null before then.
     */
    protected FragmentActivity mActivity;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void initEvent();

    protected boolean isRegisterEvent() {
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host context to be a FragmentActivity; any other context throws
        // ClassCastException here.
        mActivity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        mViewModel = createViewModel();
        // Registered for the fragment's whole life: a pager may drop and rebuild its view.
        if (isRegisterEvent()) {
            EventBus.getDefault().register(this);
        }
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        CreateViewModel annotation = getClass().getAnnotation(CreateViewModel.class);
        if (annotation == null) {
            return null;
        }
        // Scoped to this fragment, not to its activity, so each fragment instance gets its own
        // view model, and attachView points it at this fragment.
        VM viewModel = (VM) new ViewModelProvider(this).get(annotation.value()[0]);
        viewModel.attachView(this);
        return viewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initEvent();
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return mActivity;
    }

    @Override
    public void onDestroy() {
        // Mirrors the check in onCreate, so registration and removal pair up even when the view
        // was rebuilt in between.
        if (isRegisterEvent()) {
            EventBus.getDefault().unregister(this);
        }
        if (mViewModel != null) {
            mViewModel.detachView();
        }
        super.onDestroy();
    }
}

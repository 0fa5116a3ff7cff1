package com.wellemex.libcore.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;

/**
 * Holds the page it reports to in mView. The page attaches itself before its initView and
 * detaches on destroy, so mView may be null for late results.
 */
public class BaseViewModel<V extends BaseMVVMView> extends ViewModel {

    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }
}

/*
 * Declares the three bindable variables of a coin package row (the bean, the click presenter and
 * the row position). Getters are plain here, and the generated subclass implements the abstract
 * setters to store each value and refresh the views.
 */
package com.example.module_mine.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellemex.libdatarepository.bean.RechargeCoinsBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;

public abstract class ItemRechargeCoinsBinding extends ViewDataBinding {

    @Bindable
    protected RechargeCoinsBean mItemData;

    @Bindable
    protected BaseBindingItemPresenter mPresenter;

    /**
     * Boxed so it can stay null until the adapter binds a row; the click handler unboxes null as
     * 0.
     */
    @Bindable
    protected Integer mItemPosition;

    protected ItemRechargeCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItemData(@Nullable RechargeCoinsBean itemData);

    @Nullable
    public RechargeCoinsBean getItemData() {
        return mItemData;
    }

    public abstract void setPresenter(@Nullable BaseBindingItemPresenter presenter);

    @Nullable
    public BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setItemPosition(@Nullable Integer itemPosition);

    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }
}

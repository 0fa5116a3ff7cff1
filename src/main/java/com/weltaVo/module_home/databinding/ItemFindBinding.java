/*
 * Abstract data-binding class for the item_find layout. It holds one ImageView reference and three
 * bindable variables: the row's UserObjBean, a FindPresenter and a boxed position. Their setters
 * are abstract, so a concrete subclass decides how each value reaches the views, and the getters
 * return whatever those setters last stored. Every static inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.item_find, and the overloads without a
 * component fill in DataBindingUtil's default component.
 */
package com.weltaVo.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltaVo.module_home.R;
import com.weltaVo.module_home.presenter.FindPresenter;
import com.wellemex.libdatarepository.bean.UserObjBean;

public abstract class ItemFindBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view the binding machinery found in the layout;
     * declared non-null.
     */
    @NonNull
    public final android.widget.ImageView imgAccostView1;

    @Bindable
    protected UserObjBean mItemData;

    @Bindable
    protected FindPresenter mPresenter;

    /**
     * Boxed Integer, so it can be null until a position is set.
     */
    @Bindable
    protected Integer mItemPosition;

    /**
     * The local field count goes straight to ViewDataBinding; this class adds nothing beyond
     * storing the view reference.
     */
    protected ItemFindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgAccostView1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAccostView1 = imgAccostView1;
    }

    public abstract void setItemData(@Nullable UserObjBean itemData);

    @Nullable
    public UserObjBean getItemData() {
        return mItemData;
    }

    public abstract void setPresenter(@Nullable FindPresenter presenter);

    @Nullable
    public FindPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setItemPosition(@Nullable Integer itemPosition);

    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }

    /**
     * Delegates to the deprecated overload with the default component, so both paths inflate the
     * same layout.
     */
    @NonNull
    public static ItemFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFindBinding>inflateInternal(inflater, R.layout.item_find, root, attachToRoot, component);
    }
    /**
     * Passes a null root and false, so the inflated view is attached to no parent.
     */
    @NonNull
    public static ItemFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFindBinding>inflateInternal(inflater, R.layout.item_find, null, false, component);
    }
    /**
     * Expects a view that is already the root of item_find; the default component is filled in as
     * for inflate.
     */
    @NonNull
    public static ItemFindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFindBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
        return (ItemFindBinding)bind(component, view, R.layout.item_find);
    }
}

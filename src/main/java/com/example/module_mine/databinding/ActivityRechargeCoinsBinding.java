/*
 * Declares the recharge screen's binding: four views found by id (a balance text, a check box, the
 * action bar and a RecyclerView) as final fields, plus the RechargeCoinsActivity kept in mView as
 * the layout's view variable. A subclass passes the views in through the constructor and
 * implements setView; getView reads the same field back, so it returns null until setView has run.
 */
package com.example.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.module_mine.activity.RechargeCoinsActivity;

public abstract class ActivityRechargeCoinsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView balance;
    @NonNull
    public final android.widget.CheckBox ivCheck;
    @NonNull
    public final com.example.module_mine.widget.MyActionBar myActionBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Marked bindable so setView can announce a change to it under BR.view.
     */
    @Bindable
    protected RechargeCoinsActivity mView;

    protected ActivityRechargeCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView balance
        , android.widget.CheckBox ivCheck
        , com.example.module_mine.widget.MyActionBar myActionBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balance = balance;
        this.ivCheck = ivCheck;
        this.myActionBar = myActionBar;
        this.recyclerView = recyclerView;
    }

    public abstract void setView(@Nullable RechargeCoinsActivity view);

    @Nullable
    public RechargeCoinsActivity getView() {
        return mView;
    }
}

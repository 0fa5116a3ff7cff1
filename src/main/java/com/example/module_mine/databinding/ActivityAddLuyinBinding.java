/*
 * Abstract binding for the layout bound to AddVoiceActivity. It holds three id-bearing views as
 * public final fields, filled once by the constructor in the order ImageView, then the two
 * TextViews, and keeps the bound activity in mView. The Impl subclass supplies setView, which
 * writes mView and schedules a rebind; getView returns the stored value, null until set.
 */
package com.example.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.module_mine.activity.AddVoiceActivity;

public abstract class ActivityAddLuyinBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView luyinBt;
    @NonNull
    public final android.widget.TextView luyinTime;
    @NonNull
    public final android.widget.TextView luyinTv;

    @Bindable
    protected AddVoiceActivity mView;

    protected ActivityAddLuyinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView luyinBt
        , android.widget.TextView luyinTime
        , android.widget.TextView luyinTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.luyinBt = luyinBt;
        this.luyinTime = luyinTime;
        this.luyinTv = luyinTv;
    }

    public abstract void setView(@Nullable AddVoiceActivity view);

    @Nullable
    public AddVoiceActivity getView() {
        return mView;
    }
}

/*
 * Declares the binding for the push settings layout: final references to three LinearLayouts,
 * three TextViews and a ListView, plus the page object kept in mView. A subclass hands the views
 * in through the constructor and implements setView; getView returns the last page set, null until
 * then.
 */
package com.example.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.module_mine.activity.PushSettingActivity;

public abstract class ActivityPushSettingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout luyinLl;
    @NonNull
    public final android.widget.TextView luyinTv;
    @NonNull
    public final android.widget.ListView msgLv;
    @NonNull
    public final android.widget.LinearLayout tupianLl;
    @NonNull
    public final android.widget.TextView tupianTv;
    @NonNull
    public final android.widget.LinearLayout wenbenLl;
    @NonNull
    public final android.widget.TextView wenbenTv;

    /**
     * Read by the subclass's four click callbacks at click time, so a newly set page takes effect
     * without rebinding.
     */
    @Bindable
    protected PushSettingActivity mView;

    protected ActivityPushSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout luyinLl
        , android.widget.TextView luyinTv
        , android.widget.ListView msgLv
        , android.widget.LinearLayout tupianLl
        , android.widget.TextView tupianTv
        , android.widget.LinearLayout wenbenLl
        , android.widget.TextView wenbenTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.luyinLl = luyinLl;
        this.luyinTv = luyinTv;
        this.msgLv = msgLv;
        this.tupianLl = tupianLl;
        this.tupianTv = tupianTv;
        this.wenbenLl = wenbenLl;
        this.wenbenTv = wenbenTv;
    }

    /**
     * Abstract so the generated subclass can also flag itself dirty and notify BR.view when the
     * page is set.
     */
    public abstract void setView(@Nullable PushSettingActivity view);

    @Nullable
    public PushSettingActivity getView() {
        return mView;
    }
}

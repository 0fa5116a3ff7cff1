/*
 * Declares the system settings screen's binding: two check boxes and two text views found by id,
 * plus the SystemSettingsActivity kept in mView as the layout's view variable. A subclass supplies
 * the views and implements setView, and getView reads mView back, returning null before setView.
 */
package com.example.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.module_mine.activity.SystemSettingsActivity;

public abstract class ActivitySystemSettingsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox cbMsgVibrator;
    @NonNull
    public final android.widget.CheckBox cbMsgVoice;
    @NonNull
    public final android.widget.TextView tvCache;
    @NonNull
    public final android.widget.TextView tvCode;

    /**
     * Bindable, so setView can notify observers under BR.view.
     */
    @Bindable
    protected SystemSettingsActivity mView;

    protected ActivitySystemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbMsgVibrator
        , android.widget.CheckBox cbMsgVoice
        , android.widget.TextView tvCache
        , android.widget.TextView tvCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbMsgVibrator = cbMsgVibrator;
        this.cbMsgVoice = cbMsgVoice;
        this.tvCache = tvCache;
        this.tvCode = tvCode;
    }

    public abstract void setView(@Nullable SystemSettingsActivity view);

    @Nullable
    public SystemSettingsActivity getView() {
        return mView;
    }
}

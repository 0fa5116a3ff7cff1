/*
 * Declares the binding for the privacy settings layout: final references to six check boxes and
 * one LinearLayout, plus the page object kept in mView. A subclass hands the views in through the
 * constructor and implements setView; getView just returns whatever was last set, which is null
 * until then.
 */
package com.example.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.module_mine.activity.PrivacySettingActivity;

public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox cbAddress;
    @NonNull
    public final android.widget.CheckBox cbChat;
    @NonNull
    public final android.widget.CheckBox cbTs;
    @NonNull
    public final android.widget.CheckBox cbVideo;
    @NonNull
    public final android.widget.CheckBox cbVoice;
    @NonNull
    public final android.widget.CheckBox cbWealth;
    @NonNull
    public final android.widget.LinearLayout llPosition;

    /**
     * Read by the subclass's click callback each time the button fires, so replacing it changes
     * later clicks without any rebind.
     */
    @Bindable
    protected PrivacySettingActivity mView;

    protected ActivityPrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbAddress
        , android.widget.CheckBox cbChat
        , android.widget.CheckBox cbTs
        , android.widget.CheckBox cbVideo
        , android.widget.CheckBox cbVoice
        , android.widget.CheckBox cbWealth
        , android.widget.LinearLayout llPosition
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAddress = cbAddress;
        this.cbChat = cbChat;
        this.cbTs = cbTs;
        this.cbVideo = cbVideo;
        this.cbVoice = cbVoice;
        this.cbWealth = cbWealth;
        this.llPosition = llPosition;
    }

    /**
     * Abstract so the generated subclass can also mark itself dirty and notify BR.view when the
     * page is set.
     */
    public abstract void setView(@Nullable PrivacySettingActivity view);

    @Nullable
    public PrivacySettingActivity getView() {
        return mView;
    }
}

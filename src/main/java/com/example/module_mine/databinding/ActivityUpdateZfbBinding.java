/*
 * Declares typed handles for the layout's views (four EditTexts, two CheckBoxes, an ImageView and
 * two TextViews) and one bindable UpdateZfbActivity variable. A generated subclass finds the views
 * in the inflated layout, passes them to the constructor and implements setView.
 */
package com.example.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.module_mine.activity.UpdateZfbActivity;

public abstract class ActivityUpdateZfbBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText accountNumber;
    @NonNull
    public final android.widget.EditText accountPhone;
    @NonNull
    public final android.widget.TextView btnUpdate;
    @NonNull
    public final android.widget.CheckBox cbDefault;
    @NonNull
    public final android.widget.EditText idCard;
    @NonNull
    public final android.widget.CheckBox ivCheck;
    @NonNull
    public final android.widget.ImageView qrCode;
    @NonNull
    public final android.widget.EditText realName;
    @NonNull
    public final android.widget.TextView tvAgree;

    /**
     * Assigned only through the subclass's setView; getView returns whatever was last set, which
     * is null before any call.
     */
    @Bindable
    protected UpdateZfbActivity mView;

    /**
     * Subclasses pass in views they have already found in the layout; _localFieldCount sizes the
     * base class's table of observed fields.
     */
    protected ActivityUpdateZfbBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText accountNumber
        , android.widget.EditText accountPhone
        , android.widget.TextView btnUpdate
        , android.widget.CheckBox cbDefault
        , android.widget.EditText idCard
        , android.widget.CheckBox ivCheck
        , android.widget.ImageView qrCode
        , android.widget.EditText realName
        , android.widget.TextView tvAgree
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountNumber = accountNumber;
        this.accountPhone = accountPhone;
        this.btnUpdate = btnUpdate;
        this.cbDefault = cbDefault;
        this.idCard = idCard;
        this.ivCheck = ivCheck;
        this.qrCode = qrCode;
        this.realName = realName;
        this.tvAgree = tvAgree;
    }

    /**
     * The implementation shown here stores the activity in mView, marks it dirty and requests a
     * rebind; null is allowed.
     */
    public abstract void setView(@Nullable UpdateZfbActivity view);

    @Nullable
    public UpdateZfbActivity getView() {
        return mView;
    }
}

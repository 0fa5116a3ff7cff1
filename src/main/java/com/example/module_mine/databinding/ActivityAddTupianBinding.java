/*
 * Abstract binding for the layout bound to AddPictureAcitivity: it exposes the single ImageView
 * addPicIv, set once by the constructor, and keeps the bound activity in mView for the Impl
 * subclass, whose setView writes it; getView returns it, null until set.
 */
package com.example.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.module_mine.activity.AddPictureAcitivity;

public abstract class ActivityAddTupianBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView addPicIv;

    @Bindable
    protected AddPictureAcitivity mView;

    protected ActivityAddTupianBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView addPicIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPicIv = addPicIv;
    }

    public abstract void setView(@Nullable AddPictureAcitivity view);

    @Nullable
    public AddPictureAcitivity getView() {
        return mView;
    }
}

/*
 * Abstract binding for the layout bound to AddTextActivity: the EditText helloTextEd is stored
 * once by the constructor, and mView holds the bound activity, written by the Impl subclass's
 * setView and returned by getView, null until set.
 */
package com.example.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.module_mine.activity.AddTextActivity;

public abstract class ActivityAddWenbenBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText helloTextEd;

    @Bindable
    protected AddTextActivity mView;

    protected ActivityAddWenbenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText helloTextEd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helloTextEd = helloTextEd;
    }

    public abstract void setView(@Nullable AddTextActivity view);

    @Nullable
    public AddTextActivity getView() {
        return mView;
    }
}

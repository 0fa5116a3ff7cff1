/*
 * Abstract binding for the layout bound to AuthCameraActivity. It exposes four id-bearing views, a
 * GLSurfaceView, a RecordBtn from libbasecoreui, a RelativeLayout and a TextView, each a public
 * final field set once by the constructor in that order. mView holds the bound activity; the Impl
 * subclass supplies setView, and getView returns the stored value, null until set.
 */
package com.example.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.module_mine.activity.AuthCameraActivity;

public abstract class ActivityAuthCameraBinding extends ViewDataBinding {

    @NonNull
    public final android.opengl.GLSurfaceView glsSurfaceView;
    @NonNull
    public final com.weltaVo.libbasecoreui.widget.RecordBtn recordBtn;
    @NonNull
    public final android.widget.RelativeLayout rlTitlerBar;
    @NonNull
    public final android.widget.TextView tvContent;

    @Bindable
    protected AuthCameraActivity mView;

    protected ActivityAuthCameraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.opengl.GLSurfaceView glsSurfaceView
        , com.weltaVo.libbasecoreui.widget.RecordBtn recordBtn
        , android.widget.RelativeLayout rlTitlerBar
        , android.widget.TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glsSurfaceView = glsSurfaceView;
        this.recordBtn = recordBtn;
        this.rlTitlerBar = rlTitlerBar;
        this.tvContent = tvContent;
    }

    public abstract void setView(@Nullable AuthCameraActivity view);

    @Nullable
    public AuthCameraActivity getView() {
        return mView;
    }
}

/*
 * Declares the public view fields for the fragment_find layout and the static entry points that
 * create a binding, either by inflating that layout or by wrapping a view that is already
 * inflated. A concrete subclass fills the eight fields through the protected constructor. The
 * inflate and bind overloads without a component delegate to the deprecated ones, passing
 * DataBindingUtil's default component.
 */
package com.weltaVo.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltaVo.module_home.R;

public abstract class FragmentFindBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.LinearLayout llMsg;
    @NonNull
    public final android.widget.LinearLayout llTimerAccost;
    @NonNull
    public final com.wellemex.librecyclerview.recyclerview.RecyclerRefreshViewLayout recyclerViewLayout;
    @NonNull
    public final android.widget.LinearLayout sendMsgLl;
    @NonNull
    public final android.widget.TextView sendMsgType;
    @NonNull
    public final android.widget.TextView sendName;
    @NonNull
    public final android.widget.TextView tvTimerAccost;

    protected FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAvatar
        , android.widget.LinearLayout llMsg
        , android.widget.LinearLayout llTimerAccost
        , com.wellemex.librecyclerview.recyclerview.RecyclerRefreshViewLayout recyclerViewLayout
        , android.widget.LinearLayout sendMsgLl
        , android.widget.TextView sendMsgType
        , android.widget.TextView sendName
        , android.widget.TextView tvTimerAccost
    ) {
        // The local field count goes straight to ViewDataBinding, which sizes its observable-field
        // tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.llMsg = llMsg;
        this.llTimerAccost = llTimerAccost;
        this.recyclerViewLayout = recyclerViewLayout;
        this.sendMsgLl = sendMsgLl;
        this.sendMsgType = sendMsgType;
        this.sendName = sendName;
        this.tvTimerAccost = tvTimerAccost;
    }

    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root is used
        // only to resolve the layout parameters of the layout's top element.
        return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed here, so the top element's layout parameters are not resolved
        // against any container, and the caller must attach the view itself.
        return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, null, false, component);
    }
    @NonNull
    public static FragmentFindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFindBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_find, since bind looks up
        // the binding class by that layout id.
        return (FragmentFindBinding)bind(component, view, R.layout.fragment_find);
    }
}

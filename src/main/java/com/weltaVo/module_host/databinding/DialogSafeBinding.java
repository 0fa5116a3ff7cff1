/*
 * Declares the binding for R.layout.dialog_safe. It holds the tvContent text view and the
 * SafeDialog variable mView. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). setView is abstract, so the subclass
 * decides how the variable is stored and when views are refreshed.
 */
package com.weltaVo.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltaVo.module_host.R;
import com.weltaVo.module_host.dialog.SafeDialog;

public abstract class DialogSafeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @Bindable
  protected SafeDialog mView;

  protected DialogSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setView(@Nullable SafeDialog view);

  @Nullable
  public SafeDialog getView() {
    return mView;
  }

  @NonNull
  public static DialogSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the inflated layout is added to root depends on attachToRoot, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSafeBinding>inflateInternal(inflater, R.layout.dialog_safe, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the layout is inflated without a parent's
    // layout params and is not attached.
    return ViewDataBinding.<DialogSafeBinding>inflateInternal(inflater, R.layout.dialog_safe, null, false, component);
  }

  @NonNull
  public static DialogSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSafeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated R.layout.dialog_safe, because the result is cast to
    // this type.
    return (DialogSafeBinding)bind(component, view, R.layout.dialog_safe);
  }
}

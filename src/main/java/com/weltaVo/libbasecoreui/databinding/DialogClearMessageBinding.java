/*
 * Abstract data binding for the clear-message dialog layout that exposes its cancel and confirm
 * text views, which a subclass supplies through the constructor.
 */
package com.weltaVo.libbasecoreui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_clear_message: no variables, only the views with ids.
 */
public abstract class DialogClearMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The subclass passes cancel and then confirm in slot order; both are TextView, so a swap would
   * still compile.
   */
  protected DialogClearMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }
}

/*
 * Base binding for the warning dialog: exposes the tv_content text view and holds the
 * WarningDialog variable, which the subclass sets through setView and calls back when the cancel
 * control is clicked.
 */
package com.weltaVo.module_message.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.module_message.dialog.WarningDialog;

public abstract class DialogWarningBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @Bindable
  protected WarningDialog mView;

  protected DialogWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setView(@Nullable WarningDialog view);
}

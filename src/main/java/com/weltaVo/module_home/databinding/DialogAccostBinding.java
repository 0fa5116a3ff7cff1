/*
 * Base binding for the accost dialog. It exposes the checkbox and recycler view and holds the
 * AccostDialog variable that receives the dialog's click events.
 */
package com.weltaVo.module_home.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltaVo.module_home.dialog.AccostDialog;

public abstract class DialogAccostBinding extends ViewDataBinding {
  public final CheckBox cbAccost;

  public final RecyclerView rcAccost;

  /**
   * Read by the concrete binding when a click arrives, not when the views are bound.
   */
  @Bindable
  protected AccostDialog mView;

  protected DialogAccostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAccost, RecyclerView rcAccost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAccost = cbAccost;
    this.rcAccost = rcAccost;
  }

  public abstract void setView(AccostDialog view);
}

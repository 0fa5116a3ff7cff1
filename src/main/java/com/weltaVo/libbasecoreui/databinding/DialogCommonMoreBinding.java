/*
 * Abstract data binding for the more-actions dialog layout that exposes the tvBlack, tvCancel and
 * tvReport text views supplied by a subclass.
 */
package com.weltaVo.libbasecoreui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_common_more: no variables, only the views with ids.
 */
public abstract class DialogCommonMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReport;

  /**
   * The arguments follow slots 1 to 3 in the order black, cancel, report. All are TextView, so a
   * swap would compile silently.
   */
  protected DialogCommonMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBlack,
      TextView tvCancel,
      TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBlack = tvBlack;
    this.tvCancel = tvCancel;
    this.tvReport = tvReport;
  }
}

/*
 * Holds direct references to the main page's views so MainActivity reaches them through mBinding;
 * it declares no bindable variables, and the subclass supplies the views in constructor order.
 */
package com.weltaVo.module_host.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for R.layout.activity_main: the page container and the four bottom tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final TextView tvDynamics;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvUnread;

  /**
   * The parameter order must match the arguments ActivityMainBindingImpl passes from its bindings
   * array; five of them share the TextView type, so a swap would still compile.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMain, TextView tvDynamics, TextView tvHome, TextView tvMessage, TextView tvMine,
      TextView tvUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMain = flMain;
    this.tvDynamics = tvDynamics;
    this.tvHome = tvHome;
    this.tvMessage = tvMessage;
    this.tvMine = tvMine;
    this.tvUnread = tvUnread;
  }
}

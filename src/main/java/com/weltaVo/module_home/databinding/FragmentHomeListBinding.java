/*
 * Base binding for the refreshable list layout. It exposes its refresh layout and title view, and
 * has no bindable variables.
 */
package com.weltaVo.module_home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeListBinding extends ViewDataBinding {
  public final com.wellemex.librecyclerview.recyclerview.RecyclerRefreshViewLayout recyclerViewLayout;

  public final android.widget.TextView tvTitle;

  protected FragmentHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.wellemex.librecyclerview.recyclerview.RecyclerRefreshViewLayout recyclerViewLayout
      , android.widget.TextView tvTitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewLayout = recyclerViewLayout;
    this.tvTitle = tvTitle;
  }
}

/*
 * Base binding for the message home page: exposes a SmartRefreshLayout and its RecyclerView as
 * final fields and keeps the MessageHomeView variable that subclasses set through setView.
 */
package com.weltaVo.module_message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_message.view.MessageHomeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMessageHomeBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected MessageHomeView mView;

  /**
   * Subclasses pass the refresh layout before the RecyclerView; _localFieldCount goes straight to
   * ViewDataBinding as the number of observed fields.
   */
  protected FragmentMessageHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setView(@Nullable MessageHomeView view);
}

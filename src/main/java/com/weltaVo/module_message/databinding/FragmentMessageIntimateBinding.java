/*
 * Base for the intimate-friends fragment layout; it exposes the root RecyclerRefreshViewLayout as
 * a final field and declares no bindable variables.
 */
package com.weltaVo.module_message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wellemex.librecyclerview.recyclerview.RecyclerRefreshViewLayout;

public abstract class FragmentMessageIntimateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerRefreshViewLayout recyclerViewLayout;

  protected FragmentMessageIntimateBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerRefreshViewLayout recyclerViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes this in from slot 0 of its bindings array.
    this.recyclerViewLayout = recyclerViewLayout;
  }
}

/*
 * Base binding for the online list page: exposes the msg_lv ListView and keeps the OnLineView
 * variable that the subclass sets through setView under the BR.view id.
 */
package com.weltaVo.module_message.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.module_message.view.OnLineView;

public abstract class ActivityOnLineBinding extends ViewDataBinding {
  @NonNull
  public final ListView msgLv;

  @Bindable
  protected OnLineView mView;

  protected ActivityOnLineBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView msgLv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgLv = msgLv;
  }

  public abstract void setView(@Nullable OnLineView view);
}

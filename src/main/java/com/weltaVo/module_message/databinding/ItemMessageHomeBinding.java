/*
 * Base for one message-list row. It declares three bindable variables: the row data, the
 * MessageHomeView that handles taps, and the row position passed along with each tap.
 */
package com.weltaVo.module_message.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.module_message.bean.MessageHomeBean;
import com.example.module_message.view.MessageHomeView;

public abstract class ItemMessageHomeBinding extends ViewDataBinding {
  @Bindable
  protected MessageHomeBean mItemData;

  @Bindable
  protected MessageHomeView mPresenter;

  /**
   * Boxed, so it can be null; the subclass unboxes a null to 0 when a tap arrives.
   */
  @Bindable
  protected Integer mItemPosition;

  protected ItemMessageHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemData(@Nullable MessageHomeBean itemData);

  public abstract void setPresenter(@Nullable MessageHomeView presenter);

  public abstract void setItemPosition(@Nullable Integer itemPosition);
}

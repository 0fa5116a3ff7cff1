/*
 * Base for one intimate-friend row, with a single bindable variable, the MessageIntimateBean it
 * shows; the subclass stores it and redraws.
 */
package com.weltaVo.module_message.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellemex.libdatarepository.bean.MessageIntimateBean;

public abstract class ItemMessageIntimateBinding extends ViewDataBinding {
  @Bindable
  protected MessageIntimateBean mItemData;

  protected ItemMessageIntimateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemData(@Nullable MessageIntimateBean itemData);
}

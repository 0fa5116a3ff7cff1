/*
 * Abstract binding for the heart-rate list row. It exposes the tvName TextView and declares the
 * row's HeartRateBean, a generic item presenter and a boxed position as bindable variables, with
 * setters left abstract for the implementing subclass. Unlike ItemFindBinding, it has no getters
 * and no static inflate or bind factories.
 */
package com.weltaVo.module_home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellemex.libdatarepository.bean.HeartRateBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;

public abstract class ItemHeartRateBinding extends ViewDataBinding {
  public final TextView tvName;

  @Bindable
  protected HeartRateBean mItemData;

  @Bindable
  protected BaseBindingItemPresenter mPresenter;

  @Bindable
  protected Integer mItemPosition;

  protected ItemHeartRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setItemData(HeartRateBean itemData);

  public abstract void setPresenter(BaseBindingItemPresenter presenter);

  public abstract void setItemPosition(Integer itemPosition);
}

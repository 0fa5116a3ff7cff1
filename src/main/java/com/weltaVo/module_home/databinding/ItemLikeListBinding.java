/*
 * Abstract binding for a like-list row. It exposes tvInterest and declares the row's LikeListBean
 * and a boxed position, with abstract setters. The presenter variable is typed as LikeListView, so
 * the object that is the screen's MVVM view also handles row events.
 */
package com.weltaVo.module_home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.weltaVo.module_home.view.LikeListView;
import com.wellemex.libdatarepository.bean.LikeListBean;

public abstract class ItemLikeListBinding extends ViewDataBinding {
  public final TextView tvInterest;

  @Bindable
  protected LikeListBean mItemData;

  @Bindable
  protected LikeListView mPresenter;

  @Bindable
  protected Integer mItemPosition;

  protected ItemLikeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInterest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInterest = tvInterest;
  }

  public abstract void setItemData(LikeListBean itemData);

  public abstract void setPresenter(LikeListView presenter);

  public abstract void setItemPosition(Integer itemPosition);
}

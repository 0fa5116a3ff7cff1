/*
 * Base binding for one row of the accost list. It exposes the check-mark image and holds the row's
 * RecommendBean, the AccostPresenter that receives taps, and the row position.
 */
package com.weltaVo.module_home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.weltaVo.module_home.presenter.AccostPresenter;
import com.wellemex.libdatarepository.bean.RecommendBean;

public abstract class ItemAccostBinding extends ViewDataBinding {
  public final ImageView imgCheck;

  @Bindable
  protected RecommendBean mItemData;

  @Bindable
  protected AccostPresenter mPresenter;

  /**
   * A boxed Integer, so the position can be null until it is set.
   */
  @Bindable
  protected Integer mItemPosition;

  protected ItemAccostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
  }

  public abstract void setItemData(RecommendBean itemData);

  public abstract void setPresenter(AccostPresenter presenter);

  public abstract void setItemPosition(Integer itemPosition);
}

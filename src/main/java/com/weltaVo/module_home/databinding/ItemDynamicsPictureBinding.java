/*
 * Base binding for a dynamics post row with pictures. It exposes the accost image, picture list,
 * date and name views, and holds the row's DynamicsBean, the DynamicsHomeView handler and the row
 * position.
 */
package com.weltaVo.module_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltaVo.module_home.view.DynamicsHomeView;
import com.wellemex.libdatarepository.bean.DynamicsBean;

public abstract class ItemDynamicsPictureBinding extends ViewDataBinding {
  public final ImageView imgAccostView;

  public final RecyclerView recyclerView;

  public final TextView tvDate;

  public final TextView tvName;

  /**
   * The post this row displays, set through setItemData.
   */
  @Bindable
  protected DynamicsBean mItemData;

  /**
   * Typed as the DynamicsHomeView rather than a presenter class, so row events go to that view's
   * methods.
   */
  @Bindable
  protected DynamicsHomeView mPresenter;

  /**
   * A boxed Integer, so the position stays null until it is set.
   */
  @Bindable
  protected Integer mItemPosition;

  protected ItemDynamicsPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAccostView, RecyclerView recyclerView, TextView tvDate, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAccostView = imgAccostView;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  public abstract void setItemData(DynamicsBean itemData);

  public abstract void setPresenter(DynamicsHomeView presenter);

  public abstract void setItemPosition(Integer itemPosition);
}

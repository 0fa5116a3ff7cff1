/*
 * Abstract binding for a followed-user row. It exposes tvInterest and declares the row's
 * UserObjBean, an InterestPresenter and a boxed position as bindable variables, with abstract
 * setters. The presenter type must offer onFollow as well as item clicks, which lets
 * InterestFragment register itself as presenter.
 */
package com.weltaVo.module_home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.weltaVo.module_home.presenter.InterestPresenter;
import com.wellemex.libdatarepository.bean.UserObjBean;

public abstract class ItemInterestBinding extends ViewDataBinding {
  public final TextView tvInterest;

  @Bindable
  protected UserObjBean mItemData;

  @Bindable
  protected InterestPresenter mPresenter;

  @Bindable
  protected Integer mItemPosition;

  protected ItemInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInterest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInterest = tvInterest;
  }

  public abstract void setItemData(UserObjBean itemData);

  public abstract void setPresenter(InterestPresenter presenter);

  public abstract void setItemPosition(Integer itemPosition);
}

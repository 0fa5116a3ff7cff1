/*
 * Abstract binding for the item_mine_setting1 layout. It holds four bindable values (a presenter,
 * a MineSettingBean item, a View and a position) that a subclass fills through the abstract
 * setters. Plain getters return the stored values, and static inflate and bind factories obtain
 * the concrete binding through ViewDataBinding.
 */
package com.weltaVo.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltaVo.module_home.R;
import com.weltaVo.module_home.bean.MineSettingBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;

public abstract class ItemMineSetting1Binding extends ViewDataBinding {
  @Bindable
  protected BaseBindingItemPresenter mPresenter;

  @Bindable
  protected MineSettingBean mItemData;

  @Bindable
  protected View mView;

  @Bindable
  protected Integer mItemPosition;

  protected ItemMineSetting1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The setters are abstract so the subclass can mark its own dirty bits and schedule a rebind;
   * each getter below returns the last stored value, which is null until it is set.
   */
  public abstract void setPresenter(@Nullable BaseBindingItemPresenter Presenter);

  @Nullable
  public BaseBindingItemPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItemData(@Nullable MineSettingBean ItemData);

  @Nullable
  public MineSettingBean getItemData() {
    return mItemData;
  }

  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setItemPosition(@Nullable Integer ItemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  @NonNull
  public static ItemMineSetting1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is false, the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineSetting1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineSetting1Binding>inflateInternal(inflater, R.layout.item_mine_setting1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineSetting1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineSetting1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemMineSetting1Binding>inflateInternal(inflater, R.layout.item_mine_setting1, null, false, component);
  }

  @NonNull
  public static ItemMineSetting1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineSetting1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_mine_setting1 layout, and the result is cast
    // to this type.
    return (ItemMineSetting1Binding)bind(component, view, R.layout.item_mine_setting1);
  }
}

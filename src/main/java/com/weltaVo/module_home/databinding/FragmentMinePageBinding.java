/*
 * Holds typed references to the views of the fragment_mine_page layout and two bindable variables,
 * a MinePageView handler and a UserInfoBean of user data, along with static factories that inflate
 * that layout or bind an existing view. The factories without a component pass
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_mine_page. A subclass supplies the views through the
 * protected constructor and implements setView and setData, which store the variables that getView
 * and getData read back.
 */
package com.weltaVo.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltaVo.module_home.R;
import com.weltaVo.module_home.view.MinePageView;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public abstract class FragmentMinePageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvIcCard;

  @NonNull
  public final TextView tvLikeWho;

  @NonNull
  public final TextView tvMutualLike;

  @NonNull
  public final TextView tvShouyi;

  @NonNull
  public final TextView tvWhoLikeMe;

  /**
   * Both variables may be null and are written only through the abstract setters, so the subclass
   * can mark them for rebinding.
   */
  @Bindable
  protected MinePageView mView;

  @Bindable
  protected UserInfoBean mData;

  /**
   * Each view argument lands in the field of the same name, so the argument order must match the
   * subclass's call.
   */
  protected FragmentMinePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, RecyclerView rvList, RecyclerView rvList1, TextView tvBalance,
      TextView tvIcCard, TextView tvLikeWho, TextView tvMutualLike, TextView tvShouyi,
      TextView tvWhoLikeMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.rvList = rvList;
    this.rvList1 = rvList1;
    this.tvBalance = tvBalance;
    this.tvIcCard = tvIcCard;
    this.tvLikeWho = tvLikeWho;
    this.tvMutualLike = tvMutualLike;
    this.tvShouyi = tvShouyi;
    this.tvWhoLikeMe = tvWhoLikeMe;
  }

  public abstract void setView(@Nullable MinePageView view);

  @Nullable
  public MinePageView getView() {
    return mView;
  }

  /**
   * Abstract like setView, so the subclass decides how a new value is stored and scheduled for a
   * rebind; null is accepted.
   */
  public abstract void setData(@Nullable UserInfoBean data);

  @Nullable
  public UserInfoBean getData() {
    return mData;
  }

  @NonNull
  public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false still lets the inflater use the parent's layout params
    // without adding the view to it.
    return ViewDataBinding.<FragmentMinePageBinding>inflateInternal(inflater, R.layout.fragment_mine_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root view has no parent layout params and is not attached anywhere.
    return ViewDataBinding.<FragmentMinePageBinding>inflateInternal(inflater, R.layout.fragment_mine_page, null, false, component);
  }

  public static FragmentMinePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMinePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_mine_page.
    return (FragmentMinePageBinding)bind(component, view, R.layout.fragment_mine_page);
  }
}

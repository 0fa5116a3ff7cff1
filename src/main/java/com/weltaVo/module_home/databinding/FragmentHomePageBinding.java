/*
 * Holds typed references to the views of the fragment_home_page layout plus one bindable
 * HomePageFragment variable, and offers static factories that either inflate that layout or attach
 * to a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_home_page, and the overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). A subclass fills the view fields through the
 * protected constructor and implements setView, which stores the fragment that the click handlers
 * call into.
 */
package com.weltaVo.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.weltaVo.module_home.R;
import com.weltaVo.module_home.fragment.HomePageFragment;
import com.weltaVo.module_home.view.VerticalMarqueeLayout;

/**
 * The view fields are final and assigned once in the constructor, so they stay fixed for the life
 * of this binding; only mView changes afterwards.
 */
public abstract class FragmentHomePageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutMsg;

  @NonNull
  public final ConstraintLayout layoutMsg1;

  @NonNull
  public final VerticalMarqueeLayout marqueeRoot;

  @NonNull
  public final View tipsView;

  @NonNull
  public final TextView tvMsgLookMe;

  @NonNull
  public final TextView tvMsgLookMe1;

  @NonNull
  public final TextView tvMsgSys;

  @NonNull
  public final TextView tvMsgSys1;

  @NonNull
  public final TextView tvMsgVideo;

  @NonNull
  public final TextView tvMsgVideo1;

  @NonNull
  public final TextView tvMsgonLine1;

  @NonNull
  public final ViewPager vpHome;

  @NonNull
  public final XTabLayout xtlHome;

  /**
   * Read by getView and by the subclass's click dispatch, and written only through setView, which
   * also marks the binding for a rebind.
   */
  @Bindable
  protected HomePageFragment mView;

  /**
   * _localFieldCount is the number of observable objects the base class tracks; each view argument
   * is stored in the field with the matching name, so the argument order must line up with the
   * subclass's call.
   */
  protected FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutMsg, ConstraintLayout layoutMsg1, VerticalMarqueeLayout marqueeRoot,
      View tipsView, TextView tvMsgLookMe, TextView tvMsgLookMe1, TextView tvMsgSys,
      TextView tvMsgSys1, TextView tvMsgVideo, TextView tvMsgVideo1, TextView tvMsgonLine1,
      ViewPager vpHome, XTabLayout xtlHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMsg = layoutMsg;
    this.layoutMsg1 = layoutMsg1;
    this.marqueeRoot = marqueeRoot;
    this.tipsView = tipsView;
    this.tvMsgLookMe = tvMsgLookMe;
    this.tvMsgLookMe1 = tvMsgLookMe1;
    this.tvMsgSys = tvMsgSys;
    this.tvMsgSys1 = tvMsgSys1;
    this.tvMsgVideo = tvMsgVideo;
    this.tvMsgVideo1 = tvMsgVideo1;
    this.tvMsgonLine1 = tvMsgonLine1;
    this.vpHome = vpHome;
    this.xtlHome = xtlHome;
  }

  /**
   * Abstract so the subclass can record a dirty flag and request a rebind along with storing the
   * value; null is accepted, and while it is set clicks do nothing.
   */
  public abstract void setView(@Nullable HomePageFragment view);

  @Nullable
  public HomePageFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false still lets the inflater use the parent's layout params
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is created without parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, null, false, component);
  }

  public static FragmentHomePageBinding bind(@NonNull View view) {
    // The overload below casts the result of the base bind call, so the view must come from
    // fragment_home_page.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomePageBinding)bind(component, view, R.layout.fragment_home_page);
  }
}

/*
 * Base binding for the user detail screen. It exposes the layout's views as final fields, assigned
 * once by the constructor, and declares two bindable variables: the UserObjBean and the
 * UserDetailActivity. A concrete subclass implements the two setters, and the layout's expressions
 * read from these variables.
 */
package com.weltaVo.module_home.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.weltaVo.module_home.activity.UserDetailActivity;
import com.wellemex.libdatarepository.bean.UserObjBean;

public abstract class ActivityUserDetailBinding extends ViewDataBinding {
  public final com.opensource.svgaplayer.SVGAImageView gifSv;

  public final android.widget.ImageButton ibdGoBack;

  public final android.widget.ImageView imgWealth;

  public final android.widget.ImageView ivTextTitle;

  public final androidx.appcompat.widget.LinearLayoutCompat llAction;

  public final android.widget.LinearLayout llWealth;

  public final com.weltaVo.libbasecoreui.widget.banner.MZBannerView mzBanner;

  public final androidx.core.widget.NestedScrollView neUserDetail;

  public final com.weltaVo.libbasecoreui.widget.GradientTextView tvWealth;

  public final com.weltaVo.libbasecoreui.widget.WrapContentHeightViewPager vpDetail;

  public final com.androidkun.xtablayout.XTabLayout xtlDetail;

  /**
   * The user record the layout's expressions read, stored through setData.
   */
  @Bindable
  protected UserObjBean mData;

  /**
   * The activity the layout's event handlers are sent to, stored through setView.
   */
  @Bindable
  protected UserDetailActivity mView;

  protected ActivityUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.opensource.svgaplayer.SVGAImageView gifSv, android.widget.ImageButton ibdGoBack,
      android.widget.ImageView imgWealth, android.widget.ImageView ivTextTitle,
      androidx.appcompat.widget.LinearLayoutCompat llAction, android.widget.LinearLayout llWealth,
      com.weltaVo.libbasecoreui.widget.banner.MZBannerView mzBanner,
      androidx.core.widget.NestedScrollView neUserDetail,
      com.weltaVo.libbasecoreui.widget.GradientTextView tvWealth,
      com.weltaVo.libbasecoreui.widget.WrapContentHeightViewPager vpDetail,
      com.androidkun.xtablayout.XTabLayout xtlDetail) {
    // Each view reference is fixed here and never reassigned, so callers can cache these fields
    // for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.gifSv = gifSv;
    this.ibdGoBack = ibdGoBack;
    this.imgWealth = imgWealth;
    this.ivTextTitle = ivTextTitle;
    this.llAction = llAction;
    this.llWealth = llWealth;
    this.mzBanner = mzBanner;
    this.neUserDetail = neUserDetail;
    this.tvWealth = tvWealth;
    this.vpDetail = vpDetail;
    this.xtlDetail = xtlDetail;
  }

  /**
   * Implemented by the concrete binding, which decides whether a new value triggers a redraw.
   */
  public abstract void setData(UserObjBean data);

  public abstract void setView(UserDetailActivity view);
}

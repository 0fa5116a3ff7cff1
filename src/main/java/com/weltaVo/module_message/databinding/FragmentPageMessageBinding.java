/*
 * Base for the message page fragment: it holds the banner, tab bar, clear-message text and view
 * pager as final fields, plus the MessagePageView variable that the subclass stores and calls on
 * taps.
 */
package com.weltaVo.module_message.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.example.module_message.view.MessagePageView;
import com.weltaVo.libbasecoreui.widget.banner.MZBannerView;

public abstract class FragmentPageMessageBinding extends ViewDataBinding {
  @NonNull
  public final MZBannerView mzBanner;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView tvClearMessage;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Changed only through setView and read when a tap arrives, so it may still be null at that
   * point.
   */
  @Bindable
  protected MessagePageView mView;

  protected FragmentPageMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MZBannerView mzBanner, XTabLayout tabLayout, TextView tvClearMessage, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mzBanner = mzBanner;
    this.tabLayout = tabLayout;
    this.tvClearMessage = tvClearMessage;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setView(@Nullable MessagePageView view);
}

/*
 * Base binding for the dynamics page. It exposes the tab layout and view pager and holds the
 * DynamicsPageView variable that the layout's handlers call.
 */
package com.weltaVo.module_home.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.weltaVo.module_home.view.DynamicsPageView;

public abstract class FragmentDynamicsPageBinding extends ViewDataBinding {
  public final XTabLayout tabLayout;

  public final ViewPager viewPager;

  /**
   * Set through the abstract setView that the concrete binding implements.
   */
  @Bindable
  protected DynamicsPageView mView;

  protected FragmentDynamicsPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setView(DynamicsPageView view);
}

package com.weltaVo.module_home.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;

/**
 * 动态 tab 页，布局 fragment_dynamics_page 的 view 变量
 */
public interface DynamicsPageView extends BaseMVVMView {
    //发布动态
    void onPostUpdates();
}

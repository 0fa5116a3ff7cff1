package com.weltaVo.module_home.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;

/**
 * 推荐页：列表数据由 FindViewModel.getFindList 直接返回给分页列表
 */
public interface FindView extends BaseMVVMView {
}

/*
 * Item presenter for RecommendBean rows. Besides item clicks it adds onSelectChange, which
 * receives the view and the item whose check state the user changed.
 */
package com.weltaVo.module_home.presenter;

import android.view.View;

import com.wellemex.libdatarepository.bean.RecommendBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;

/**
 * 一键搭讪条目：勾选与取消
 */
public interface AccostPresenter extends BaseBindingItemPresenter<RecommendBean> {

    void onSelectChange(View view, RecommendBean itemData);
}

/*
 * Item presenter for UserObjBean rows. Besides item clicks it adds onAccost with the tapped view
 * and item; ItemFindBinding holds one as its presenter variable.
 */
package com.weltaVo.module_home.presenter;

import android.view.View;

import com.wellemex.libdatarepository.bean.UserObjBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;

/**
 * 推荐列表条目：点击条目与搭讪按钮
 */
public interface FindPresenter extends BaseBindingItemPresenter<UserObjBean> {

    void onAccost(View view, UserObjBean itemData);
}

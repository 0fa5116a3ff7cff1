/*
 * Item presenter for UserObjBean rows that adds onFollow with the tapped view and item;
 * InterestFragment implements it for the followed-user list.
 */
package com.weltaVo.module_home.presenter;

import android.view.View;

import com.wellemex.libdatarepository.bean.UserObjBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;

/**
 * 关注列表条目：点击条目与关注按钮
 */
public interface InterestPresenter extends BaseBindingItemPresenter<UserObjBean> {

    void onFollow(View view, UserObjBean itemData);
}

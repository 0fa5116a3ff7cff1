/*
 * Joins the MVVM view contract with the item presenter for LikeListBean rows. It adds onFollow,
 * which receives the row position and bean; ItemLikeListBinding stores this type as its presenter.
 */
package com.weltaVo.module_home.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.LikeListBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;

/**
 * 谁喜欢我 / 我喜欢谁 / 互相关注，也是 item_like_list 的 presenter
 */
public interface LikeListView extends BaseMVVMView, BaseBindingItemPresenter<LikeListBean> {
    void onFollow(int position, LikeListBean itemData);
}

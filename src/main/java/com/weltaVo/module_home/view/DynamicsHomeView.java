package com.weltaVo.module_home.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.DynamicsBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;

/**
 * 动态列表，也是 item_dynamics_picture 的 presenter
 */
public interface DynamicsHomeView extends BaseMVVMView, BaseBindingItemPresenter<DynamicsBean> {
    //搭讪
    void onAccost(DynamicsBean itemData);

    //点赞
    void onLike(int position, DynamicsBean itemData);

    //更多
    void onMore(int position, DynamicsBean itemData);

    //关注 / 删除
    void onFollow(int position, DynamicsBean itemData);
}

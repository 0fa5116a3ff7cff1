package com.weltaVo.libbasecoreui.widget.banner;

import android.content.Context;
import android.view.View;

/**
 * 轮播图一页的视图
 */
public interface MZViewHolder<T> {

    /**
     * 创建这一页的布局
     */
    View createView(Context context);

    /**
     * 绑定数据，position 为数据下标
     */
    void onBind(Context context, int position, T data);
}

/*
 * Click callback that receives the clicked row's position and its data item.
 */
package com.wellemex.librecyclerview.adapter;

/**
 * 列表条目点击，由条目布局的 presenter 变量调用
 */
public interface BaseBindingItemPresenter<T> {

    void onItemClick(int position, T itemData);
}

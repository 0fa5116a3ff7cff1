/*
 * Carries the adapter for RecyclerRefreshViewLayout.firstLoad; its package-private constructor
 * leaves RecyclerLoadParamsBuilder as the way to create one from outside this package.
 */
package com.wellemex.librecyclerview.builder;

import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;

/**
 * 分页列表的加载参数，由 RecyclerLoadParamsBuilder 创建
 */
public class RecyclerLoadParams {

    public final SingleTypeBindingAdapter adapter;

    RecyclerLoadParams(SingleTypeBindingAdapter adapter) {
        this.adapter = adapter;
    }
}

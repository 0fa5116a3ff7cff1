/*
 * Fluent builder for RecyclerLoadParams: adapter() stores the adapter and returns the builder for
 * chaining, and build() wraps whatever was stored, which is null if adapter() was never called.
 */
package com.wellemex.librecyclerview.builder;

import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;

/**
 * 构建 RecyclerRefreshViewLayout.firstLoad 的参数
 */
public class RecyclerLoadParamsBuilder {

    private SingleTypeBindingAdapter mAdapter;

    public RecyclerLoadParamsBuilder adapter(SingleTypeBindingAdapter adapter) {
        mAdapter = adapter;
        return this;
    }

    public RecyclerLoadParams build() {
        return new RecyclerLoadParams(mAdapter);
    }
}

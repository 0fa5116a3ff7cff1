package com.wellemex.librecyclerview.listener;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 分页列表的网络配置：按页取数据，再从结果中取出本页列表
 *
 * @param <R> 接口返回的数据类型
 */
public interface RecyclerViewLoadNetConfig<R> {

    /**
     * @param params 已含分页参数 pageNo、pageSize
     * @param page   页码，从 1 开始
     */
    Observable<R> getNetObservable(Map<String, Object> params, int page);

    List<?> getNetListData(R result);
}

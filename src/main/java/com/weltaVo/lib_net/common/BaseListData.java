/*
 * One page of results: the items in content, page flags and a total count.
 */
package com.weltaVo.lib_net.common;

import java.util.List;

/**
 * 分页数据
 */
public class BaseListData<T> {
    public List<T> content;
    public boolean first;
    public boolean last;
    public boolean empty;
    public int totalElements;
}

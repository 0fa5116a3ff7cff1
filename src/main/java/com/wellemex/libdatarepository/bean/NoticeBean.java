/*
 * Read-only wrapper that holds one announcement text in content.
 */
package com.wellemex.libdatarepository.bean;

/**
 * APP公告
 */
public class NoticeBean {
    private String content;

    public String getContent() {
        return content;
    }
}

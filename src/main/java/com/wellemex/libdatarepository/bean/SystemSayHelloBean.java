/*
 * Read-only wrapper for one system greeting text.
 */
package com.wellemex.libdatarepository.bean;

/**
 * 系统打招呼语
 */
public class SystemSayHelloBean {
    private String content;

    public String getContent() {
        return content;
    }
}

/*
 * Read-only holder of three greeting strings, one for each period of the day. Each string has its
 * own getter and is null when it was not sent.
 */
package com.wellemex.libdatarepository.bean;

/**
 * 我的打招呼内容：上午、下午、晚上
 */
public class MyHelloBean {
    private String amContent;
    private String pmContent;
    private String wsContent;

    public String getAmContent() {
        return amContent;
    }

    public String getPmContent() {
        return pmContent;
    }

    public String getWsContent() {
        return wsContent;
    }
}

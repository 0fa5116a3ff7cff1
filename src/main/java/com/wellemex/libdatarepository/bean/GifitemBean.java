/*
 * Read-only gift record that names the sender, the receiver and the gift by display name only,
 * with getters and no setters.
 */
package com.wellemex.libdatarepository.bean;

/**
 * 送礼记录
 */
public class GifitemBean {
    private String fromName;
    private String toName;
    private String giftName;

    public String getFromName() {
        return fromName;
    }

    public String getToName() {
        return toName;
    }

    public String getGiftName() {
        return giftName;
    }
}

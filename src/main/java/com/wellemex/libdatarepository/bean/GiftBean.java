/*
 * Read-only gift catalogue entry with an id, a name, animated and still image URLs, and separate
 * prices for male and female users. Both prices are doubles, and nothing here links either price
 * to a sex value, so the caller chooses which getter to use.
 */
package com.wellemex.libdatarepository.bean;

/**
 * 礼物
 */
public class GiftBean {
    private String sign;
    private String giftName;
    private String giftGifUrl;
    private String giftStillUrl;
    // 男用户价格
    private double giftGoldBoy;
    // 女用户价格
    private double giftGoldGirl;

    public String getSign() {
        return sign;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftGifUrl() {
        return giftGifUrl;
    }

    public String getGiftStillUrl() {
        return giftStillUrl;
    }

    public double getGiftGoldBoy() {
        return giftGoldBoy;
    }

    public double getGiftGoldGirl() {
        return giftGoldGirl;
    }
}

/*
 * Public fields with no logic, so a JSON library can fill and read them directly.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * 礼物自定义消息的内容，以 json 发送
 */
public class GiftSendMessage {
    public String businessID;
    public String giftName;
    public String giftGifUrl;
    public String giftStillUrl;
    // 显示的礼物价格
    public String gold;
}

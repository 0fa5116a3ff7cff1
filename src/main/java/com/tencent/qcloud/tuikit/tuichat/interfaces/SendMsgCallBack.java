/*
 * Success carries no data. Failure carries an int code and a text description.
 */
package com.tencent.qcloud.tuikit.tuichat.interfaces;

/**
 * 消息发送结果
 */
public interface SendMsgCallBack {
    void sendSuccess();

    void sendFail(int code, String desc);
}

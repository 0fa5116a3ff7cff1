/*
 * Mutable holder with public fields and no logic; callers fill and read the fields directly.
 */
package com.example.module_message.bean;

import com.tencent.imsdk.v2.V2TIMConversation;

/**
 * 消息列表的一行：会话、最后一条消息的文字和时间、对方在线状态
 */
public class MessageHomeBean {
    public V2TIMConversation imInfo;
    public String imMessage;
    public String imTimestamp;
    public int userStatus;
}

// Stand-in for the Tencent IM SDK (V2TIM), which is not served and needs a device: a message. Made by
// V2TIMMessageManager.createXxxMessage, filled in (id, sender, peer, time) when sent. One object is
// shared by both sides; isSelf and getUserID answer for the user logged in now.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;

    public static final int V2TIM_PRIORITY_DEFAULT = 0;

    final int elemType;
    V2TIMTextElem textElem;
    // 图片/语音的本地路径，语音时长（秒）；自定义消息的数据
    String path;
    int duration;
    byte[] data;

    String msgID;
    String sender;
    String receiver;
    long timestamp;
    boolean excludedFromContentModeration;

    V2TIMMessage(int elemType) {
        this.elemType = elemType;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    /**
     * 单聊对端的 userID：自己发的是接收者，收到的是发送者
     */
    public String getUserID() {
        return isSelf() ? receiver : sender;
    }

    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMManager.getInstance().getLoginUser());
    }

    /**
     * 发送者的昵称（没有时为 userID）和头像
     */
    public String getNickName() {
        return V2TIMManager.getInstance().nickName(sender);
    }

    public String getFaceUrl() {
        return V2TIMManager.getInstance().faceUrl(sender);
    }

    /**
     * 发送时间，单位秒
     */
    public long getTimestamp() {
        return timestamp;
    }

    public void setExcludedFromContentModeration(boolean excluded) {
        excludedFromContentModeration = excluded;
    }

    public boolean isExcludedFromContentModeration() {
        return excludedFromContentModeration;
    }
}

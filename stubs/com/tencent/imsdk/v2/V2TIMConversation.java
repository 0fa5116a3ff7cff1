// Stand-in for the Tencent IM SDK (V2TIM), which is not served and needs a device: one user's C2C
// conversation with a peer, kept live by V2TIMConversationManager.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    final String userID;
    // 时间先后
    final List<V2TIMMessage> messages = new ArrayList<>();
    int unreadCount;
    boolean pinned;
    // 最后一条消息的序号，排序用
    long orderKey;

    V2TIMConversation(String userID) {
        this.userID = userID;
    }

    public int getType() {
        return V2TIM_C2C;
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    public String getUserID() {
        return userID;
    }

    /**
     * 对方的昵称，没有时为 userID
     */
    public String getShowName() {
        return V2TIMManager.getInstance().nickName(userID);
    }

    public String getFaceUrl() {
        return V2TIMManager.getInstance().faceUrl(userID);
    }

    public V2TIMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean isPinned() {
        return pinned;
    }
}

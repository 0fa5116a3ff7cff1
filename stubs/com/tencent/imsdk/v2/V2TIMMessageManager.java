// Stand-in for the Tencent IM SDK (V2TIM), which is not served and needs a device: C2C messages
// between the users of this process. A message is stored in both users' conversations at once;
// the receiver's message listeners hear of it when the receiver is logged in (at once, or at its
// next login, as the real SDK delivers offline messages).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new ArrayList<>();
    // 接收者 -> 尚未送达的消息
    private final Map<String, List<V2TIMMessage>> undelivered = new HashMap<>();
    private long msgSeq;

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage message = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        message.textElem = new V2TIMTextElem(text);
        return message;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage message = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
        message.path = imagePath;
        return message;
    }

    /**
     * duration 单位秒
     */
    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        V2TIMMessage message = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND);
        message.path = soundPath;
        message.duration = duration;
        return message;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage message = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        message.data = data;
        return message;
    }

    /**
     * 发送单聊消息（groupID 须为空），返回消息 ID
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        // priority, onlineUserOnly and offlinePushInfo are ignored here, and onProgress is never
        // called. In the Tencent SDK, onlineUserOnly keeps a message from being stored for users
        // who are offline, and sending an image or sound reports upload progress.
        V2TIMManager manager = V2TIMManager.getInstance();
        String sender = manager.getLoginUser();
        if (sender == null) {
            V2TIMManager.post(() -> callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return null;
        }
        if (message == null || message.msgID != null || receiver == null || receiver.isEmpty() || groupID != null) {
            V2TIMManager.post(() -> callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "invalid message or receiver"));
            return null;
        }
        message.msgID = sender + "-" + (++msgSeq);
        message.sender = sender;
        message.receiver = receiver;
        // The stamp comes from this process's clock, in seconds, whereas the Tencent SDK takes a
        // message's time from its server.
        message.timestamp = System.currentTimeMillis() / 1000;
        V2TIMConversationManager conversationManager = V2TIMManager.getConversationManager();
        conversationManager.add(sender, receiver, message);
        if (!receiver.equals(sender)) {
            conversationManager.add(receiver, sender, message).unreadCount++;
            List<V2TIMMessage> pending = undelivered.get(receiver);
            if (pending == null) {
                pending = new ArrayList<>();
                undelivered.put(receiver, pending);
            }
            pending.add(message);
        }
        V2TIMManager.post(() -> callback.onSuccess(message));
        return message.msgID;
    }

    /**
     * 与 userID 的单聊消息，从新到旧，lastMsg 为空时从最新一条开始
     */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMConversation conversation = V2TIMManager.getConversationManager().get(V2TIMManager.getInstance().getLoginUser(), userID);
        List<V2TIMMessage> messages = new ArrayList<>();
        if (conversation != null) {
            int end = lastMsg == null ? conversation.messages.size() : conversation.messages.indexOf(lastMsg);
            for (int i = end - 1; i >= 0 && messages.size() < count; i--) {
                messages.add(conversation.messages.get(i));
            }
        }
        V2TIMManager.post(() -> callback.onSuccess(messages));
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        String owner = V2TIMManager.getInstance().getLoginUser();
        V2TIMConversation conversation = V2TIMManager.getConversationManager().get(owner, userID);
        if (conversation != null && conversation.unreadCount > 0) {
            conversation.unreadCount = 0;
            V2TIMManager.getConversationManager().notify(owner, conversation, false);
        }
        V2TIMManager.post(callback::onSuccess);
    }

    /**
     * 登录后送达该用户未收到的消息
     */
    void deliver(String userID) {
        List<V2TIMMessage> pending = undelivered.remove(userID);
        if (pending == null) return;
        V2TIMConversationManager conversationManager = V2TIMManager.getConversationManager();
        Set<V2TIMConversation> changed = new LinkedHashSet<>();
        for (V2TIMMessage message : pending) {
            for (V2TIMAdvancedMsgListener l : new ArrayList<>(listeners)) {
                V2TIMManager.post(() -> l.onRecvNewMessage(message));
            }
            V2TIMConversation conversation = conversationManager.get(userID, message.sender);
            if (conversation != null) changed.add(conversation);
        }
        for (V2TIMConversation conversation : changed) {
            conversationManager.notify(userID, conversation, false);
        }
    }
}

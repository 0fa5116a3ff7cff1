// Stand-in for the Tencent IM SDK (V2TIM), which is not served and needs a device: every user's C2C
// conversations, kept in memory for the whole process; each call works on the logged-in user's.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    // 用户 -> (对方 userID -> 会话)
    private final Map<String, Map<String, V2TIMConversation>> conversations = new HashMap<>();
    private final List<V2TIMConversationListener> listeners = new ArrayList<>();
    private long order;

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /**
     * 分页拉取会话：置顶在前，其余按最后一条消息从新到旧；nextSeq 为已取过的条数
     */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        // nextSeq here counts the conversations already returned and is clamped to the list size,
        // while the SDK's nextSeq is a cursor it issues. With 5 conversations and count 2, the
        // pages end at 2, 4 and 5, and the last one is finished.
        String owner = V2TIMManager.getInstance().getLoginUser();
        if (owner == null) {
            V2TIMManager.post(() -> callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        List<V2TIMConversation> all = new ArrayList<>(of(owner).values());
        Collections.sort(all, (a, b) -> a.pinned != b.pinned ? (a.pinned ? -1 : 1) : Long.compare(b.orderKey, a.orderKey));
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = Math.min(from + count, all.size());
        V2TIMConversationResult result = new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to >= all.size());
        V2TIMManager.post(() -> callback.onSuccess(result));
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        V2TIMConversation conversation = find(conversationID);
        if (conversation == null) {
            V2TIMManager.post(() -> callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "no conversation " + conversationID));
            return;
        }
        conversation.pinned = isPinned;
        V2TIMManager.post(callback::onSuccess);
        notify(V2TIMManager.getInstance().getLoginUser(), conversation, false);
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        if (remove(conversationID)) {
            V2TIMManager.post(callback::onSuccess);
        } else {
            V2TIMManager.post(() -> callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "no conversation " + conversationID));
        }
    }

    /**
     * A result is added only for each conversation actually removed, so an unknown or foreign ID
     * leaves no entry. The SDK reports a result per requested ID, with a result code.
     */
    public void deleteConversationList(List<String> conversationIDList, V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        List<V2TIMConversationOperationResult> results = new ArrayList<>();
        for (String conversationID : conversationIDList) {
            if (remove(conversationID)) results.add(new V2TIMConversationOperationResult());
        }
        V2TIMManager.post(() -> callback.onSuccess(results));
    }

    /**
     * 把消息记入 owner 与 peer 的会话，owner 在线时通知其会话监听
     */
    V2TIMConversation add(String owner, String peer, V2TIMMessage message) {
        V2TIMConversation conversation = of(owner).get(peer);
        boolean isNew = conversation == null;
        if (isNew) {
            conversation = new V2TIMConversation(peer);
            of(owner).put(peer, conversation);
        }
        conversation.messages.add(message);
        conversation.orderKey = ++order;
        notify(owner, conversation, isNew);
        return conversation;
    }

    V2TIMConversation get(String owner, String peer) {
        return owner == null ? null : of(owner).get(peer);
    }

    void notify(String owner, V2TIMConversation conversation, boolean isNew) {
        if (owner == null || !owner.equals(V2TIMManager.getInstance().getLoginUser())) return;
        List<V2TIMConversation> changed = Collections.singletonList(conversation);
        for (V2TIMConversationListener l : new ArrayList<>(listeners)) {
            V2TIMManager.post(() -> {
                if (isNew) l.onNewConversation(changed);
                else l.onConversationChanged(changed);
            });
        }
    }

    private Map<String, V2TIMConversation> of(String owner) {
        Map<String, V2TIMConversation> map = conversations.get(owner);
        if (map == null) {
            map = new HashMap<>();
            conversations.put(owner, map);
        }
        return map;
    }

    private V2TIMConversation find(String conversationID) {
        return conversationID == null || !conversationID.startsWith("c2c_") ? null
                : get(V2TIMManager.getInstance().getLoginUser(), conversationID.substring(4));
    }

    private boolean remove(String conversationID) {
        V2TIMConversation conversation = find(conversationID);
        return conversation != null && of(V2TIMManager.getInstance().getLoginUser()).remove(conversation.userID) != null;
    }
}

// Stand-in for the Tencent IM SDK (V2TIM), which is not served and needs a device: an in-memory IM
// shared by every user of this process. One user is logged in at a time; another user is played by
// logging in as that user. Callbacks and listeners run on the main thread, after the call returns.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2TIMManager {
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private final List<V2TIMSDKListener> sdkListeners = new ArrayList<>();
    private boolean initialized;
    private String loginUser;
    // 登录过的用户（在线状态用）
    private final Set<String> knownUsers = new HashSet<>();
    // 用户资料：userID -> {昵称, 头像}，由服务端设置
    private final Map<String, String[]> profiles = new HashMap<>();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) sdkListeners.add(listener);
    }

    /**
     * sdkAppID and config are ignored, and only onConnecting is raised. The SDK goes on to report
     * onConnectSuccess once it has connected.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        for (V2TIMSDKListener l : sdkListeners) l.onConnecting();
        initialized = true;
        return true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * 登录（换成另一用户时先登出前一个），随后送达其离线期间收到的消息
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        // userSig is never checked, so any non-empty userID logs in, whereas the SDK rejects an
        // invalid signature. Logging in as another user simply replaces loginUser.
        if (!initialized || userID == null || userID.isEmpty()) {
            int code = initialized ? ERR_INVALID_PARAMETERS : ERR_SDK_NOT_INITIALIZED;
            if (callback != null) post(() -> callback.onError(code, "login failed"));
            return;
        }
        loginUser = userID;
        knownUsers.add(userID);
        if (callback != null) post(callback::onSuccess);
        MESSAGE_MANAGER.deliver(userID);
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) post(callback::onSuccess);
    }

    public String getLoginUser() {
        return loginUser;
    }

    /**
     * 服务端设置用户资料（昵称、头像）
     */
    public void setUserProfile(String userID, String nickName, String faceUrl) {
        profiles.put(userID, new String[]{nickName, faceUrl});
    }

    /**
     * 昵称，没有时为 userID
     */
    String nickName(String userID) {
        String[] profile = profiles.get(userID);
        return profile == null || profile[0] == null || profile[0].isEmpty() ? userID : profile[0];
    }

    String faceUrl(String userID) {
        String[] profile = profiles.get(userID);
        return profile == null ? null : profile[1];
    }

    /**
     * 在线：当前登录用户；离线：登录过；未登录过：UNLOGINED
     */
    public void getUserStatus(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserStatus>> callback) {
        // Status comes only from logins in this process rather than from server presence. For
        // example, after logging in as A and then as B, A is offline and a user who never logged
        // in is UNLOGINED.
        List<V2TIMUserStatus> statusList = new ArrayList<>();
        for (String userID : userIDList) {
            int status = userID.equals(loginUser) ? V2TIMUserStatus.V2TIM_USER_STATUS_ONLINE
                    : knownUsers.contains(userID) ? V2TIMUserStatus.V2TIM_USER_STATUS_OFFLINE
                    : V2TIMUserStatus.V2TIM_USER_STATUS_UNLOGINED;
            statusList.add(new V2TIMUserStatus(userID, status));
        }
        post(() -> callback.onSuccess(statusList));
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = MESSAGE_MANAGER.createTextMessage(text);
        return MESSAGE_MANAGER.sendMessage(message, userID, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage msg) {
                        callback.onSuccess(msg);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback.onError(code, desc);
                    }
                });
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}

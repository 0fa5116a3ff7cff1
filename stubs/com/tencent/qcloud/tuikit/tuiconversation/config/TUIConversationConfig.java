// Stand-in for TUIConversation's TUIConversationConfig (Tencent chat UI kit, not served): whether the
// conversation list shows user status (turned off where the status feature is not supported).
package com.tencent.qcloud.tuikit.tuiconversation.config;

public class TUIConversationConfig {
    private static final TUIConversationConfig INSTANCE = new TUIConversationConfig();
    private boolean showUserStatus = true;

    public static TUIConversationConfig getInstance() {
        return INSTANCE;
    }

    public void setShowUserStatus(boolean showUserStatus) {
        this.showUserStatus = showUserStatus;
    }
}

// Stand-in for TUIConversation's TUIConversationConfig (Tencent chat UI kit, not served): whether the
// conversation list shows user status (off, as nothing turns it on).
package com.tencent.qcloud.tuikit.tuiconversation.config;

public class TUIConversationConfig {
    private static final TUIConversationConfig INSTANCE = new TUIConversationConfig();

    public static TUIConversationConfig getInstance() {
        return INSTANCE;
    }

    public boolean isShowUserStatus() {
        return false;
    }
}

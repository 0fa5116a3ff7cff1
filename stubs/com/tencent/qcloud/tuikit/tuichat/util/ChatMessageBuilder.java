// Stand-in for TUIChat's ChatMessageBuilder (Tencent chat UI kit, not served): builds image, sound and custom
// messages through the IM stand-in and wraps them as the kit's message beans.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class ChatMessageBuilder {

    public static TUIMessageBean buildImageMessage(String localPath) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createImageMessage(localPath));
    }

    // 时长传入毫秒，消息里是秒
    public static TUIMessageBean buildAudioMessage(String localPath, int durationMs) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createSoundMessage(localPath, durationMs / 1000));
    }

    public static TUIMessageBean buildCustomMessage(String data, String description, byte[] extension) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createCustomMessage(data.getBytes()));
    }
}

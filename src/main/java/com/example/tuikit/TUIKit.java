/*
 * Opens the one-to-one chat screen for a peer, passing the peer id as "chatId" and the display
 * name as "chatName" in the Intent extras.
 */
package com.example.tuikit;

import android.content.Context;
import android.content.Intent;

import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

/**
 * 打开与 userId 的单聊页面，name 作标题
 */
public class TUIKit {

    public static void startChat(String userId, String name, String faceUrl) {
        Context context = TUIChatService.getAppContext();
        Intent intent = new Intent(context, TUIC2CChatActivity.class);
        intent.putExtra("chatId", userId);
        intent.putExtra("chatName", name);
        // The context comes from TUIChatService.getAppContext() rather than an Activity, and
        // starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

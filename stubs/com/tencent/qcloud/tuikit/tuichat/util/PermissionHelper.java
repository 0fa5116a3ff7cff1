// Stand-in for the chat kit's (TUIChat) PermissionHelper, type 1 (microphone) only: granted goes
// straight on; otherwise it asks the system from the top activity and answers denied this time.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

public class PermissionHelper {

    public static void requestPermission(int type, PermissionCallback callback) {
        String permission = Manifest.permission.RECORD_AUDIO;
        if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onGranted();
            return;
        }
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, type);
        }
        callback.onDenied();
    }

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }
}

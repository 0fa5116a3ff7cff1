/*
 * Turns an array of permission names into one PermissionUtils request and passes the outcome to a
 * StoragePermissionsCallback as an all-granted flag plus the granted and denied lists.
 */
package com.weltaVo.libbasecoreui.utils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.weltaVo.libbasecoreui.listener.StoragePermissionsCallback;

public class PermissionUtil {

    /**
     * 申请权限（权限须在清单中声明），已全部授予时直接回调；denied 含永久拒绝的权限
     */
    public static void requestWithStoragePermissions(FragmentActivity activity, String[] permissions, StoragePermissionsCallback callback) {
        PermissionUtils.permission(permissions)
                .callback((isAllGranted, granted, deniedForever, denied) -> callback.onResult(isAllGranted, granted, denied))
                .request();
    }
}

/*
 * Callback that receives a permission request's outcome along with the granted and denied lists.
 */
package com.weltaVo.libbasecoreui.listener;

import java.util.List;

/**
 * 权限申请结果，isGranted 表示全部授予
 */
public interface StoragePermissionsCallback {

    void onResult(boolean isGranted, List<String> permissionsGranted, List<String> permissionsDenied);
}

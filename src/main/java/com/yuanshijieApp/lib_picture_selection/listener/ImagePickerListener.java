/*
 * Base callback with an empty default; callers subclass it and override onPickFileList to receive
 * results.
 */
package com.yuanshijieApp.lib_picture_selection.listener;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 选择结果回调，list 至少有一项
 */
public class ImagePickerListener {

    public void onPickFileList(List<LocalMedia> list, int requestCode) {
    }
}

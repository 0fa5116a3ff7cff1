/*
 * Picks one image or video through the system chooser, optionally with a camera entry, and hands
 * the result to an ImagePickerListener. Each pickOne call registers its own launcher on the
 * activity's ActivityResultRegistry, launches the chooser, and unregisters in the result callback.
 * The result is copied into a picture_selector folder under the cache directory, from either the
 * returned content URI or a bitmap extra, and wrapped in a LocalMedia holding the copy's path.
 */
package com.yuanshijieApp.lib_picture_selection.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.entity.LocalMedia;
import com.yuanshijieApp.lib_picture_selection.listener.ImagePickerListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

/**
 * 选择单张图片（相册或拍照），选中的文件复制到缓存目录后回调
 */
public class PickFileToolsV2 {

    public static final int REQUEST_CODE = 188;

    private final FragmentActivity activity;

    private PickFileToolsV2(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call makes a new helper bound to the given activity; it keeps no other state.
     */
    public static PickFileToolsV2 init(FragmentActivity activity) {
        return new PickFileToolsV2(activity);
    }

    public void pickOne(ImagePickerListener listener) {
        pickOne(-1, true, 0, listener);
    }

    /**
     * @param requestCode 回调时原样带回，-1 为 REQUEST_CODE
     * @param isCamera    是否可以拍照
     * @param type        0 图片，1 视频
     */
    public void pickOne(int requestCode, boolean isCamera, int type, ImagePickerListener listener) {
        // -1 becomes 188; any other value, 0 included, is passed back unchanged.
        int code = requestCode == -1 ? REQUEST_CODE : requestCode;
        // Type 1 asks for videos; any other value asks for images.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType(type == 1 ? "video/*" : "image/*");
        Intent intent = Intent.createChooser(pick, "选择");
        // The camera entry is added only for images; EXTRA_INITIAL_INTENTS places it alongside the
        // apps the chooser finds.
        if (isCamera && type == 0) {
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        }
        // 结果直接交给这里的回调，页面是否转发 onActivityResult 都可以
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        // A one-element array lets the callback reach the launcher assigned after it is built. The
        // key adds the code and nanoTime so each call gets its own registry entry.
        launcher[0] = activity.getActivityResultRegistry().register("PickFileToolsV2#" + code + "#" + System.nanoTime(),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // A launcher registered without a lifecycle owner must be unregistered by
                    // hand; doing it first frees the key even when no file comes back.
                    launcher[0].unregister();
                    LocalMedia media = toLocalMedia(result);
                    // A cancel, missing data or a failed copy yields null, and then the listener
                    // is not called.
                    if (media != null) {
                        listener.onPickFileList(Collections.singletonList(media), code);
                    }
                });
        launcher[0].launch(intent);
    }

    /**
     * 结果已由 ActivityResultRegistry 回调，这里无需处理
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private LocalMedia toLocalMedia(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return null;
        }
        File dir = new File(activity.getCacheDir(), "picture_selector");
        dir.mkdirs();
        String name = "IMG_" + System.currentTimeMillis();
        File file;
        try {
            Uri uri = data.getData();
            if (uri != null) {
                // Takes the extension from the URI's MIME type, so image/png gives png; when none
                // is found the file has no extension.
                String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(activity.getContentResolver().getType(uri));
                file = new File(dir, extension == null ? name : name + "." + extension);
                try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
            } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                // 拍照未指定输出文件时，相机只返回缩略图
                file = new File(dir, name + ".png");
                // Written as PNG, which is lossless, so the quality argument of 100 has no effect.
                try (OutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            } else {
                return null;
            }
        } catch (IOException e) {
            Log.e("PickFileToolsV2", "copy", e);
            return null;
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(file.getPath());
        // On Android 10 and later, the same cache path is also stored as the Q path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            media.setAndroidQToPath(file.getPath());
        }
        return media;
    }
}

// Stand-in for the FaceUnity demo's "nama" helper module (com.faceunity.nama.utils.FileUtils), not
// served: the app's external files folder, a time-stamp file name and saving a bitmap there.
package com.faceunity.nama.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtils {

    // 外部存储不可用时退回内部目录
    public static File getExternalFileDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        return dir;
    }

    public static String getDateTimeString() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.CHINA).format(new Date());
    }

    // 保存为 JPEG，返回文件路径，失败返回 null
    public static String addBitmapToExternal(Context context, Bitmap bitmap) {
        File dir = new File(getExternalFileDir(context), "photo");
        dir.mkdirs();
        File file = new File(dir, getDateTimeString() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }
}

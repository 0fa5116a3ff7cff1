/*
 * Static helpers that convert between Bitmaps and other forms. They render a string into a padded
 * bitmap, write a bitmap as PNG to a path, decode Base64 into a bitmap, encode bitmaps as JPEG
 * bytes, lower JPEG quality toward a size limit, and crop to a square. Two overloads compute a
 * starting zoom factor from the display width. The methods share no state: each works only on its
 * arguments and returns a new value. bmpToByteArray may recycle the caller's bitmap, so callers
 * must not use it afterwards when needRecycle is true.
 */
package com.weltaVo.libbasecoreui.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Base64;
import android.util.Log;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class BitmapUtils {

    /**
     * 将文字转成bitmap
     * @param text                  内容
     * @param textSize              字体大小
     * @param text_color            字体颜色
     * @param bg_color              背景颜色
     * @param padding_spacing       图片内容四周的空白宽度
     * @return  该bitmap
     */
    public static Bitmap text2Bitmap(String text, int textSize, String text_color, String bg_color, int padding_spacing){
        Paint paint = new Paint();                                                      //建立画笔
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot
        // recognise; bg_color is parsed the same way below.
        paint.setColor(Color.parseColor(text_color));                                   //设置画笔颜色
        paint.setTextSize(textSize);                                                    //设置画笔字体大小
        paint.setStyle(Paint.Style.FILL);                                               //设置填充样式
        paint.setAntiAlias(true);                                                       //抗锯齿

        // Width is the advance of the whole string. top is negative, above the baseline, and
        // bottom is positive, so bottom - top is the full line height.
        float width = paint.measureText(text, 0, text.length());                        //得到总体长度
        float top = paint.getFontMetrics().top;                                         //获取字体顶部距离
        float bottom = paint.getFontMetrics().bottom;                                   //获取字体底部距离

        // Each side gets padding_spacing twice, and the int cast truncates the float sums. For
        // example, top -30, bottom 8, width 120.6 and padding 10 give a 140 by 58 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(
                (int) (width + padding_spacing * 2),
                (int) (bottom - top + padding_spacing * 2), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);                                             //建立画板
        canvas.drawColor(Color.parseColor(bg_color));                                   //填充颜色
        // The baseline sits at -top + padding, so the highest glyph top lands exactly padding
        // pixels from the edge. With top -30 and padding 10 the baseline is at y 40.
        canvas.drawText(text,
                padding_spacing, -top + padding_spacing, paint);                   //绘图
        return bitmap;
    }
    /**
     * Returns the path once the file is written; a failure is logged and gives null.
     */
    public static String bitmap2Path(Bitmap bitmap,String path) {
        try {
            OutputStream out = new FileOutputStream(path);
            // PNG is lossless, so the platform ignores the quality value of 100 here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            Log.e("TAG", "", e);
            return null;
        }
        return path;
    }
    public static Bitmap base64ToBitmap(String base64String) {
        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null when the bytes are not a decodable image.
        byte[] imageBytes = Base64.decode(base64String, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(imageBytes,0,imageBytes.length);
    }
    public static byte[] bitmapToArray(Bitmap bitmap){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG has no alpha channel, so transparent areas lose their transparency in the returned
        // bytes.
        bitmap.compress(Bitmap.CompressFormat.JPEG,100,baos);
        return baos.toByteArray();
    }


    /**
     * 计算图片初始缩放比例
     */
    public static float getInitImageScale(String url, FragmentActivity activity) {
        float mInitScale = 1f;

        // decodeFile returns null when the path cannot be decoded, and the getWidth call below
        // then throws NullPointerException.
        Bitmap mBitmap = BitmapFactory.decodeFile(url);
        WindowManager windowManager = activity.getWindowManager();

        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        int screenHeight = windowManager.getDefaultDisplay().getHeight();

        // 按屏幕宽度计算缩放比例，其余情况为 1

        int width = mBitmap.getWidth();
        int height = mBitmap.getHeight();
        // Every branch divides screen width by image width, which fits the image to the screen
        // width. On a 1080 by 1920 screen, a 540 by 800 image gives 2.0 and a 2160 by 3000 image
        // gives 0.5. The scale stays 1 only when the width equals the screen width, which gives 1
        // anyway, or when the width is smaller and the height is exactly the screen height.
        if (width > screenWidth && height > screenHeight) {
            mInitScale = 1f * screenWidth / width;
        } else if (width < screenWidth && height < screenHeight) {
            mInitScale = 1f * screenWidth / width;
        } else if (width <= screenWidth && height > screenHeight) {
            mInitScale = 1f * screenWidth / width;
        } else if (width > screenWidth && height <= screenHeight) {
            mInitScale = 1f * screenWidth / width;
        }
        return mInitScale;
    }

    /**
     * 计算图片初始缩放比例
     */
    public static float getInitImageScale(Bitmap mBitmap, FragmentActivity activity) {
        float mInitScale = 1f;

        WindowManager windowManager = activity.getWindowManager();

        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        int screenHeight = windowManager.getDefaultDisplay().getHeight();
        // 按屏幕宽度计算缩放比例，其余情况为 1

        int width = mBitmap.getWidth();
        int height = mBitmap.getHeight();
        // Same branch rules as the path overload: each branch computes screenWidth / width. The
        // value 1 remains only when the width equals the screen width, or when the width is
        // smaller and the height is exactly equal.
        if (width > screenWidth && height > screenHeight) {
            mInitScale = 1f * screenWidth / width;
        } else if (width < screenWidth && height < screenHeight) {
            mInitScale = 1f * screenWidth / width;
        } else if (width <= screenWidth && height > screenHeight) {
            mInitScale = 1f * screenWidth / width;
        } else if (width > screenWidth && height <= screenHeight) {
            mInitScale = 1f * screenWidth / width;
        }
        return mInitScale;
    }

    /**
     * 对图片进行压缩
     *
     * @param maxSize 最大占用空间（KB）
     */
    public static Bitmap compressBitmap(Bitmap bitmap, long maxSize) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Size is counted in whole KB by integer division, so 1500 bytes count as 1.
        long length = baos.toByteArray().length / 1024;
        // 最大占用空间大于maxSize KB
        while (length > maxSize && quality >= 0) {
            baos.reset();//清除这个数组
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 10;// 每次减少10
            length = baos.toByteArray().length / 1024;
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        // The result is decoded from the compressed JPEG bytes, so it is a new bitmap that carries
        // the compression, not the input object.
        return BitmapFactory.decodeStream(bais, null, null);
    }

    /**
     * 类型从bitmap返回一个byte[] 的bytes数据
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        int width = 0;
        int height = 0;
        // The side is the shorter dimension. A 300 by 200 bitmap becomes 200 by 200, taken from
        // its top-left corner, since both rects start at 0,0 and nothing is scaled.
        if (bitmap.getHeight() > bitmap.getWidth()) {
            width = bitmap.getWidth();
            height = bitmap.getWidth();
        } else {
            width = bitmap.getHeight();
            height = bitmap.getHeight();
        }
        // RGB_565 has no alpha and fewer colour bits than ARGB_8888.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(result);
        while (true) {
            canvas.drawBitmap(bitmap, new Rect(0, 0, width, height), new Rect(0, 0, width, height), null);

            // Recycling happens after the draw, so the caller's bitmap is unusable after this call
            // whenever needRecycle is true.
            if (needRecycle) {
                bitmap.recycle();
            }

            ByteArrayOutputStream output = new ByteArrayOutputStream();
            result.compress(Bitmap.CompressFormat.JPEG, 100, output);
            result.recycle();

            byte[] bmpToByteArray = output.toByteArray();
            try {
                // ByteArrayOutputStream.close has no effect, so the first pass returns these
                // bytes.
                output.close();
                return bmpToByteArray;
            } catch (Exception e) {
                width = bitmap.getHeight();
                height = bitmap.getHeight();
            }
        }
    }
}

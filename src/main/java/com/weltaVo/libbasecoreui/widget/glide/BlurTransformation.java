/*
 * Blurs a bitmap for Glide at reduced size. The source is drawn at a quarter of its width and
 * height into a pooled bitmap. Three rounds of a horizontal then vertical box blur on its pixel
 * array together approximate a Gaussian. The result stays at the reduced size. radius is the only
 * state, and equals, hashCode and the disk cache key all include it, so each radius is cached
 * separately.
 */
package com.weltaVo.libbasecoreui.widget.glide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 高斯模糊（近似）：先缩小 SAMPLING 倍，再做三次横竖方向的盒式模糊
 */
public class BlurTransformation extends BitmapTransformation {

    private static final String ID = "com.weltaVo.libbasecoreui.widget.glide.BlurTransformation";
    private static final int SAMPLING = 4;

    private final int radius;

    public BlurTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // 1080×720 becomes 270×180; a side under 4 px still gets 1 px.
        int width = Math.max(1, toTransform.getWidth() / SAMPLING);
        int height = Math.max(1, toTransform.getHeight() / SAMPLING);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The scaled canvas maps the whole source into the small bitmap, and FILTER_BITMAP_FLAG
        // smooths the reduction.
        canvas.scale(1f / SAMPLING, 1f / SAMPLING);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));

        int[] pixels = new int[width * height];
        // The horizontal pass writes into temp and the vertical pass writes back into pixels, so
        // each round ends with the result in pixels.
        int[] temp = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Scaled to the reduced bitmap with a minimum of 1. Radius 10 gives 2, a 5-pixel window;
        // radii 0 to 7 all give 1.
        int r = Math.max(1, radius / SAMPLING);
        for (int i = 0; i < 3; i++) {
            boxBlur(pixels, temp, width, height, r, true);
            boxBlur(temp, pixels, width, height, r, false);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * 单方向盒式模糊，边缘取最近的像素
     */
    private static void boxBlur(int[] in, int[] out, int width, int height, int r, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int window = 2 * r + 1;
        // Keeps running per-channel sums along each line. The window is seeded, then each step
        // writes the average and slides by dropping one pixel and adding the next. Indices clamp
        // at both ends, so edge pixels are counted several times.
        for (int line = 0; line < lines; line++) {
            int a = 0, red = 0, green = 0, blue = 0;
            for (int k = -r; k <= r; k++) {
                int p = in[index(line, Math.min(length - 1, Math.max(0, k)), width, horizontal)];
                a += p >>> 24;
                red += (p >> 16) & 0xff;
                green += (p >> 8) & 0xff;
                blue += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                // Continuing that example: outputs are 13, then 20 (40 − 10 + 30 = 60), then 26
                // (60 − 10 + 30 = 80). Each average stays within 0 to 255, so the shifted channels
                // never overlap.
                out[index(line, i, width, horizontal)] = (a / window) << 24 | (red / window) << 16 | (green / window) << 8 | (blue / window);
                int pOut = in[index(line, Math.max(0, i - r), width, horizontal)];
                int pIn = in[index(line, Math.min(length - 1, i + r + 1), width, horizontal)];
                a += (pIn >>> 24) - (pOut >>> 24);
                red += ((pIn >> 16) & 0xff) - ((pOut >> 16) & 0xff);
                green += ((pIn >> 8) & 0xff) - ((pOut >> 8) & 0xff);
                blue += (pIn & 0xff) - (pOut & 0xff);
            }
        }
    }

    /**
     * Horizontal lines are rows and vertical lines are columns; width is the row stride in both
     * cases.
     */
    private static int index(int line, int i, int width, boolean horizontal) {
        return horizontal ? line * width + i : i * width + line;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Equal radii give equal hashes, consistent with equals.
        return ID.hashCode() + radius * 1000;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The ID followed by the decimal radius, so each radius has its own disk cache key.
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}

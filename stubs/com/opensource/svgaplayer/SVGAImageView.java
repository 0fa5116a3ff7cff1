// Stand-in for SVGAPlayer-Android's SVGAImageView: an ImageView that plays the stand-in
// SVGAVideoEntity's drawable (animated GIF/WebP through Glide) for the set number of loops.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public class SVGAImageView extends AppCompatImageView {

    // 静态图片的展示时长
    private static final long STILL_DURATION = 2000;

    private int loops;
    private SVGACallback callback;

    private final Runnable finish = this::onFinished;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 0 为无限循环
     */
    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : videoItem.drawable);
    }

    /**
     * Never calls onStep or onRepeat, unlike the library. A GIF with more than one frame plays
     * through Glide's GifDrawable. A still image calls onFinished after 2000 ms per loop (3 loops
     * gives 6000 ms), and with loops 0 it never finishes.
     */
    public void startAnimation() {
        Drawable drawable = getDrawable();
        // 单帧 GIF 不会播放，按静态图处理
        if (drawable instanceof GifDrawable && ((GifDrawable) drawable).getFrameCount() > 1) {
            GifDrawable gif = (GifDrawable) drawable;
            gif.setLoopCount(loops > 0 ? loops : GifDrawable.LOOP_FOREVER);
            gif.clearAnimationCallbacks();
            gif.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                @Override
                public void onAnimationEnd(Drawable d) {
                    onFinished();
                }
            });
            gif.startFromFirstFrame();
        } else if (drawable != null && loops > 0) {
            postDelayed(finish, STILL_DURATION * loops);
        }
    }

    public void pauseAnimation() {
        removeCallbacks(finish);
        if (getDrawable() instanceof GifDrawable) {
            ((GifDrawable) getDrawable()).stop();
        }
        if (callback != null) {
            callback.onPause();
        }
    }

    private void onFinished() {
        if (callback != null) {
            callback.onFinished();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(finish);
    }
}

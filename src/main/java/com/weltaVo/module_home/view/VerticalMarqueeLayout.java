/*
 * Shows a list of views one at a time, each sliding up from below and leaving upward. Callers hand
 * over the whole list through setViewList, which stops and empties the flipper before refilling
 * it, so views from an earlier list never stay behind.
 */
package com.weltaVo.module_home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 垂直跑马灯：送礼记录逐条向上滚动
 */
public class VerticalMarqueeLayout extends ViewFlipper {

    public VerticalMarqueeLayout(Context context) {
        this(context, null);
    }

    public VerticalMarqueeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3000 ms between flips against a 500 ms slide, so each item stands still for most of the
        // interval.
        setFlipInterval(3000);
        setInAnimation(translate(1f, 0f));
        setOutAnimation(translate(0f, -1f));
    }

    public void setViewList(List<View> views) {
        stopFlipping();
        removeAllViews();
        for (View view : views) {
            addView(view);
        }
        // A single view stays still: flipping starts only with two or more children, and an empty
        // list leaves the layout blank.
        if (views.size() > 1) {
            startFlipping();
        }
    }

    private static Animation translate(float fromY, float toY) {
        // RELATIVE_TO_SELF fractions: 1f to 0f starts one full child height below and ends in
        // place; 0f to -1f ends one height above.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }
}

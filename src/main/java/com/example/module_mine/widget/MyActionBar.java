/*
 * Builds a title bar from view_my_action_bar with title and right text from XML attributes. Back
 * closes the host activity, and the page can hook a click onto the right text.
 */
package com.example.module_mine.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.module_mine.R;

/**
 * 标题栏：返回关闭所在页面，标题与右侧文字取自 app:actionTitle / app:actionRightText
 */
public class MyActionBar extends RelativeLayout {

    private final TextView tvRight;

    public MyActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_my_action_bar, this, true);
        tvRight = findViewById(R.id.tv_action_right);
        // A missing attribute gives null, which setText shows as empty text; recycle must follow
        // once both strings are read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyActionBar);
        ((TextView) findViewById(R.id.tv_action_title)).setText(a.getString(R.styleable.MyActionBar_actionTitle));
        tvRight.setText(a.getString(R.styleable.MyActionBar_actionRightText));
        a.recycle();
        // The context is cast to Activity on each tap, so the bar must be inflated with an
        // Activity context.
        findViewById(R.id.iv_action_back).setOnClickListener(v -> ((Activity) getContext()).finish());
    }

    public void setRightTextClick(OnRightTextClickListener listener) {
        // Passes the bar itself so one listener can tell several bars apart.
        tvRight.setOnClickListener(v -> listener.onRightTextClick(this));
    }

    public interface OnRightTextClickListener {
        void onRightTextClick(MyActionBar actionBar);
    }
}

/*
 * Paints its text with a left-to-right linear gradient whose span is rebuilt from the view width
 * each time the size changes.
 */
package com.weltaVo.libbasecoreui.widget;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 文字从左到右金色渐变（财富等级）
 */
public class GradientTextView extends AppCompatTextView {

    private static final int START_COLOR = 0xFFFFD86B;
    private static final int END_COLOR = 0xFFFF8A3C;

    public GradientTextView(Context context) {
        this(context, null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The shader overrides the text color on the text paint. CLAMP keeps the end color past x
        // = w, and the shader is rebuilt here because its end point depends on the width.
        getPaint().setShader(new LinearGradient(0, 0, w, 0, START_COLOR, END_COLOR, Shader.TileMode.CLAMP));
    }
}

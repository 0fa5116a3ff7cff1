/*
 * Custom-drawn capture button that turns touch timing into listener calls. A press released before
 * the system long-press timeout fires takePic, and a longer press fires startRecord. Lifting the
 * finger, a cancelled gesture or reaching MAX_TIME fires stopRecord. The caller reports elapsed
 * time through setSecond, possibly from another thread; this redraws the progress ring and posts
 * the automatic stop to the UI thread. isRecording is touched only on the UI thread.
 */
package com.weltaVo.libbasecoreui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 拍摄按钮：轻点拍照，长按录像，松开结束；外圈为录制进度，满 MAX_TIME 自动结束
 */
public class RecordBtn extends View {

    // 最长录制时间（毫秒）
    private static final long MAX_TIME = 15 * 1000;

    /**
     * stopRecord follows only a startRecord and fires at most once per recording, because
     * finishRecord checks and clears isRecording.
     */
    public interface OnRecordListener {
        void stopRecord();

        void takePic();

        void startRecord();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private OnRecordListener onRecordListener;
    /**
     * volatile because setSecond may run off the UI thread while onDraw reads the value.
     */
    private volatile long second;
    private boolean isRecording;

    /**
     * Posted on ACTION_DOWN; a press only counts as long once this runs.
     */
    private final Runnable longPress = () -> {
        isRecording = true;
        if (onRecordListener != null) {
            onRecordListener.startRecord();
        }
    };

    public RecordBtn(Context context) {
        this(context, null);
    }

    public RecordBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRecordListener(OnRecordListener onRecordListener) {
        this.onRecordListener = onRecordListener;
    }

    /**
     * 已录制时长（毫秒），可在子线程调用
     */
    public void setSecond(long second) {
        this.second = second;
        postInvalidate();
        // The stop is posted, not called, so finishRecord runs on the UI thread. Later calls at or
        // over MAX_TIME find isRecording false and do nothing.
        if (second >= MAX_TIME) {
            post(this::finishRecord);
        }
    }

    private void finishRecord() {
        // This guard stops stopRecord from firing twice when an automatic stop is followed by the
        // finger lifting.
        if (isRecording) {
            isRecording = false;
            if (onRecordListener != null) {
                onRecordListener.stopRecord();
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Removing the pending long press first ensures a quick tap never starts
                // recording.
                removeCallbacks(longPress);
                if (isRecording) {
                    finishRecord();
                } else if (event.getAction() == MotionEvent.ACTION_UP && onRecordListener != null) {
                    onRecordListener.takePic();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a 120 px view: stroke 10, outer radius 60, inner radius 40 when idle or 30 while
        // recording, text size 20.
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x66FFFFFF);
        canvas.drawCircle(cx, cy, size / 2, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, isRecording ? size / 4 : size / 3, paint);
        paint.setColor(isRecording ? 0xFFFF3434 : 0xFF333333);
        paint.setTextSize(size / 6);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(isRecording ? "录制" : "拍摄", cx, cy + size / 16, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(0xFFFF6DE6);
        // Insetting by half the stroke keeps the whole ring inside the view bounds.
        arcRect.set(cx - size / 2 + stroke / 2, cy - size / 2 + stroke / 2, cx + size / 2 - stroke / 2, cy + size / 2 - stroke / 2);
        // The sweep starts at twelve o'clock. second = 7,500 gives 180 degrees, and larger values
        // cap at a full circle.
        canvas.drawArc(arcRect, -90, 360f * Math.min(second, MAX_TIME) / MAX_TIME, false, paint);
    }
}

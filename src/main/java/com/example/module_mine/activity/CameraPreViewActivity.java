/*
 * Reads the video path from the launching intent under AuthCameraActivity.VIDEO_PATH, plays it in
 * a VideoView, and reports the user's choice back to the caller through setResult, using result
 * codes defined on AuthCameraActivity.
 */
package com.example.module_mine.activity;

import android.os.Bundle;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.example.module_mine.R;

/**
 * 认证视频预览：循环播放录好的视频；确认返回 RESULT_CODE_CONFIRM，重录或返回键为取消
 */
public class CameraPreViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_preview);
        VideoView videoView = findViewById(R.id.video_view);
        videoView.setVideoPath(getIntent().getStringExtra(AuthCameraActivity.VIDEO_PATH));
        // Looping is set on the MediaPlayer handed to the prepared listener, because that player
        // is only available once the video is prepared.
        videoView.setOnPreparedListener(mp -> mp.setLooping(true));
        videoView.start();
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            setResult(AuthCameraActivity.RESULT_CODE_CONFIRM);
            finish();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            setResult(AuthCameraActivity.RESULT_CODE_CANCEL);
            finish();
        });
    }
}

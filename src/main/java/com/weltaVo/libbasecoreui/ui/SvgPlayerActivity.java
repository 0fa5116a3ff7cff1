/*
 * Plays a single SVGA animation fetched from a URL passed as an extra, in a full-screen
 * SVGAImageView built in code. The page closes when playback ends, on a tap, when decoding fails,
 * or when the extra cannot be parsed as a URL.
 */
package com.weltaVo.libbasecoreui.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * 礼物动画：透明页面上播放一次后关闭，点击也可关闭
 */
public class SvgPlayerActivity extends AppCompatActivity {

    private static final String SVGA_URL = "svgaUrl";

    private SVGAImageView svgaImageView;

    public static void startSvgPlayerActivity(Activity activity, String svgaUrl) {
        Intent intent = new Intent(activity, SvgPlayerActivity.class);
        intent.putExtra(SVGA_URL, svgaUrl);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        svgaImageView = new SVGAImageView(this);
        svgaImageView.setOnClickListener(v -> finish());
        setContentView(svgaImageView);
        // With one loop, onFinished fires after the first pass and closes the page.
        svgaImageView.setLoops(1);
        svgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                finish();
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });
        try {
            new SVGAParser(this).decodeFromURL(new URL(getIntent().getStringExtra(SVGA_URL)), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                    // The video item must be set before startAnimation so the view has frames to
                    // play.
                    svgaImageView.setVideoItem(videoItem);
                    svgaImageView.startAnimation();
                }

                @Override
                public void onError() {
                    // Closing on a decode failure keeps an empty screen from staying open.
                    finish();
                }
            });
        } catch (MalformedURLException e) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the animation before the view goes away with the activity.
        svgaImageView.pauseAnimation();
        super.onDestroy();
    }
}

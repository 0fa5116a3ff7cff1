// Stand-in for FaceUnity's VideoRecordHelper. It has no encoder: startRecording opens a file in the
// app's external files dir (video/), every frameAvailableSoon appends that frame (time, texture id,
// matrices) and reports the elapsed time in onProcess, and stopRecording closes the file and hands
// it over in onFinish. The callbacks run on the caller's (main) thread.
package com.faceunity.core.media.video;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.util.Log;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class VideoRecordHelper {

    private final Context context;
    private final OnVideoRecordingListener listener;
    private DataOutputStream out;
    private File file;
    private long startTime;

    public VideoRecordHelper(Context context, OnVideoRecordingListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void startRecording(GLSurfaceView surfaceView, int height, int width) {
        File dir = new File(context.getExternalFilesDir(null), "video");
        dir.mkdirs();
        file = new File(dir, System.currentTimeMillis() + ".mp4");
        try {
            out = new DataOutputStream(new FileOutputStream(file));
            out.writeInt(width);
            out.writeInt(height);
        } catch (IOException e) {
            Log.e("VideoRecordHelper", "start " + file, e);
            out = null;
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        listener.onPrepared();
    }

    public void frameAvailableSoon(int texId, float[] texMatrix, float[] mvpMatrix) {
        if (out == null) {
            return;
        }
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        try {
            out.writeLong(elapsed);
            out.writeInt(texId);
            for (float f : texMatrix) {
                out.writeFloat(f);
            }
            for (float f : mvpMatrix) {
                out.writeFloat(f);
            }
        } catch (IOException e) {
            Log.e("VideoRecordHelper", "frame " + file, e);
        }
        listener.onProcess(elapsed);
    }

    public void stopRecording() {
        if (out == null) {
            return;
        }
        try {
            out.close();
        } catch (IOException e) {
            Log.e("VideoRecordHelper", "stop " + file, e);
        }
        out = null;
        listener.onFinish(file);
    }
}

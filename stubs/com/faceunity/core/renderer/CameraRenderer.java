// Stand-in for FaceUnity's CameraRenderer. There is no camera or GL context behind it: while
// resumed it plays the camera's part on the main thread, rendering a frame every 40 ms into
// texture 1 and reporting it through the listener, which is where a recorder takes its frames.
package com.faceunity.core.renderer;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import com.faceunity.core.camera.FUCamera;
import com.faceunity.core.entity.FUCameraConfig;
import com.faceunity.core.entity.FURenderFrameData;
import com.faceunity.core.entity.FURenderInputData;
import com.faceunity.core.entity.FURenderOutputData;
import com.faceunity.core.listener.OnGlRendererListener;
import com.faceunity.core.utils.GlUtil;

public class CameraRenderer {

    private static final long FRAME_MS = 40;

    private final GLSurfaceView surfaceView;
    private final OnGlRendererListener listener;
    private final FUCamera camera;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean surfaceCreated;

    /**
     * Fakes each frame on the main thread, with texture id 1 and an identity matrix. The library
     * makes these calls from its GL thread, with real camera frames.
     */
    private final Runnable drawFrame = new Runnable() {
        @Override
        public void run() {
            listener.onRenderBefore(new FURenderInputData(camera.getCameraWidth(), camera.getCameraHeight()));
            listener.onRenderAfter(new FURenderOutputData(new FURenderOutputData.FUTexture(1)), new FURenderFrameData(GlUtil.IDENTITY_MATRIX));
            listener.onDrawFrameAfter();
            handler.postDelayed(this, FRAME_MS);
        }
    };

    public CameraRenderer(GLSurfaceView surfaceView, FUCameraConfig config, OnGlRendererListener listener) {
        this.surfaceView = surfaceView;
        this.listener = listener;
        camera = new FUCamera(config);
    }

    public FUCamera getFUCamera() {
        return camera;
    }

    /**
     * Raises the surface callbacks itself on the first resume, using the view's current size; that
     * size is 0 if the view has not been laid out yet.
     */
    public void onResume() {
        if (!surfaceCreated) {
            surfaceCreated = true;
            listener.onSurfaceCreated();
            listener.onSurfaceChanged(surfaceView.getWidth(), surfaceView.getHeight());
        }
        handler.removeCallbacks(drawFrame);
        handler.postDelayed(drawFrame, FRAME_MS);
    }

    public void onPause() {
        handler.removeCallbacks(drawFrame);
    }

    public void onDestroy() {
        handler.removeCallbacks(drawFrame);
        if (surfaceCreated) {
            surfaceCreated = false;
            listener.onSurfaceDestroy();
        }
    }

    public void switchCamera() {
        camera.switchCamera();
    }
}

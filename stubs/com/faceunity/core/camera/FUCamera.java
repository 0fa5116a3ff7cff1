// Stand-in for FaceUnity's FUCamera: the size and facing of the camera the renderer drives.
package com.faceunity.core.camera;

import com.faceunity.core.entity.FUCameraConfig;

public class FUCamera {

    private final int cameraWidth;
    private final int cameraHeight;
    private boolean front = true;

    public FUCamera(FUCameraConfig config) {
        cameraWidth = config.cameraWidth;
        cameraHeight = config.cameraHeight;
    }

    public int getCameraWidth() {
        return cameraWidth;
    }

    public int getCameraHeight() {
        return cameraHeight;
    }

    public void switchCamera() {
        front = !front;
    }
}

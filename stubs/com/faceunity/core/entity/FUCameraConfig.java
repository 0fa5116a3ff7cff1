// Stand-in for FaceUnity's FUCameraConfig: the SDK's default preview size.
package com.faceunity.core.entity;

public class FUCameraConfig {
    public int cameraWidth = 1280;
    public int cameraHeight = 720;
}

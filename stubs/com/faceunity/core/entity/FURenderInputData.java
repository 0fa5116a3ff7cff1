// Stand-in for FaceUnity's FURenderInputData: the size of a camera frame going into the renderer.
package com.faceunity.core.entity;

public class FURenderInputData {
    public final int width;
    public final int height;

    public FURenderInputData(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

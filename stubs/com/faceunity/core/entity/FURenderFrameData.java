// Stand-in for FaceUnity's FURenderFrameData: the texture matrix of a rendered frame.
package com.faceunity.core.entity;

public class FURenderFrameData {

    private final float[] texMatrix;

    public FURenderFrameData(float[] texMatrix) {
        this.texMatrix = texMatrix;
    }

    public float[] getTexMatrix() {
        return texMatrix;
    }
}

// Stand-in for FaceUnity's FURenderKit, the render kit singleton. Without the native library it
// has loaded no beauty or sticker items, so release has nothing to free.
package com.faceunity.core.faceunity;

public class FURenderKit {

    private static final FURenderKit instance = new FURenderKit();

    public static FURenderKit getInstance() {
        return instance;
    }

    public void release() {
    }
}

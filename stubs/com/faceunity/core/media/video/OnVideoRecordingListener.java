// Stand-in for FaceUnity's OnVideoRecordingListener: the recorder's callbacks.
package com.faceunity.core.media.video;

import java.io.File;

public interface OnVideoRecordingListener {
    void onPrepared();

    void onProcess(Long milliSecond);

    void onFinish(File file);
}

// Stand-in for the chat kit's (TUIChat) AudioRecorder. There is no microphone behind it: a take
// lasts from startRecord to stopRecord and is written as a WAV file of that length (8 kHz 8-bit
// mono silence) in the app's cache; getDuration and getPath describe the last take.
package com.tencent.qcloud.tuikit.tuichat.component;

import android.os.SystemClock;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class AudioRecorder {

    private static final AudioRecorder instance = new AudioRecorder();
    private static final int SAMPLE_RATE = 8000;

    private Callback callback;
    private long startTime;
    private int duration;
    private String path;

    public static AudioRecorder getInstance() {
        return instance;
    }

    public void startRecord(Callback callback) {
        this.callback = callback;
        startTime = SystemClock.elapsedRealtime();
        path = new File(Utils.getApp().getCacheDir(), "record_" + System.currentTimeMillis() + ".wav").getPath();
    }

    public void stopRecord() {
        if (callback == null) {
            return;
        }
        Callback done = callback;
        callback = null;
        duration = (int) (SystemClock.elapsedRealtime() - startTime);
        done.onCompletion(writeWav(path, duration));
    }

    public int getDuration() {
        return duration;
    }

    public String getPath() {
        return path;
    }

    private static boolean writeWav(String path, int durationMs) {
        int dataSize = (int) ((long) SAMPLE_RATE * durationMs / 1000);
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + dataSize).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE)
                .putShort((short) 1).putShort((short) 8).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataSize);
        byte[] silence = new byte[dataSize];
        Arrays.fill(silence, (byte) 128);
        try (OutputStream out = new FileOutputStream(path)) {
            out.write(header.array());
            out.write(silence);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public interface Callback {
        void onCompletion(Boolean success);

        /**
         * Never called here, since there is no microphone to measure. The kit's recorder reports
         * the sound level while it records.
         */
        void onVoiceDb(double db);
    }
}

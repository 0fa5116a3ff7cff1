/*
 * Tests the verification video recorder. A press held 2 s is rejected with a toast and leaves no
 * file; a press held 6 s opens a preview. From the preview, re-recording deletes the take and
 * keeps the recorder open. Confirming finishes the recorder with RESULT_CODE_CONFIRM and the video
 * path. Results from the preview are handed back by hand, and hold pauses the recorder whenever a
 * preview starts, so the test resumes it after a cancel.
 */
package com.example.module_mine;

import static com.example.module_mine.MineSupport.click;
import static com.example.module_mine.MineSupport.text;
import static com.example.module_mine.MineSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.example.module_mine.activity.AuthCameraActivity;
import com.example.module_mine.activity.CameraPreViewActivity;
import com.weltaVo.module_host.StandInSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;

import standin.backend.StandInBackend;

/** The verification video: too short a take is dropped, a long one is previewed and then kept or deleted. */
@RunWith(RobolectricTestRunner.class)
public class AuthCameraTest {

    @Test
    public void shortTakeIsDroppedLongTakeIsPreviewedThenCancelledOrConfirmed() throws Exception {
        StandInBackend backend = StandInSupport.start();
        StandInSupport.login(backend, "13800000001");
        // The backend is stopped right after login, so the rest runs on the saved login state
        // alone.
        backend.stop();
        ActivityController<AuthCameraActivity> camera = Robolectric.buildActivity(AuthCameraActivity.class).setup();
        AuthCameraActivity page = camera.get();
        // The page text includes the logged-in user's ID.
        assertTrue(text(page, R.id.tv_content).contains("ID是1001"));
        File videos = new File(page.getExternalFilesDir(null), "video");

        // A take of 2 s plus the long-press delay is too short, so no preview starts.
        assertNull(hold(camera, 2000));
        assertEquals("录制时间过短", toast());
        // The rejected take leaves no file in the video directory.
        assertEquals(0, videos.list().length);

        Intent preview = hold(camera, 6000);
        File take = new File(preview.getStringExtra(AuthCameraActivity.VIDEO_PATH));
        assertTrue(take.length() > 0);
        // The preview is built from the intent the recorder sent, so it receives the same video
        // path.
        CameraPreViewActivity cancel = Robolectric.buildActivity(CameraPreViewActivity.class, preview).setup().get();
        click(cancel, "重新录制");
        // Robolectric does not carry results between activities, so the preview's result code is
        // delivered to the recorder manually.
        shadowOf(page).receiveResult(preview, shadowOf(cancel).getResultCode(), null);
        // Resuming matches the pause hold applied when the preview opened.
        camera.resume();
        // Re-recording deleted the take while the recorder stayed open.
        assertFalse(take.exists());
        assertFalse(page.isFinishing());

        preview = hold(camera, 6000);
        CameraPreViewActivity confirm = Robolectric.buildActivity(CameraPreViewActivity.class, preview).setup().get();
        click(confirm, "确认使用");
        shadowOf(page).receiveResult(preview, shadowOf(confirm).getResultCode(), null);
        assertTrue(page.isFinishing());
        // Confirming ends the recorder with the confirm code and returns the previewed path, whose
        // file still holds data.
        assertEquals(AuthCameraActivity.RESULT_CODE_CONFIRM, shadowOf(page).getResultCode());
        String kept = shadowOf(page).getResultIntent().getStringExtra(AuthCameraActivity.VIDEO_PATH);
        assertEquals(preview.getStringExtra(AuthCameraActivity.VIDEO_PATH), kept);
        assertTrue(new File(kept).length() > 0);
    }

    /** Holds the record button ms past the long press that starts recording; returns the preview it opens (the camera page then pauses). */
    private static Intent hold(ActivityController<AuthCameraActivity> camera, long ms) {
        View button = camera.get().findViewById(R.id.record_btn);
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The extra 600 ms covers the long press before recording starts, so ms is the time
        // actually recorded, for example 2000 gives 2600 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600 + ms));
        // The up event is stamped with the clock after idling, so the press lasts the full idled
        // time.
        button.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        Intent preview = shadowOf(camera.get()).getNextStartedActivity();
        // The recorder is paused only when a preview started, as it would be when the preview
        // covers it.
        if (preview != null) {
            camera.pause();
        }
        return preview;
    }
}

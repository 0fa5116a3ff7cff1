/*
 * Checks DataBindingUtils' image and online-status binders end to end. A PNG is uploaded through
 * UploadFileManager to a local StandInBackend, and the URL it returns is loaded into ImageViews
 * attached to an activity. setUp starts the backend and stores its base URL and served-files
 * folder in system properties before building the activity; tearDown undoes both. Uploads and
 * image loads finish asynchronously, so await alternates main-looper idling with short sleeps
 * until its condition holds.
 */
package com.weltaVo.libbasecoreui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltaVo.libbasecoreui.oss.UploadFileManager;
import com.weltaVo.libbasecoreui.oss.UploadListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.StandInBackend;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DataBindingUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StandInBackend backend;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        backend = StandInBackend.start(0);
        // Both properties are set before buildActivity, so they already exist when the activity
        // and its code start.
        System.setProperty("standin.base.url", backend.baseUrl());
        System.setProperty("standin.files.dir", tmp.newFolder("served").getPath());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // @After runs even when a test fails, so the backend is stopped and the process-wide
        // properties are cleared after every test.
        backend.stop();
        System.clearProperty("standin.base.url");
        System.clearProperty("standin.files.dir");
    }

    @Test
    public void imagesComeFromTheBackendAndStatusSetsTextAndDot() throws Exception {
        // a red picture, uploaded to the stand-in backend, then shown from its URL
        File red = tmp.newFile("red.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(red)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> urls = new ArrayList<>();
        // Only successful URLs are collected. onUploadFailed does nothing, so a failed upload
        // shows up as await timing out.
        UploadFileManager.getInstance().uploadPath(activity, red.getPath(), "", new UploadListener() {
            @Override
            public void onUploadStringSuccess(List<String> list) {
                urls.addAll(list);
            }

            @Override
            public void onUploadFailed() {
            }
        });
        await(() -> !urls.isEmpty());
        // The URL must point under the backend's files/ path, so the image loads below hit the
        // same server.
        assertTrue(urls.get(0).startsWith(backend.baseUrl() + "files/"));

        ImageView cover = imageView();
        ImageView avatar = imageView();
        // Both binders load asynchronously. The following await polls until each view's center
        // pixel is red, which also proves each drawable became a BitmapDrawable.
        DataBindingUtils.onDisplayImage(cover, urls.get(0));
        DataBindingUtils.onAvatarDisplayBlurRound(avatar, urls.get(0));
        await(() -> centerColor(cover) == Color.RED && centerColor(avatar) == Color.RED);
        // the circle crop leaves the corners clear
        assertEquals(0, Color.alpha(((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(0, 0)));

        TextView text = new TextView(activity);
        // Colors and labels are indexed by status 0, 1 and 2. Both binders are applied to the same
        // TextView, so its text and background are checked together.
        int[] colors = {0xFF22C55E, 0xFFF59E0B, 0xFF9CA3AF};
        String[] labels = {"在线", "忙碌", "离线"};
        for (int status = 0; status < 3; status++) {
            DataBindingUtils.onlineText(text, status);
            DataBindingUtils.onlineBg(text, status);
            assertEquals(labels[status], text.getText().toString());
            // The background is expected to be a GradientDrawable whose color state list has the
            // status color as its default.
            assertEquals(colors[status], ((GradientDrawable) text.getBackground()).getColor().getDefaultColor());
        }
    }

    /**
     * Each view is added to the activity's content frame at 100 by 100, so it is attached to a
     * window and has a size.
     */
    private ImageView imageView() {
        ImageView view = new ImageView(activity);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(view, new FrameLayout.LayoutParams(100, 100));
        return view;
    }

    /**
     * Returns 0 while no BitmapDrawable is set, so await keeps polling through placeholders or an
     * empty view. For a 40 by 40 bitmap it reads pixel (20, 20).
     */
    private static int centerColor(ImageView view) {
        Drawable drawable = view.getDrawable();
        if (!(drawable instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * Runs at most 500 rounds of 20 ms, about ten seconds plus idle time, and the final assert
     * turns a timeout into a failure. Idling the main looper runs posted callbacks, such as upload
     * and load results, that the condition depends on.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}

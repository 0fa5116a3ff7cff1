/*
 * Runs BitmapUtils' public helpers on real pixel data. It uses Robolectric's native graphics mode
 * and a fixed 360dp by 640dp xhdpi screen. A text bitmap is checked for size and background. One
 * random-noise photo is then saved to a file, JPEG-encoded and Base64-decoded, scaled to the
 * screen, compressed under a size limit and cropped square. Each step is checked by its dimensions
 * or byte counts.
 */
package com.weltaVo.libbasecoreui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BitmapUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void publicCallsWorkOnRealBitmaps() throws Exception {
        // text drawn with padding 4 on every side
        Bitmap text = BitmapUtils.text2Bitmap("你好", 40, "#000000", "#FFFFFF", 4);
        // A Paint with the same text size reproduces the measurement. Width is the measured text
        // plus 4 padding on each side (8). Height is the font's bottom minus top plus 8, truncated
        // to int.
        Paint paint = new Paint();
        paint.setTextSize(40);
        assertEquals((int) (paint.measureText("你好") + 8), text.getWidth());
        assertEquals((int) (paint.getFontMetrics().bottom - paint.getFontMetrics().top + 8), text.getHeight());
        // Pixel (1, 1) lies inside the 4-pixel padding, so it must be the "#FFFFFF" background,
        // not a glyph.
        assertEquals(Color.WHITE, text.getPixel(1, 1));

        // noise, so that JPEG cannot shrink it much
        Bitmap photo = Bitmap.createBitmap(360, 500, Bitmap.Config.ARGB_8888);
        // Seed 1 makes the noise the same on every run. Each pixel gets alpha 0xFF and a random
        // RGB value.
        Random random = new Random(1);
        for (int y = 0; y < photo.getHeight(); y++) {
            for (int x = 0; x < photo.getWidth(); x++) {
                photo.setPixel(x, y, 0xFF000000 | random.nextInt(0xFFFFFF));
            }
        }
        // bitmap2Path returns the path it wrote. Decoding that file shows a readable image that
        // keeps the original width.
        String path = BitmapUtils.bitmap2Path(photo, tmp.newFile("photo.png").getPath());
        assertEquals(360, BitmapFactory.decodeFile(path).getWidth());

        // The bytes from bitmapToArray are Base64-encoded here and decoded by base64ToBitmap,
        // checking the full 360 by 500 round trip.
        byte[] jpeg = BitmapUtils.bitmapToArray(photo);
        Bitmap decoded = BitmapUtils.base64ToBitmap(Base64.encodeToString(jpeg, Base64.DEFAULT));
        assertEquals(360, decoded.getWidth());
        assertEquals(500, decoded.getHeight());

        // the screen is 720 px wide, so a 360 px image is scaled 2x
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The Bitmap overload and the file-path overload must agree on the same scale.
        assertEquals(2f, BitmapUtils.getInitImageScale(photo, activity), 0.001f);
        assertEquals(2f, BitmapUtils.getInitImageScale(path, activity), 0.001f);

        // The limit is a third of bitmapToArray's output in KB, using integer division. For
        // example, 307200 bytes gives 300 KB and maxKb 100. Compression must keep the width and
        // shrink the encoded size.
        long maxKb = jpeg.length / 1024 / 3;
        Bitmap compressed = BitmapUtils.compressBitmap(photo, maxKb);
        assertEquals(360, compressed.getWidth());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Re-encoding the result at quality 100 gives a size to compare. The test expects it to
        // still be smaller than bitmapToArray's bytes.
        compressed.compress(Bitmap.CompressFormat.JPEG, 100, out);
        assertTrue(out.size() < jpeg.length);
        // still over the limit at quality 0: the quality 0 result
        assertEquals(360, BitmapUtils.compressBitmap(photo, 0).getWidth());

        // the top-left square of the shorter side
        Bitmap square = BitmapFactory.decodeByteArray(BitmapUtils.bmpToByteArray(photo, false), 0, BitmapUtils.bmpToByteArray(photo, false).length);
        assertEquals(360, square.getWidth());
        assertEquals(360, square.getHeight());
    }
}

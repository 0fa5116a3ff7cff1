/*
 * Starts the app inside Robolectric's host. It runs a backend on a free port, optionally logs in
 * the phone number given by start.login, and prints whether the Application, ARouter's route
 * classes, its autowired service and the IM SDK came up. It then resolves the manifest's launcher
 * activity, sets it up, idles the main looper, and saves a screenshot together with the visible
 * texts. If that activity finished after starting another one, the started activity is built from
 * its intent and captured too, after waiting for an IM login when one was requested.
 */
package com.weltaVo.harness;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import com.weltaVo.module_host.StandInSupport;

import standin.backend.StandInBackend;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start in its host: Robolectric creates the Application, then this launches the
 * manifest's launcher activity, writes a screenshot PNG of what shows and prints its visible texts.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        StandInBackend backend = StandInBackend.start(0);
        System.setProperty("standin.base.url", backend.baseUrl());
        // A location already given on the command line is kept; otherwise a default name and
        // coordinates are set.
        System.setProperty("standin.location", System.getProperty("standin.location", "深圳市,113.943,22.549"));
        System.out.println("Stand-in backend at " + backend.baseUrl());
        // An empty start.login skips the login, and the later wait then returns at once.
        String phone = System.getProperty("start.login", "");
        if (!phone.isEmpty()) {
            System.out.println("Logged in as " + StandInSupport.login(backend, phone).getNickName());
        }
        System.out.println("Application started: " + RuntimeEnvironment.getApplication().getClass().getName());
        // Navigating to the autowired service path checks that ARouterSupport's route list reached
        // ARouter. A null result is printed as missing.
        System.out.println("ARouter routes: " + ARouterSupport.routeClasses() + ", autowired service "
                + (ARouter.getInstance().build("/arouter/service/autowired").navigation() != null ? "resolved" : "missing"));
        System.out.println("IM SDK initialised: " + V2TIMManager.getInstance().isInitialized());

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        if (launchers.isEmpty()) {
            System.out.println("No launcher activity in the manifest yet.");
            return;
        }
        // When several launcher entries match, the first one is used.
        Class<? extends Activity> cls = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        screenshot(activity, "start");
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The run continues only for a launcher that finished itself and started another activity.
        // That activity is rebuilt with the same intent, so its extras reach it.
        if (activity.isFinishing() && next != null) {
            Activity host = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // When a phone was given, waits until the IM SDK reports a logged-in user before the
            // second screenshot.
            StandInSupport.waitFor(() -> phone.equals("") || V2TIMManager.getInstance().getLoginUser() != null);
            screenshot(host, "host");
        }
    }

    static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // setup() has already laid out the decor view, so its size gives the bitmap's dimensions.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // Screenshots go to screenshots.dir, or to target/screenshots under the working directory;
        // mkdirs creates the folder on first use.
        File file = new File(System.getProperty("screenshots.dir", "target/screenshots"), name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the file.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("Showing " + activity.getClass().getSimpleName() + " -> " + file.getAbsolutePath());
        System.out.println("Visible texts:" + texts);
    }

    private static void collectTexts(View view, StringBuilder out) {
        // Hidden and gone views are skipped together with their whole subtrees, so only what is
        // visible gets listed.
        if (view.getVisibility() != View.VISIBLE) return;
        // TextViews with empty text are left out. Each remaining text goes on its own indented
        // line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}

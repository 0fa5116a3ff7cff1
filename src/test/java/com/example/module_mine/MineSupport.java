/*
 * Helpers shared by the mine tests. They tap and read views by label or id, read the latest toast,
 * read user 1001's hellos from the backend, answer an image picker and record EventBus codes.
 * click and toast both walk view trees depth-first and take the first match. toast runs pending
 * main-looper work before reading. Events collects only after it is constructed, so create it
 * before the action whose events are wanted.
 */
package com.example.module_mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.weltaVo.lib_data.entity.eventbus.EventEntity;
import com.weltaVo.module_host.StandInSupport;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.backend.StandInBackend;

/** What the mine tests share: tapping by label, the backend's user, picked images, built routes, posted events. */
final class MineSupport {

    /** Taps the view showing this text (or description), or the nearest parent that takes taps. */
    static void click(Activity activity, String text) {
        // The label must be on screen. find returns the first match in depth-first order, so when
        // labels repeat, the earliest one in the tree wins.
        View view = find(activity.getWindow().getDecorView(), text);
        // A label is often a plain TextView inside a clickable row, so the walk climbs to the
        // first ancestor that has a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        // && binds before ||, so a TextView matches by its text and any view matches by its
        // content description.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())
                || text.equals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The latest toast's text, whether shown with Toast.makeText or with ToastUtils (a toast with its own view). */
    static String toast() {
        // Runs posted main-looper work first so that a toast queued through a handler is visible
        // to the shadow.
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        // With no toast this returns null; a toast made with text returns that text directly.
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        // Otherwise the toast carries its own view, and the text of its first TextView is used.
        return firstText(toast.getView());
    }

    /**
     * Depth-first search that returns the first TextView's text, even when empty, or null when the
     * tree has none.
     */
    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static JsonArray hellos(StandInBackend backend) {
        // Always reads user 1001's array.
        return StandInSupport.user(backend, "1001").getAsJsonArray("hellos");
    }

    /** Answers the picker the page started with a small image file, as the gallery would. */
    static void pickImage(Activity activity) throws Exception {
        // Writes an eight-byte picked.png into the files dir. Call this only after the page has
        // started its picker for a result.
        File png = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Delivers RESULT_OK with the file's Uri to the page as the picker's answer.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    /** The event codes posted on EventBus while registered. */
    public static class Events {
        /**
         * Filled in post order by onEvent.
         */
        final List<Integer> codes = new ArrayList<>();

        Events() {
            // Registers on the default bus at construction, so only events posted after this are
            // recorded.
            EventBus.getDefault().register(this);
        }

        /**
         * With no thread mode given, EventBus calls this on the posting thread, so a code is
         * recorded before post returns.
         */
        @Subscribe
        public void onEvent(EventEntity event) {
            codes.add(event.getCode());
        }
    }
}

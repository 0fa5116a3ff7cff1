package com.example.module_message;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationOperationResult;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The IM stand-in as the message tests use it: users sending to each other, and pages hosted in an activity. */
final class ImSupport {

    /** Logs userID in to IM with no conversations left from earlier tests (the IM lives for the process). */
    static void freshLogin(String userID) {
        V2TIMManager.getInstance().login(userID, "", null);
        V2TIMManager.getConversationManager().getConversationList(0, 1000, new Callback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                List<String> ids = new ArrayList<>();
                for (V2TIMConversation c : result.getConversationList()) ids.add(c.getConversationID());
                V2TIMManager.getConversationManager().deleteConversationList(ids, new Callback<List<V2TIMConversationOperationResult>>());
            }
        });
        idle();
    }

    /** "from" logs in and sends text to "to"; then "to" is the logged-in user again. */
    static void send(String from, String to, String text) {
        V2TIMManager.getInstance().login(from, "", null);
        V2TIMManager.getInstance().sendC2CTextMessage(text, to, new Callback<V2TIMMessage>());
        V2TIMManager.getInstance().login(to, "", null);
        idle();
    }

    /** The fragment at the route, shown in a new activity. */
    static Fragment show(String route) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build(route).navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The row at position after a layout pass. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The texts shown in a view, joined by "|". */
    static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) sb.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }

    static void click(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle();
    }

    /** The latest toast's text (ToastUtils shows its text in a custom view). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : toast.getView() == null ? ShadowToast.getTextOfLatestToast() : texts(toast.getView()).replace("|", "");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static class SendCallback extends Callback<V2TIMMessage> implements V2TIMSendCallback<V2TIMMessage> {
        @Override
        public void onProgress(int progress) {
        }
    }

    static class Callback<T> implements V2TIMValueCallback<T> {
        @Override
        public void onSuccess(T t) {
        }

        @Override
        public void onError(int code, String desc) {
            throw new AssertionError(code + " " + desc);
        }
    }
}

package com.weltaVo.module_home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.weltaVo.libbasecoreui.utils.CommonUtils;
import com.weltaVo.libbasecoreui.utils.MmkvUtils;
import com.weltaVo.module_host.StandInSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import standin.backend.StandInBackend;

/** What the home tests share: a logged-in user (backend and IM), hosted pages, taps by label, built routes. */
final class HomeSupport {

    /** Starts the backend, logs the phone's user in to it and to IM, caches the system greetings as the host does. */
    static StandInBackend start(String phone) throws Exception {
        StandInBackend backend = StandInSupport.start();
        String idcard = StandInSupport.login(backend, phone).getIdcard();
        V2TIMManager.getInstance().login(idcard, "", null);
        MmkvUtils.saveSystemHelloTemplate(new Gson().fromJson(backend.data.get("systemHellos"),
                new TypeToken<List<com.wellemex.libdatarepository.bean.SystemSayHelloBean>>() {}.getType()));
        System.setProperty("standin.location", "杭州,120.15,30.28");
        shadowOf(Looper.getMainLooper()).idle();
        return backend;
    }

    /** The fragment shown in a new activity (requests still on their way). */
    @SuppressWarnings("unchecked")
    static <F extends Fragment> F show(Object fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) fragment).commitNow();
        return (F) fragment;
    }

    /** Taps the view showing this text or description (or its nearest tappable parent), past the fast-click guard. */
    static void tap(View root, String text) throws Exception {
        tap(find(root, text));
    }

    static void tap(View view) throws Exception {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        // CommonUtils.isFastClick keeps its last tap in a static that outlives each test's clock
        Field last = CommonUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())
                || text.equals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first list in the view, laid out so that its rows exist. */
    static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 5000);
            return list;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static int rows(View view) {
        RecyclerView list = list(view);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static View row(View view, int position) {
        return list(view).getLayoutManager().findViewByPosition(position);
    }

    static View page(FragmentManager fm, Class<?> type) {
        return fm.getFragments().stream().filter(type::isInstance).findFirst().get().requireView();
    }

    /** The last activity started since the previous call (null if none). */
    static Intent lastStarted() {
        Intent last = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = i;
        }
        return last;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts the logged-in IM user has sent to peer, oldest first. */
    static List<String> sentTo(String peer) {
        List<String> texts = new ArrayList<>();
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(peer, 100, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                for (V2TIMMessage m : messages) {
                    if (m.isSelf()) texts.add(0, m.getTextElem().getText());
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return texts;
    }

}

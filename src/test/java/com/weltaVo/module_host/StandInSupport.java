package com.weltaVo.module_host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weltaVo.libbasecoreui.constants.ConfigConstants;
import com.weltaVo.libbasecoreui.utils.MmkvUtils;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.backend.StandInBackend;

/** The stand-in backend for the host and login tests, a seeded user's login, and waiting for answers. */
public final class StandInSupport {

    /** Starts the backend on a free port and points the app at it; pages of earlier tests leave EventBus. */
    public static StandInBackend start() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        clearIm();
        StandInBackend backend = StandInBackend.start(0);
        System.setProperty("standin.base.url", backend.baseUrl());
        return backend;
    }

    /** Empties the IM stand-in, whose singletons outlive each test's Application (but keeps its SDK listeners). */
    private static void clearIm() throws Exception {
        for (Object im : new Object[]{V2TIMManager.getInstance(), V2TIMManager.getConversationManager(), V2TIMManager.getMessageManager()}) {
            for (Field f : im.getClass().getDeclaredFields()) {
                f.setAccessible(true);
                Object value = f.get(im);
                if (value instanceof Map) {
                    ((Map<?, ?>) value).clear();
                } else if (value instanceof Collection && !f.getName().equals("sdkListeners")) {
                    ((Collection<?>) value).clear();
                } else if (f.getName().equals("loginUser")) {
                    f.set(im, null);
                }
            }
        }
    }

    /** Logs a seeded phone in (SMS code 1234) and caches the user and the RSA key as the login page does. */
    public static UserInfoBean login(StandInBackend backend, String phone) throws Exception {
        UserInfoBean user = new Gson().fromJson(post(backend, "login/loginAndReg", "{\"phone\":\"" + phone + "\",\"code\":\"1234\"}"), UserInfoBean.class);
        MmkvUtils.saveUserBean(ConfigConstants.USER.USER_BEAN.name(), user);
        MmkvUtils.save(ConfigConstants.COMMON.RSA_KEY.name(), post(backend, "login/key", "{}").getAsString());
        return user;
    }

    private static JsonElement post(StandInBackend backend, String path, String body) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        conn.setDoOutput(true);
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return new Gson().fromJson(new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8), JsonObject.class).get("content");
    }

    /** The backend's state of the user with that idcard. */
    public static JsonObject user(StandInBackend backend, String idcard) {
        for (JsonElement u : backend.data.getAsJsonArray("users")) {
            if (idcard.equals(u.getAsJsonObject().get("idcard").getAsString())) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    /** Runs the main looper until done (requests answer on io threads, then post to it). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** The latest toast's text; ToastUtils shows it in its own view while an activity is in front. */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        TextView view = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return view != null ? view.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}

/*
 * Exercises TUIChatUtil's greeting, gift and call helpers, with user 1001 sending to 1002, and
 * reads the outcomes back through IM message history, EventBus, toasts and the TUICallKit log tag.
 * Every send reports through the shared callBack, which appends "ok" or "fail <code>" to results,
 * so one list records the outcome and order of each send. Work that stays in the IM SDK is drained
 * by idling the main looper. Work that goes over HTTP to the backend from StandInSupport is
 * awaited with waitFor. tearDown clears the base-URL property and stops any backend, so a test
 * that redirects requests leaves the next one unaffected.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import static com.weltaVo.module_host.StandInSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.interfaces.SendMsgCallBack;
import com.sun.net.httpserver.HttpServer;
import com.weltaVo.lib_data.entity.eventbus.EventEntity;
import com.weltaVo.libbasecoreui.utils.MmkvUtils;
import com.weltaVo.module_host.StandInSupport;
import com.wellemex.libdatarepository.bean.GiftBean;
import com.wellemex.libdatarepository.bean.HelloBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.backend.StandInBackend;

/** Greetings, gifts and calls from the user 1001 to 1002 through the IM stand-in and the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class TUIChatUtilTest {
    /**
     * Outcomes in call order. The gift test's final size of one shows that a refused gift never
     * reached the callback.
     */
    private final List<String> results = new ArrayList<>();
    /**
     * EventEntity posts captured while this instance is registered on EventBus, which happens only
     * in the gift test.
     */
    private final List<EventEntity> events = new ArrayList<>();
    private final SendMsgCallBack callBack = new SendMsgCallBack() {
        @Override
        public void sendSuccess() {
            results.add("ok");
        }

        @Override
        public void sendFail(int code, String desc) {
            results.add("fail " + code);
        }
    };
    /**
     * Set only by the tests that start a backend. Otherwise it stays null, which tearDown checks
     * before stopping it.
     */
    private StandInBackend backend;

    @Subscribe
    public void onEvent(EventEntity event) {
        events.add(event);
    }

    @After
    public void tearDown() {
        System.clearProperty("standin.base.url");
        if (backend != null) {
            backend.stop();
        }
    }

    /**
     * history relies on this before returning, and the first test uses it to let queued sends
     * finish before checking results.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** ToastUtils shows its text in its own view */
    private static String toastText() {
        // Returns null while no toast has been shown, so a waitFor on the text keeps polling
        // instead of throwing.
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static HelloBean hello(int type, String value) {
        HelloBean bean = new HelloBean();
        bean.setType(type);
        bean.setValue(value);
        return bean;
    }

    /** The newest count messages the logged-in user has with userID. */
    private static List<V2TIMMessage> history(String userID, int count) {
        List<V2TIMMessage> messages = new ArrayList<>();
        // A null last message asks for the newest count messages. They come back newest first, as
        // the element-type checks in the first test expect. An error leaves the list empty.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userID, count, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                messages.addAll(list);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        // Idling lets a callback posted to the main looper fill messages before the list is
        // returned.
        idle();
        return messages;
    }

    @Test
    public void helloMessagesArriveExcludedFromModerationAndFailedSendsReportFail() throws Exception {
        // MainModel caches each greeting file under its URL
        String imageUrl = "http://127.0.0.1/files/hello.png", voiceUrl = "http://127.0.0.1/files/hello.aac";
        MmkvUtils.save(imageUrl, File.createTempFile("hello", ".png").getPath());
        // The voice path is kept because ShadowMediaPlayer registers a 3500 ms duration with no
        // preparation delay for exactly this file.
        String voicePath = File.createTempFile("hello", ".aac").getPath();
        MmkvUtils.save(voiceUrl, voicePath);
        // the clip's length is read from the cached file
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voicePath), new ShadowMediaPlayer.MediaInfo(3500, 0));
        // Types 0, 1 and 2 carry a text, an image URL and a voice URL. In the received history
        // they come back in reverse order: sound, image, text.
        ArrayList<HelloBean> list = new ArrayList<>(Arrays.asList(hello(0, "你好呀"), hello(1, imageUrl), hello(2, voiceUrl)));

        // The sender is whoever is logged in when sendHelloMessage runs.
        V2TIMManager.getInstance().login("1001", "", null);
        TUIChatUtil.sendHelloMessage("1002", list, callBack);
        idle();
        // One callback per greeting entry: three entries give three "ok".
        assertEquals(Arrays.asList("ok", "ok", "ok"), results);

        // Switching to 1002 lets history read the conversation from the receiving side.
        V2TIMManager.getInstance().login("1002", "", null);
        List<V2TIMMessage> received = history("1001", 3);
        assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND, received.get(0).getElemType());
        assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, received.get(1).getElemType());
        assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, received.get(2).getElemType());
        for (V2TIMMessage message : received) {
            // Every greeting type carries the exclusion flag, not only the text one.
            assertTrue(message.isExcludedFromContentModeration());
        }

        // not logged in: each entry reports its failure
        V2TIMManager.getInstance().logout(null);
        // results is reused, so it is cleared before the failures are counted.
        results.clear();
        TUIChatUtil.sendHelloMessage("1002", list, callBack);
        TUIChatUtil.sendNewMessage("1002", list, callBack);
        idle();
        // Two calls over three entries give six failures, each with code 6014 while logged out.
        assertEquals(Collections.nCopies(6, "fail 6014"), results);
    }

    @Test
    public void giftIsChargedThenSentAndRefusedWhenTheBalanceIsTooLow() throws Exception {
        // Starts the HTTP backend and logs in the first user there, whose balance pays for the
        // gifts.
        backend = StandInSupport.start();
        StandInSupport.login(backend, "13800000001");
        V2TIMManager.getInstance().login("1001", "", null);
        // Registered so that the event carrying the gift's GIF URL, code 2000, lands in events.
        EventBus.getDefault().register(this);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Gson gson = new Gson();
        // The gifts are taken from the backend's own data at indexes 1 and 2, so their prices
        // match what the server charges.
        GiftBean heart = gson.fromJson(backend.data.getAsJsonArray("gifts").get(1), GiftBean.class);
        GiftBean car = gson.fromJson(backend.data.getAsJsonArray("gifts").get(2), GiftBean.class);

        TUIChatUtil.sendGift("1002", heart, activity, null, true, callBack);
        // The charge is an HTTP request, so a single looper idle is not enough and waitFor polls
        // until the callback has run.
        waitFor(() -> !results.isEmpty());
        assertEquals(Arrays.asList("ok"), results);
        assertEquals(2000, events.get(0).getCode());
        assertEquals(heart.getGiftGifUrl(), events.get(0).getData());
        // 448 is the balance left after paying for heart, read straight from the backend's data.
        assertEquals(448, backend.data.getAsJsonArray("users").get(0).getAsJsonObject().get("balance").getAsInt());

        // 520 > 448: refused with its message, nothing sent
        TUIChatUtil.sendGift("1002", car, activity, null, true, callBack);
        // A refusal calls no callback, so the test waits for the toast text instead.
        waitFor(() -> "余额不足".equals(toastText()));
        assertEquals(1, results.size());

        V2TIMManager.getInstance().login("1002", "", null);
        int gifts = 0;
        // A window of 20 covers this test's whole conversation, so counting custom elements counts
        // every gift that was sent.
        for (V2TIMMessage message : history("1001", 20)) {
            gifts += message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM ? 1 : 0;
        }
        assertEquals(1, gifts);
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void callsPlaceTheOrderAndAnEmptyOrderNoIsShown() throws Exception {
        backend = StandInSupport.start();
        StandInSupport.login(backend, "13800000001");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Cleared so only the calls placed in this test count toward the two TUICallKit entries.
        ShadowLog.clear();
        TUIChatUtil.sendCall(activity, "1002", 0);
        TUIChatUtil.sendCall(activity, "1002", 1);
        // Type 0 logs an Audio call and type 1 a Video call, each with the order number the
        // backend returned.
        waitFor(() -> ShadowLog.getLogsForTag("TUICallKit").size() == 2);
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TUICallKit")) {
            // Order numbers change per request, so the digits after CO are dropped before
            // matching.
            calls.add(item.msg.replaceAll("CO\\d+", "CO"));
        }
        assertTrue(calls.contains("call 1002 Audio orderNo CO"));
        assertTrue(calls.contains("call 1002 Video orderNo CO"));

        // a server answering an order without a number
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            byte[] body = "{\"code\":\"10000\",\"content\":{\"orderNo\":\"\"}}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        // Pointing standin.base.url at this server sends the next order request there; tearDown
        // clears the property afterwards.
        System.setProperty("standin.base.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        TUIChatUtil.sendCall(activity, "1002", 0);
        waitFor(() -> "未获取到OrderNo".equals(ShadowToast.getTextOfLatestToast()));
        server.stop(0);
        // Still two log entries: a call whose order number is empty is never placed, only the
        // toast appears.
        assertEquals(2, ShadowLog.getLogsForTag("TUICallKit").size());
    }
}

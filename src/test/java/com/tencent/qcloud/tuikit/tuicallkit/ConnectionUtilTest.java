/*
 * Tests ConnectionUtil on the answering side of a voice call from user 1001 to user 1002. setUp
 * places the call as 1001, takes the order number from the call kit's log, then switches the login
 * to 1002, so each test starts with a live order. Network work runs in place on the trampoline
 * scheduler, and timed work runs on a TestScheduler that the test moves with advanceTimeBy.
 * Outcomes are read from ShadowLog entries and the latest toast.
 */
package com.tencent.qcloud.tuikit.tuicallkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.tencent.qcloud.tuikit.tuicallkit.base.TUICallingAction;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtil;
import com.weltaVo.module_host.StandInSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import standin.backend.StandInBackend;

/** 1001 calls 1002 (voice, 10 a minute); 1002 answers through ConnectionUtil against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionUtilTest {
    /**
     * All computation work is sent here, so nothing timed happens until advanceTimeBy is called.
     */
    private final TestScheduler clock = new TestScheduler();
    private final Context context = RuntimeEnvironment.getApplication();
    private StandInBackend backend;
    /**
     * The order created by the call in setUp, which both tests answer.
     */
    private String orderNo;

    @Before
    public void setUp() throws Exception {
        // requests run in place, the status poll runs on a test clock
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        backend = StandInSupport.start();
        StandInSupport.login(backend, "13800000001");
        // Clearing the log makes the first TUICallKit entry the one from this call.
        ShadowLog.clear();
        TUIChatUtil.sendCall(Robolectric.buildActivity(FragmentActivity.class).setup().get(), "1002", 0);
        idle();
        // The greedy .*orderNo pattern strips everything up to the last "orderNo " in the message.
        // A message ending in "orderNo 42" leaves 42.
        orderNo = ShadowLog.getLogsForTag("TUICallKit").get(0).msg.replaceAll(".*orderNo ", "");
        // From here on, the logged-in user is the callee.
        StandInSupport.login(backend, "13800000002");
    }

    @After
    public void tearDown() {
        // Removes the scheduler hooks so they do not carry into other test classes, then clears
        // the base URL property.
        RxJavaPlugins.reset();
        System.clearProperty("standin.base.url");
        backend.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** ToastUtils shows its text in its own view */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * True when any entry under the tag has exactly this message; partial matches do not count.
     */
    private static boolean logged(String tag, String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(msg)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void acceptBeforeAcceptsOrHangsUpWhenTheCallerCannotPay() {
        TUICallingAction action = new TUICallingAction(context);
        ConnectionUtil.acceptBeforeConnection(action, "1001", orderNo, 0);
        idle();
        // While the caller can pay, the callee's action accepts the call.
        assertTrue(logged("TUICallingAction", "accept"));

        // After the balance of the backend's first user is set to zero, the same call hangs up
        // this order and toasts that the other side lacks balance.
        backend.data.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("balance", 0);
        ConnectionUtil.acceptBeforeConnection(action, "1001", orderNo, 0);
        idle();
        assertTrue(logged("TUICallingAction", "hangup " + orderNo));
        assertEquals("对方余额不足", toastText());
    }

    @Test
    public void acceptedCallIsPolledAndHungUpOnceTheOrderEnds() {
        ConnectionUtil connection = new ConnectionUtil(context);
        connection.acceptConnection("1001", orderNo, 0);
        idle();
        // While the order is live, 10 seconds of test-clock polling bring no hangup.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        idle();
        assertFalse(logged("TUICallEngine", "hangup"));

        // Once the order is closed, the next 10 seconds of the test clock reach a poll that hangs
        // up.
        ConnectionUtil.closeConnection(orderNo);
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        idle();
        assertTrue(logged("TUICallEngine", "hangup"));
        // Stops the polling subscription.
        connection.clearDispose();
    }
}

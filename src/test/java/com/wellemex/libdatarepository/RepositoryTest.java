/*
 * Drives the repositories from RepositoryManager against a backend started on a free port for each
 * test, with this class as the LifecycleOwner the requests are bound to. await subscribes a
 * ProgressObserver and polls, idling the main looper, until _onNext or _onError leaves a result,
 * so successes come back as beans and failures as "code message" strings. The first test walks
 * through login, user info, banners, certification, a call order and an expired token. The second
 * shows that destroying the owner disposes a request before anything is delivered. Codes of
 * EventBus posts made during a test are collected in events.
 */
package com.wellemex.libdatarepository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.weltaVo.lib_data.entity.eventbus.EventEntity;
import com.weltaVo.lib_net.observer.AndroidObservable;
import com.weltaVo.lib_net.observer.CommonObserver;
import com.weltaVo.lib_net.observer.ProgressObserver;
import com.weltaVo.libbasecoreui.constants.ConfigConstants;
import com.weltaVo.libbasecoreui.utils.MmkvUtils;
import com.wellemex.libdatarepository.bean.ImgUrlBean;
import com.wellemex.libdatarepository.bean.MyCertificationBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.bean.VideoVoiceOrderBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import standin.backend.StandInBackend;

/**
 * Repository calls through Retrofit, the converter and ProgressObserver to the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class RepositoryTest implements LifecycleOwner {
    /**
     * Put in RESUMED by setUp and moved to DESTROYED by the second test. The repository calls that
     * take this owner follow its state.
     */
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    /**
     * Codes of EventEntity posts, such as 1008 after the expired-token response.
     */
    private final List<Integer> events = new ArrayList<>();
    private StandInBackend backend;

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Subscribe
    public void onEvent(EventEntity event) {
        events.add(event.getCode());
    }

    @Before
    public void setUp() {
        // Port 0 lets the backend choose a free port, and its base URL is published through
        // standin.base.url so that requests go to it.
        backend = StandInBackend.start(0);
        System.setProperty("standin.base.url", backend.baseUrl());
        // Requests are made with this class as owner, so it is made active before any test runs.
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        System.clearProperty("standin.base.url");
        backend.stop();
    }

    /** The value from _onNext, or "code message" from _onError. */
    private static <T> Object await(AndroidObservable<T> call) throws InterruptedException {
        // A one-element array lets the anonymous observer write the value the outer method
        // returns.
        Object[] result = new Object[1];
        call.subscribe(new ProgressObserver<T>(null, false) {
            @Override
            protected void _onNext(T t) {
                result[0] = t;
            }

            @Override
            protected void _onError(String message, int code) {
                // Calling super keeps ProgressObserver's own error handling before the result is
                // recorded.
                super._onError(message, code);
                result[0] = code + " " + message;
            }
        });
        // Polls at most 1000 times at 10 ms, about ten seconds, idling the main looper each round
        // so a result posted there is delivered. On timeout it returns null.
        for (int i = 0; i < 1000 && result[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result[0];
    }

    @Test
    public void eachServiceAnswersThroughTheStandIn() throws Exception {
        RepositoryManager repositories = RepositoryManager.getInstance();
        Map<String, Object> login = new HashMap<>();
        login.put("phone", "13800000001");
        login.put("code", "0000");
        // A wrong code comes back as an error, which await joins as code -1 and the server's
        // message.
        assertEquals("-1 验证码错误", await(repositories.getUserRepository().registerOrLogin(this, login)));

        login.put("code", "1234");
        UserInfoBean user = (UserInfoBean) await(repositories.getUserRepository().registerOrLogin(this, login));
        // Saving the user bean supplies its token to the requests that follow; getUserInfo then
        // returns the account whose idcard is 1001.
        MmkvUtils.saveUserBean(ConfigConstants.USER.USER_BEAN.name(), user);
        assertEquals("1001", ((UserInfoBean) await(repositories.getUserRepository().getUserInfo(this))).getIdcard());

        List<?> banners = (List<?>) await(repositories.getHomeRepository().getBanner(this));
        // The banner link is built from the backend's base URL, so it is compared against that and
        // not a fixed host.
        assertEquals(backend.baseUrl() + "web/activity.html", ((ImgUrlBean) banners.get(0)).getLinkUrl());

        MyCertificationBean certification = (MyCertificationBean) await(repositories.getMineRepository().getMyCertificationData(this));
        // isAuthority is checked with two values: 1 is granted and 2 is not for this account.
        assertTrue(certification.isAuthority(1));
        assertFalse(certification.isAuthority(2));

        Map<String, Object> call = new HashMap<>();
        call.put("idCard", "1002");
        call.put("type", 1);
        // createConnection takes no owner. Type 1 with idCard 1002 yields an order number starting
        // with CO.
        VideoVoiceOrderBean order = (VideoVoiceOrderBean) await(repositories.getMessageRepository().createConnection(call));
        assertTrue(order.getOrderNo().startsWith("CO"));

        // Saving a token the backend does not know makes the next request fail with 10005 and post
        // event code 1008, the only event in this test.
        user.setToken("expired");
        MmkvUtils.saveUserBean(ConfigConstants.USER.USER_BEAN.name(), user);
        assertEquals("10005 Token已失效，请重新登录", await(repositories.getHomeRepository().getBanner(this)));
        assertEquals("[1008]", events.toString());
    }

    @Test
    public void destroyingTheOwnerDisposesTheRequest() throws Exception {
        Disposable[] disposable = new Disposable[1];
        List<Object> delivered = new ArrayList<>();
        // A plain CommonObserver keeps its Disposable so the test can check it once the owner is
        // destroyed.
        RepositoryManager.getInstance().getHomeRepository().getBanner(this).subscribe(new CommonObserver<List<ImgUrlBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable[0] = d;
            }

            @Override
            public void onNext(List<ImgUrlBean> list) {
                delivered.add(list);
            }

            @Override
            public void onError(Throwable e) {
                delivered.add(e);
            }
        });
        // Destroying the owner must dispose the subscription at once, before the response can
        // arrive.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        assertTrue(disposable[0].isDisposed());
        // Waiting 300 ms and then idling gives a late response time to arrive. delivered stays
        // empty because the disposed observer gets neither onNext nor onError.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(delivered.isEmpty());
    }
}

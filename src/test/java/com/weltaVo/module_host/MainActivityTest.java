/*
 * Drives the host MainActivity against the backend from StandInSupport, started fresh before each
 * test and stopped after it. The first test goes from a cached login through LoginActivity into
 * MainActivity. It waits for the startup requests to fill the MMKV caches and show UpdateDialog,
 * then checks a failed gallery save and the unread badge. The other two tests check that a logout
 * event and an expired token both end at LoginActivity. waitFor pumps the main looper, because
 * answers arrive on io threads.
 */
package com.weltaVo.module_host;

import static com.weltaVo.module_host.StandInSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.example.module_mine.activity.SystemSettingsActivity;
import com.galtalio.module_user.activity.LoginActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.weltaVo.lib_data.entity.eventbus.EventEntity;
import com.weltaVo.libbasecoreui.constants.ConfigConstants;
import com.weltaVo.libbasecoreui.utils.MmkvUtils;
import com.weltaVo.module_host.activity.MainActivity;
import com.weltaVo.module_host.model.MainModel;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.backend.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = StandInSupport.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void cachedUserStartsTheHostWhichFillsCachesAndOffersTheNewerVersion() throws Exception {
        StandInSupport.login(backend, "13800000001");
        // The test expects the host to show "UpdateDialog" once it reads this versionCode.
        backend.data.getAsJsonObject("version").addProperty("versionCode", "10");
        // 启动前两位用户发来 3 条消息
        for (String from : new String[]{"1002", "1003", "1003"}) {
            // Each sender logs in to IM as itself before sending. User 1001 thus gets one message
            // from 1002 and two from 1003, and the badge later shows their total, 3.
            V2TIMManager.getInstance().login(from, "", null);
            V2TIMManager.getInstance().sendC2CTextMessage("hi", "1001", new V2TIMValueCallback<V2TIMMessage>() {
                public void onSuccess(V2TIMMessage m) {}
                public void onError(int code, String desc) {}
            });
        }
        // No IM user stays logged in, so the host's own login as 1001 starts from scratch.
        V2TIMManager.getInstance().logout(null);

        LoginActivity launcher = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With a user cached, LoginActivity finishes at once; the intent it started is handed to
        // MainActivity.
        assertTrue(launcher.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        // All five startup effects are awaited together, so the order in which the requests answer
        // does not matter.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("UpdateDialog") != null
                && MmkvUtils.getCustomServerList() != null && !MmkvUtils.get("IM_FILTER", "").isEmpty()
                && MmkvUtils.getSystemHelloTemplate() != null && MmkvUtils.getMyHelloTemplate() != null);
        assertEquals(4, MmkvUtils.getSystemHelloTemplate().size());
        assertTrue(MmkvUtils.get("IM_FILTER", "").contains("微信"));

        // 相册保存失败（同名文件占了目录）：不记路径，不提示成功
        File taken = new File(Environment.getExternalStorageDirectory(), "taken");
        taken.createNewFile();
        MainModel model = new MainModel();
        model.attachView(main);
        model.saveToSystemGallery(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), "taken");
        // The empty default coming back means no path was stored under the key "taken".
        assertEquals("", MmkvUtils.get("taken", ""));
        assertNotEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // 未读数角标：未点消息即显示总数
        TextView unread = main.findViewById(R.id.tv_unread);
        waitFor(() -> "3".equals(unread.getText().toString()));
        // The assert below runs without idling the looper, so posting event 1104 with 0 must hide
        // the badge during the post itself.
        EventBus.getDefault().post(new EventEntity(1104, 0));
        assertEquals(View.GONE, unread.getVisibility());
    }

    @Test
    public void logoutReturnsToTheLoginPage() throws Exception {
        StandInSupport.login(backend, "13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The host logs in to IM with the idcard of the seeded phone, which is 1001.
        waitFor(() -> "1001".equals(V2TIMManager.getInstance().getLoginUser()));

        // A second open page checks that event 1008 finishes every page, not only the host.
        SystemSettingsActivity settings = Robolectric.buildActivity(SystemSettingsActivity.class).setup().get();
        EventBus.getDefault().post(new EventEntity(1008));
        assertTrue(main.isFinishing() && settings.isFinishing());
        assertNull(MmkvUtils.getUserBean(ConfigConstants.USER.USER_BEAN.name()));
        waitFor(() -> V2TIMManager.getInstance().getLoginUser() == null);
        // shadowOf(main) yields the intent that main started on logout.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void expiredTokenReturnsToTheLoginPage() throws Exception {
        UserInfoBean user = StandInSupport.login(backend, "13800000001");
        // Only the cached user bean carries the token "expired"; the test expects the host to
        // finish on its own and open LoginActivity.
        user.setToken("expired");
        MmkvUtils.saveUserBean(ConfigConstants.USER.USER_BEAN.name(), user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Finishing follows a backend answer on an io thread, hence waitFor rather than a direct
        // assert.
        waitFor(main::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}

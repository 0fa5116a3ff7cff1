/*
 * Drives the sign-in calendar, system settings and privacy settings pages under Robolectric and
 * checks each result twice: once on screen and once in the backend's JSON data. The UI steps use
 * MineSupport's helpers. click taps a view by its label, text reads a TextView by id and toast
 * reads the latest toast. waitFor wraps each check that depends on a backend reply. One test skips
 * the network and feeds MySignActivity hand-built week data from week().
 */
package com.example.module_mine;

import static com.example.module_mine.MineSupport.click;
import static com.example.module_mine.MineSupport.text;
import static com.example.module_mine.MineSupport.toast;
import static com.weltaVo.module_host.StandInSupport.user;
import static com.weltaVo.module_host.StandInSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.example.module_mine.activity.MySignActivity;
import com.example.module_mine.activity.PrivacySettingActivity;
import com.example.module_mine.activity.SystemSettingsActivity;
import com.example.module_mine.utils.MyDataCleanManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weltaVo.libbasecoreui.constants.ConfigConstants;
import com.weltaVo.libbasecoreui.ui.CommonWebActivity;
import com.weltaVo.libbasecoreui.utils.MmkvUtils;
import com.weltaVo.module_host.StandInSupport;
import com.wellemex.libdatarepository.bean.SignInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.util.ArrayList;

import standin.backend.StandInBackend;

/** Sign-in, system settings and privacy settings against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class MineSettingsTest {
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        // A new backend for every test keeps changes made here, such as added sign-ins or the
        // deleted account, out of the other tests.
        backend = StandInSupport.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void signInMarksTodayOnceAndListsTheRecord() throws Exception {
        // The account for this phone number is user 1001, as the later lookups of user 1001 show.
        StandInSupport.login(backend, "13800000001");
        MySignActivity page = Robolectric.buildActivity(MySignActivity.class,
                new Intent().putExtra("userIdCard", "1001")).setup().get();
        ListView records = page.findViewById(R.id.sign_list);
        // Before signing, the button offers 签到 and the list holds two earlier records for this
        // user.
        waitFor(() -> "签到".equals(text(page, R.id.sign_tv)) && records.getAdapter().getCount() == 2);
        // Day rewards come from the backend: the first day pays 10 coins and the seventh pays 50.
        assertEquals("10金币", text(page, R.id.day1_num_tv));
        assertEquals("50金币", text(page, R.id.day7_num_tv));

        click(page, "签到");
        // Signing turns the button to 已签到 and adds exactly one record, taking the list from 2 to
        // 3.
        waitFor(() -> "已签到".equals(text(page, R.id.sign_tv)) && records.getAdapter().getCount() == 3);
        // getValue runs from 1 for Monday to 7 for Sunday, so subtracting 1 indexes the seven day
        // cells. On a Wednesday, 3 - 1 = 2 picks day3_num_tv, whose text is white once today is
        // signed.
        TextView today = page.findViewById(new int[]{R.id.day1_num_tv, R.id.day2_num_tv, R.id.day3_num_tv, R.id.day4_num_tv,
                R.id.day5_num_tv, R.id.day6_num_tv, R.id.day7_num_tv}[LocalDate.now().getDayOfWeek().getValue() - 1]);
        assertEquals(Color.WHITE, today.getCurrentTextColor());

        // a signed button sends nothing
        assertFalse(page.findViewById(R.id.sign_tv).hasOnClickListeners());
        // The backend holds the same three sign-ins the list shows, so the tap added one and only
        // one.
        assertEquals(3, user(backend, "1001").getAsJsonArray("signIns").size());
    }

    @Test
    public void signButtonOffersSigningOnlyForAnUnsignedToday() {
        // Built with no login and no userIdCard extra. The week is passed straight to
        // onReturnSignInfo, so only the button logic runs.
        MySignActivity page = Robolectric.buildActivity(MySignActivity.class).setup().get();
        page.onReturnSignInfo(week(3, false));
        assertEquals("签到", text(page, R.id.sign_tv));
        page.onReturnSignInfo(week(3, true));
        assertEquals("已签到", text(page, R.id.sign_tv));
        // With -1 no day is today, so no open day exists and the button stays 已签到 instead of
        // offering 签到.
        page.onReturnSignInfo(week(-1, false));
        assertEquals("已签到", text(page, R.id.sign_tv));
    }

    /**
     * Builds seven SignInfo days as JSON and parses them with Gson; day i pays 10 * (i + 1), so
     * the values run from 10 to 70. Days before today count as signed, today counts only when
     * todaySigned is set, and later days never do. For week(3, false), days 0 to 2 are signed, day
     * 3 is today and open, and days 4 to 6 are open.
     */
    private static ArrayList<SignInfo> week(int today, boolean todaySigned) {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < 7; i++) {
            // && binds tighter than ||, so the flag reads i < today || (i == today &&
            // todaySigned).
            json.append(i == 0 ? "" : ",").append("{\"integral\":").append(10 * (i + 1))
                    .append(",\"isToday\":").append(i == today).append(",\"isSignIn\":").append(i < today || i == today && todaySigned).append('}');
        }
        // The anonymous TypeToken keeps the ArrayList<SignInfo> element type, which a plain class
        // literal would lose to erasure.
        return new Gson().fromJson(json.append(']').toString(), new TypeToken<ArrayList<SignInfo>>() {}.getType());
    }

    @Test
    public void systemSettingsKeepTogglesClearCacheCheckUpdateAndLeave() throws Exception {
        StandInSupport.login(backend, "13800000001");
        // Writes 2048 bytes into the app cache dir so the reported cache size is above zero before
        // clearing.
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.cache");
        try (FileOutputStream out = new FileOutputStream(cache)) {
            out.write(new byte[2048]);
        }
        SystemSettingsActivity page = Robolectric.buildActivity(SystemSettingsActivity.class).setup().get();
        CheckBox voice = page.findViewById(R.id.cb_msg_voice);
        assertTrue(voice.isChecked());
        // Unchecking stores the flag. A second, fresh activity then shows it unchecked, so the
        // value is read back from storage and not kept in the first page.
        voice.performClick();
        assertFalse(MmkvUtils.getMsgVoiceNotice());
        assertFalse(((CheckBox) Robolectric.buildActivity(SystemSettingsActivity.class).setup().get().findViewById(R.id.cb_msg_voice)).isChecked());

        // The label shows exactly what MyDataCleanManager computes for this page.
        assertEquals(MyDataCleanManager.getTotalCacheSize(page), text(page, R.id.tv_cache));
        assertFalse(text(page, R.id.tv_cache).startsWith("0.0"));
        click(page, "清除缓存");
        // After clearing, the label reads 0.0 and the file written above is gone.
        assertEquals("0.0", text(page, R.id.tv_cache));
        assertFalse(cache.exists());

        click(page, "检查更新");
        waitFor(() -> "当前已经是最新版本".equals(toast()));
        // The first check finds no newer version. Raising the backend's versionCode makes the
        // second check open the UpdateDialog fragment.
        backend.data.getAsJsonObject("version").addProperty("versionCode", "10");
        click(page, "检查更新");
        waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("UpdateDialog") != null);

        click(page, "用户协议");
        // getNextStartedActivity hands out each started intent once, so every read here matches
        // the click just before it.
        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(ConfigConstants.WEB_VIEW.USER_AGREE, web.getStringExtra("url"));
        click(page, "隐私政策");
        assertEquals(ConfigConstants.WEB_VIEW.PRIVACY_AGREE, shadowOf(page).getNextStartedActivity().getStringExtra("url"));
        click(page, "隐私设置");
        assertEquals(PrivacySettingActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // logout and cancellation both hand the sign-out to the host (event 1008)
        MineSupport.Events events = new MineSupport.Events();
        // The listener is registered before this click, so it records both posts in order.
        click(page, "退出登录");
        assertEquals("[1008]", events.codes.toString());
        click(page, "注销账号");
        // In this dialog the negative button confirms the cancellation. The success toast, a
        // second 1008 and the removal of user 1001 all follow from it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> "注销成功".equals(toast()));
        assertEquals("[1008, 1008]", events.codes.toString());
        assertNull(user(backend, "1001"));
    }

    @Test
    public void privacySwitchesLoadFromTheUserAndSaveAllFive() throws Exception {
        // This account is user 1002, whose stored switches have video on, address off and push on.
        StandInSupport.login(backend, "13800000002");
        PrivacySettingActivity page = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
        CheckBox video = page.findViewById(R.id.cb_video), address = page.findViewById(R.id.cb_address), push = page.findViewById(R.id.cb_ts);
        // Waiting on the video switch holds the checks below until the loaded settings are on
        // screen.
        waitFor(() -> video.isChecked());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_position).getVisibility());
        assertFalse(address.isChecked());
        assertTrue(push.isChecked());

        video.setChecked(false);
        address.setChecked(true);
        push.setChecked(false);
        click(page, "保存");
        waitFor(() -> "保存成功".equals(toast()));
        assertTrue(page.isFinishing());
        // Video and position are saved with the new values 0 and 1, while textSwitch, left alone
        // here, keeps 1.
        assertEquals(0, user(backend, "1002").get("videoSwitch").getAsInt());
        assertEquals(1, user(backend, "1002").get("positionSwitch").getAsInt());
        assertEquals(1, user(backend, "1002").get("textSwitch").getAsInt());
        // Saving also updates the cached user bean. The push choice is kept locally under tuiSong,
        // read here with a default of true.
        assertEquals(0, MmkvUtils.getUserBean(ConfigConstants.USER.USER_BEAN.name()).getVideoSwitch());
        assertFalse(MmkvUtils.get("tuiSong", true));

        StandInSupport.login(backend, "13800000001");
        PrivacySettingActivity other = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
        waitFor(() -> ((CheckBox) other.findViewById(R.id.cb_chat)).isChecked());
        // For user 1001 the position row is hidden, so its visibility depends on which user is
        // loaded.
        assertEquals(View.GONE, other.findViewById(R.id.ll_position).getVisibility());
    }
}

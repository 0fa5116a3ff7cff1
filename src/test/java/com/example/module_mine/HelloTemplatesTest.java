/*
 * Tests greeting templates: the list page, the adapter that builds its rows, and the pages for
 * adding text, picture and voice templates. The list page shows the backend's templates for the
 * selected type. Its rows toggle the default, open a refused template for editing, delete on a
 * confirmed long press, and play voice clips. The add page for the current type opens through an
 * ARouter route, and the add pages reject empty input before posting, with results read back from
 * the backend's greeting list. setUp logs in and makes every MediaPlayer report a 6000 ms clip and
 * register its shadow.
 */
package com.example.module_mine;

import static com.example.module_mine.MineSupport.click;
import static com.example.module_mine.MineSupport.hellos;
import static com.example.module_mine.MineSupport.setText;
import static com.example.module_mine.MineSupport.text;
import static com.example.module_mine.MineSupport.toast;
import static com.weltaVo.module_host.StandInSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.example.module_mine.activity.AddPictureAcitivity;
import com.example.module_mine.activity.AddTextActivity;
import com.example.module_mine.activity.AddVoiceActivity;
import com.example.module_mine.activity.PushSettingActivity;
import com.example.module_mine.adapter.HelloMsgAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.weltaVo.harness.ARouterSupport;
import com.weltaVo.module_host.StandInSupport;
import com.wellemex.libdatarepository.bean.HelloBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.backend.StandInBackend;

/** Greeting templates: the list page and the text, picture and voice add pages. */
@RunWith(RobolectricTestRunner.class)
public class HelloTemplatesTest {
    private StandInBackend backend;
    /**
     * Shadows of every MediaPlayer created during a test, filled by the create listener set in
     * setUp.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = StandInSupport.start();
        StandInSupport.login(backend, "13800000001");
        // every clip here is 6 s long
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(6000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Counts adapter items, not child views, so no layout pass is needed.
     */
    private static int rows(Activity page) {
        return ((ListView) page.findViewById(R.id.msg_lv)).getAdapter().getCount();
    }

    /**
     * Builds a new row from the adapter instead of the one shown; clicking its views runs the
     * handlers the adapter binds.
     */
    private static View row(Activity page, int position) {
        ListView list = page.findViewById(R.id.msg_lv);
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void templatesListByTypeToggleDefaultDeletePlayAndOpenTheirPages() throws Exception {
        // A voice template (type 2, not default, status 1) pointing at a file on the backend is
        // added before the page loads, so it appears only on the voice tab.
        JsonObject voice = new JsonObject();
        voice.addProperty("sign", "v1");
        voice.addProperty("type", 2);
        voice.addProperty("value", backend.baseUrl() + "files/hello.wav");
        voice.addProperty("isDefault", 0);
        voice.addProperty("status", 1);
        hellos(backend).add(voice);
        PushSettingActivity page = Robolectric.buildActivity(PushSettingActivity.class).setup().get();
        // ARouter paths are recorded from here on; the four expected below come from the edit and
        // the three add clicks.
        List<String> paths = ARouterSupport.recordPaths();
        // The text tab lists the backend's two text templates, h1 and h2; the voice template is
        // left out.
        waitFor(() -> rows(page) == 2);

        // 默认开关：h1 是默认，点一下取消
        row(page, 0).findViewById(R.id.choose_ll).performClick();
        // The toggle reaches the backend, whose first template stops being the default.
        waitFor(() -> hellos(backend).get(0).getAsJsonObject().get("isDefault").getAsInt() == 0);

        // status -1 的行去修改页，带 msgId
        row(page, 1).findViewById(R.id.updata_tv).performClick();
        // Row 1 has status -1, and its edit view opens the text page with that template's ID.
        Intent edit = shadowOf(page).getNextStartedActivity();
        assertEquals(AddTextActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("h2", edit.getStringExtra("msgId"));

        // 长按询问后删除
        ListView list = page.findViewById(R.id.msg_lv);
        // The long-click listener is called directly for row 1; confirming the dialog deletes h2,
        // leaving one text row.
        list.getOnItemLongClickListener().onItemLongClick(list, row(page, 1), 1, 1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "删除成功".equals(toast()) && rows(page) == 1);

        click(page, "添加问候语");
        assertEquals(AddTextActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // The picture tab has no templates, so adding there opens the picture page.
        click(page, "图片");
        waitFor(() -> rows(page) == 0);
        click(page, "添加问候语");
        assertEquals(AddPictureAcitivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // The voice tab lists the one voice template added at the start.
        click(page, "语音");
        waitFor(() -> rows(page) == 1);
        click(page, "添加问候语");
        assertEquals(AddVoiceActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // Both ADD_TEXT entries are expected: one from the edit and one from adding on the text
        // tab.
        assertEquals("[/mine/route/ADD_TEXT, /mine/route/ADD_TEXT, /mine/route/ADD_PICTURE, /mine/route/ADD_VOICE]", paths.toString());

        // 点语音行播放
        View clip = row(page, 0);
        // The clip length comes from the 6000 ms media info, shown as 6s.
        assertEquals("6s", ((android.widget.TextView) clip.findViewById(R.id.voice_tv)).getText().toString());
        list.performItemClick(clip, 0, 0);
        // the clip loads off the UI thread, then starts
        assertTrue(players.stream().anyMatch(p -> p.getState() == ShadowMediaPlayer.State.PREPARING));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(players.stream().anyMatch(p -> p.getState() == ShadowMediaPlayer.State.STARTED));
    }

    @Test
    public void adapterRowsFollowTypeAndStatus() {
        // The three beans have status 0, 1 and -1. setData's second argument picks the content
        // view: 0 for text, 1 for picture and 2 for voice.
        HelloMsgAdapter adapter = new HelloMsgAdapter(RuntimeEnvironment.getApplication());
        ArrayList<HelloBean> data = new Gson().fromJson("[{\"sign\":\"a\",\"value\":\"hi\",\"status\":0},"
                + "{\"sign\":\"b\",\"value\":\"yo\",\"status\":1,\"isDefault\":1},"
                + "{\"sign\":\"c\",\"value\":\"no\",\"status\":-1,\"remark\":\"含联系方式\"}]", new TypeToken<ArrayList<HelloBean>>() {}.getType());
        adapter.setData(data, 0);
        View pending = adapter.getView(0, null, null), approved = adapter.getView(1, null, null), refused = adapter.getView(2, null, null);
        // Text rows are numbered from 1, so the first value is shown as "1.hi".
        assertEquals("1.hi", ((android.widget.TextView) pending.findViewById(R.id.msg_tv)).getText().toString());
        // Status 0 shows only the status view, status 1 only the default toggle, and status -1 the
        // edit and refused views, plus its remark.
        assertEquals("VISIBLE GONE GONE GONE", visibility(pending, R.id.status_tv, R.id.choose_ll, R.id.updata_tv, R.id.lose_ll));
        assertEquals("GONE VISIBLE GONE GONE", visibility(approved, R.id.status_tv, R.id.choose_ll, R.id.updata_tv, R.id.lose_ll));
        assertEquals("GONE GONE VISIBLE VISIBLE", visibility(refused, R.id.status_tv, R.id.choose_ll, R.id.updata_tv, R.id.lose_ll));
        assertEquals("含联系方式", ((android.widget.TextView) refused.findViewById(R.id.remark_tv)).getText().toString());
        assertEquals("VISIBLE GONE GONE", visibility(pending, R.id.msg_tv, R.id.msg_iv, R.id.voice_tv));
        adapter.setData(data, 1);
        // The earlier row is passed back as the convertView, so these checks also show that a
        // reused view gets its visibilities reset.
        assertEquals("GONE VISIBLE GONE", visibility(adapter.getView(0, pending, null), R.id.msg_tv, R.id.msg_iv, R.id.voice_tv));
        adapter.setData(data, 2);
        View clip = adapter.getView(0, pending, null);
        assertEquals("GONE GONE VISIBLE", visibility(clip, R.id.msg_tv, R.id.msg_iv, R.id.voice_tv));
        // Any source reports 6000 ms, so even the text value "hi" gives 6s.
        assertEquals("6s", ((android.widget.TextView) clip.findViewById(R.id.voice_tv)).getText().toString());
    }

    /**
     * Anything not VISIBLE is reported as GONE, so an INVISIBLE view also reads as GONE.
     */
    private static String visibility(View row, int... ids) {
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            int v = row.findViewById(id).getVisibility();
            s.append(s.length() == 0 ? "" : " ").append(v == View.VISIBLE ? "VISIBLE" : "GONE");
        }
        return s.toString();
    }

    @Test
    public void textGreetingIsRefusedEmptyAddedAndEditedThenListed() throws Exception {
        // The list page is kept open through its controller so it can be paused and resumed later.
        ActivityController<PushSettingActivity> list = Robolectric.buildActivity(PushSettingActivity.class).setup();
        waitFor(() -> rows(list.get()) == 2);

        AddTextActivity add = Robolectric.buildActivity(AddTextActivity.class).setup().get();
        click(add, "提交");
        // An empty submit is refused with a toast before any request is made.
        assertEquals("请输入打招呼的文字", toast());
        setText(add, R.id.hello_text_ed, "周末一起看电影吗");
        click(add, "提交");
        waitFor(() -> "提交成功".equals(toast()));
        assertTrue(add.isFinishing());
        // The new template is appended after the backend's two templates, at index 2, with type 0
        // for text.
        JsonObject added = hellos(backend).get(2).getAsJsonObject();
        assertEquals(0, added.get("type").getAsInt());
        assertEquals("周末一起看电影吗", added.get("value").getAsString());

        // The msgId extra makes the page edit h2 in place, at index 1, instead of adding a
        // template.
        AddTextActivity edit = Robolectric.buildActivity(AddTextActivity.class, new Intent().putExtra("msgId", "h2")).setup().get();
        setText(edit, R.id.hello_text_ed, "你好，可以认识一下吗");
        click(edit, "提交");
        waitFor(edit::isFinishing);
        assertEquals("你好，可以认识一下吗", hellos(backend).get(1).getAsJsonObject().get("value").getAsString());

        // The list is loaded again after pause and resume, and the new template gets number 3.
        list.pause().resume();
        waitFor(() -> rows(list.get()) == 3);
        assertEquals("3.周末一起看电影吗", ((android.widget.TextView) row(list.get(), 2).findViewById(R.id.msg_tv)).getText().toString());
    }

    @Test
    public void pictureGreetingNeedsAPictureWhichIsUploaded() throws Exception {
        AddPictureAcitivity page = Robolectric.buildActivity(AddPictureAcitivity.class).setup().get();
        click(page, "提交");
        // Submitting without a picture is refused with a toast before anything is uploaded.
        assertEquals("请上传图片", toast());
        click(page, "上传图片");
        // MineSupport.pickImage supplies the picked image after the upload control is clicked.
        MineSupport.pickImage(page);
        click(page, "提交");
        waitFor(page::isFinishing);
        JsonObject added = hellos(backend).get(2).getAsJsonObject();
        assertEquals(1, added.get("type").getAsInt());
        // The stored value is a file URL on the backend, which shows the picture was uploaded
        // first.
        assertTrue(added.get("value").getAsString().startsWith(backend.baseUrl() + "files/"));
    }

    @Test
    public void voiceGreetingNeedsFiveRoundedSecondsAndIsUploaded() throws Exception {
        // The permission is granted before the page is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AddVoiceActivity page = Robolectric.buildActivity(AddVoiceActivity.class).setup().get();
        click(page, "提交");
        assertEquals("请录制语音", toast());

        // Recorded time is rounded to whole seconds and must reach 5: 4499 ms rounds to 4 and is
        // refused, leaving the timer at 0s, while 4500 ms rounds to 5 and is kept.
        hold(page, 4499);
        assertEquals("录制时长不足5s", toast());
        assertEquals("0s", text(page, R.id.luyin_time));
        hold(page, 4500);
        assertEquals("录制成功", toast());
        assertEquals("5s", text(page, R.id.luyin_time));

        click(page, "提交");
        waitFor(page::isFinishing);
        JsonObject added = hellos(backend).get(2).getAsJsonObject();
        assertEquals(2, added.get("type").getAsInt());
        // A voice template is stored as type 2 with a .wav file as its value.
        assertTrue(added.get("value").getAsString().endsWith(".wav"));
    }

    private static void hold(Activity page, long ms) {
        View button = page.findViewById(R.id.luyin_bt);
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        // The up event is stamped exactly ms after the down event, so the page measures that
        // duration.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + ms, MotionEvent.ACTION_UP, 0, 0, 0));
    }
}

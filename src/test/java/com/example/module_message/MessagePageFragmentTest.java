/*
 * Tests the message page container shown through its route. On entry it shows a warning dialog,
 * then a banner that opens its link in the web activity. The tabs hide the clear button off the
 * first tab, and the shortcuts navigate through ARouter. Clearing removes the one-to-one
 * conversations after a confirm dialog. setUp logs into the backend and IM user 1001 and records
 * EventEntity codes; tearDown also puts back ARouter's default logger because the test swaps in a
 * recording one.
 */
package com.example.module_message;

import static com.weltaVo.module_host.StandInSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.DefaultLogger;
import com.androidkun.xtablayout.XTabLayout;
import com.example.module_message.activity.OnLineActivity;
import com.example.module_message.dialog.WarningDialog;
import com.weltaVo.lib_data.entity.eventbus.EventEntity;
import com.weltaVo.libbasecoreui.dialog.ClearMessageDialogFragment;
import com.weltaVo.libbasecoreui.ui.CommonWebActivity;
import com.weltaVo.module_host.StandInSupport;
import com.weltaVo.module_message.R;
import com.weltaVo.module_route.MessageModuleRoute;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.backend.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class MessagePageFragmentTest {
    private StandInBackend backend;
    /**
     * Codes of every EventEntity posted while registered, in order.
     */
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventEntity event) {
        events.add(event.getCode());
    }

    @Before
    public void setUp() throws Exception {
        backend = StandInSupport.start();
        StandInSupport.login(backend, "13800000001");
        EventBus.getDefault().register(this);
        ImSupport.freshLogin("1001");
    }

    @After
    public void tearDown() {
        // ARouter's logger is global, so the recording logger would otherwise keep collecting in
        // later tests.
        ARouter.setLogger(new DefaultLogger());
        EventBus.getDefault().unregister(this);
        System.clearProperty("standin.base.url");
        backend.stop();
    }

    @Test
    public void bannerTabsClearAndShortcuts() throws Exception {
        ImSupport.send("1002", "1001", "你好");
        ImSupport.send("1003", "1001", "在吗");
        Fragment page = ImSupport.show(MessageModuleRoute.MESSAGE_PAGE);
        View view = page.getView();

        // 进入即弹出警告
        WarningDialog warning = (WarningDialog) page.getChildFragmentManager().findFragmentByTag("WarningDialog");
        assertTrue(warning.getDialog().isShowing());
        ImSupport.click(warning.getDialog().getWindow().getDecorView(), "取消");

        // 轮播图：点击打开该图的链接
        waitFor(() -> view.findViewById(R.id.content_iv) != null);
        ImageView image = view.findViewById(R.id.content_iv);
        ((View) image.getParent()).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("web/activity.html"));
        assertEquals(image.getTag(), web.getStringExtra("url"));

        // 标签：清空只在"消息"上
        XTabLayout tabs = view.findViewById(R.id.tab_layout);
        assertEquals("消息|亲密好友|", ImSupport.texts(tabs));
        TextView clear = view.findViewById(R.id.tv_clear_message);
        // Tab 1 is the intimate-friends tab, where clear is hidden; going back to tab 0 shows it
        // again.
        tabs.getChildAt(1).performClick();
        assertEquals(View.GONE, clear.getVisibility());
        tabs.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, clear.getVisibility());

        // 在线：打开在线好友页；其余入口走各自的路由（本工程无这些页面）
        ImSupport.click(view, "在线");
        assertEquals(OnLineActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        List<String> lost = new ArrayList<>();
        ARouter.setLogger(new DefaultLogger() {
            @Override
            public void warning(String tag, String message) {
                lost.add(message);
            }
        });
        String[][] shortcuts = {{"搜索", "/home/route/HOME_SEARCH"}, {"系统消息", "/message/route/MESSAGE_SYSTEM"},
                {"谁看过我", "/message/route/LOOK_ME"}, {"通话记录", "/message/route/MY_CALL"}};
        for (String[] shortcut : shortcuts) {
            lost.clear();
            ImSupport.click(view, shortcut[0]);
            // Appending "]" makes the check match the exact path and not a longer path that starts
            // with it.
            assertTrue(lost.toString(), lost.toString().contains(shortcut[1] + "]"));
        }
        // None of the four shortcuts started an activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // 清空：确认后删除单聊会话，列表刷新为空
        RecyclerView list = view.findViewById(R.id.recycler_view);
        // These two rows are the conversations from 1002 and 1003 sent before the page was shown.
        assertEquals(2, ImSupport.rows(list));
        clear.performClick();
        ImSupport.idle();
        // The confirm dialog is found by its tag, and its confirm view comes from the core UI
        // library's resources.
        ClearMessageDialogFragment dialog = (ClearMessageDialogFragment) page.getChildFragmentManager().findFragmentByTag("ClearMessageDialogFragment");
        dialog.getDialog().findViewById(com.weltaVo.libbasecoreui.R.id.tv_confirm).performClick();
        ImSupport.idle();
        assertEquals("删除成功", ImSupport.toast());
        // Code 1009 must be among the posted events after clearing.
        assertTrue(events.contains(1009));
        assertEquals(0, ImSupport.rows(list));
    }
}

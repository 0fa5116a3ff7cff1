/*
 * Tests the message home list, which shows a page of IM conversations, hides customer-service
 * users and posts the unread sum on EventBus. setUp starts a local backend, logs a phone number
 * in, records every EventEntity, saves a customer-service list holding ID 9001 and gives IM user
 * 1001 an empty conversation list. The first test covers paging by 20, the hidden 9001
 * conversation, the unread sum after each page, and a replaced row list. The second test covers
 * pin, delete, block, opening a chat, and the refresh that follows event 1101. tearDown undoes the
 * EventBus registration and the system property, then stops the backend.
 */
package com.example.module_message;

import static com.weltaVo.module_host.StandInSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_message.bean.MessageHomeBean;
import com.example.module_message.fragment.MessageHomeFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.weltaVo.lib_data.entity.eventbus.EventEntity;
import com.weltaVo.libbasecoreui.utils.MmkvUtils;
import com.weltaVo.module_host.StandInSupport;
import com.weltaVo.module_message.R;
import com.weltaVo.module_route.MessageModuleRoute;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import standin.backend.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class MessageHomeFragmentTest {
    /**
     * A new backend is started in each setUp and stopped in tearDown, so the tests share no
     * backend data.
     */
    private StandInBackend backend;
    /**
     * Every EventEntity posted while this test is registered, in posting order; lastUnread reads
     * it from the end.
     */
    private final List<EventEntity> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventEntity event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        backend = StandInSupport.start();
        StandInSupport.login(backend, "13800000001");
        EventBus.getDefault().register(this);
        // The saved list holds one customer-service entry with idcard 9001; its conversation is
        // expected to be left out of the home list.
        MmkvUtils.saveCustomServerList(new Gson().fromJson("[{\"idcard\":9001}]", new TypeToken<List<com.wellemex.libdatarepository.bean.CustomServerBean>>() {}.getType()));
        // This runs last so that 1001 starts with no conversations kept from earlier tests in the
        // same process.
        ImSupport.freshLogin("1001");
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // System properties are process-wide, so the property would otherwise stay set for later
        // test classes.
        System.clearProperty("standin.base.url");
        backend.stop();
    }

    @Test
    public void pagesOfTwentyWithoutCustomerServiceAndTheirUnreadSum() {
        // Senders p0..p21 each leave one unread text, with p21 the newest of them.
        for (int i = 0; i < 22; i++) {
            ImSupport.send("p" + i, "1001", "hi " + i);
        }
        // The custom message goes through the message manager because ImSupport.send only sends
        // text. 1003 stays logged in until the next send logs in as 9001 and then ends on 1001.
        V2TIMManager.getInstance().login("1003", "", null);
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createCustomMessage("{}".getBytes()),
                "1001", null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new ImSupport.SendCallback());
        ImSupport.send("9001", "1001", "客服");
        ImSupport.send("1008", "1001", "你好");
        ImSupport.send("1008", "1001", "还在吗");

        Fragment home = ImSupport.show(MessageModuleRoute.MESSAGE_HOME);
        RecyclerView list = home.getView().findViewById(R.id.recycler_view);
        // 第一页 20 个会话去掉客服：1008(2 未读)、1003、p21..p5
        assertEquals(19, ImSupport.rows(list));
        String first = ImSupport.texts(ImSupport.row(list, 0));
        // Row 0 is 1008: nickname, HH:mm time, its last text, 2 unread, then the pin, block and
        // delete actions.
        assertTrue(first, first.matches("安安\\|\\d\\d:\\d\\d\\|还在吗\\|2\\|置顶\\|拉黑\\|删除\\|"));
        assertTrue(ImSupport.texts(ImSupport.row(list, 1)).startsWith("晴天|") && ImSupport.texts(ImSupport.row(list, 1)).contains("[自定义消息]"));
        // The unread sum for the first page is 2 for 1008, 1 for 1003 and 17 for p21..p5, which
        // totals 20.
        assertEquals(20, lastUnread());

        SmartRefreshLayout refresh = home.getView().findViewById(R.id.refresh_layout);
        // Loading more adds p4..p0: 19 + 5 = 24 rows, and the unread sum becomes 20 + 5 = 25.
        refresh.autoLoadMore();
        ImSupport.idle();
        assertEquals(24, ImSupport.rows(list));
        assertEquals(25, lastUnread());
        // Row 23, the last one, is p0, the oldest conversation.
        assertTrue(ImSupport.texts(ImSupport.row(list, 23)).contains("hi 0"));

        // 带在线状态的列表（returnList）替换显示的行
        @SuppressWarnings("unchecked")
        List<MessageHomeBean> shown = ((SingleTypeBindingAdapter<MessageHomeBean>) list.getAdapter()).getListData();
        ((MessageHomeFragment) home).returnList(new ArrayList<>(shown.subList(0, 2)), 2);
        assertEquals(2, ImSupport.rows(list));
        assertEquals(2, lastUnread());
    }

    @Test
    public void pinDeleteBlockOpenAndRefreshOnNewMessage() throws Exception {
        // Sent in this order, the list reads 1005, 1003, 1002, so 1002 is row 2.
        ImSupport.send("1002", "1001", "a");
        ImSupport.send("1003", "1001", "b");
        ImSupport.send("1005", "1001", "c");
        Fragment home = ImSupport.show(MessageModuleRoute.MESSAGE_HOME);
        RecyclerView list = home.getView().findViewById(R.id.recycler_view);

        // 置顶 1002，刷新后排第一；再取消
        ImSupport.click(ImSupport.row(list, 2), "置顶");
        // The row's label switches to the cancel-pin text at once; the order only changes after
        // the 1101 refresh that follows.
        assertTrue(ImSupport.texts(ImSupport.row(list, 2)).contains("取消置顶"));
        EventBus.getDefault().post(new EventEntity(1101));
        ImSupport.idle();
        // After the refresh, the pinned 1002 is row 0, checked by its nickname.
        assertTrue(ImSupport.texts(ImSupport.row(list, 0)).startsWith("小雨|"));
        ImSupport.click(ImSupport.row(list, 0), "取消置顶");
        assertFalse(ImSupport.texts(ImSupport.row(list, 0)).contains("取消置顶"));

        // 删除 1003（此时顺序 1005、1003、1002）
        EventBus.getDefault().post(new EventEntity(1101));
        ImSupport.idle();
        // Row 1 is 1003, and deleting it leaves 1005 and 1002.
        ImSupport.click(ImSupport.row(list, 1), "删除");
        assertEquals(2, ImSupport.rows(list));

        // 拉黑 1002：确认后调接口、提示、删除会话
        ImSupport.click(ImSupport.row(list, 1), "拉黑");
        // Blocking asks first; the dialog message names the peer's nickname.
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定将小雨加入黑名单吗?", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // waitFor keeps checking until the success toast appears.
        waitFor(() -> "拉入黑名单成功".equals(ImSupport.toast()));
        // The first user in the backend data is expected to hold 1002 in its block list once the
        // request has been made.
        JsonObject me = backend.data.getAsJsonArray("users").get(0).getAsJsonObject();
        assertTrue(me.get("blacks").toString().contains("1002"));
        // After blocking, 1002's conversation is removed, leaving only 1005.
        assertEquals(1, ImSupport.rows(list));

        // 点击打开与对方的聊天
        ImSupport.row(list, 0).performClick();
        // A row click starts the chat activity with the peer's user ID in the chatId extra.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TUIC2CChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1005", chat.getStringExtra("chatId"));

        // 新消息（宿主发 1101）刷新列表
        ImSupport.send("1006", "1001", "新消息");
        EventBus.getDefault().post(new EventEntity(1101));
        ImSupport.idle();
        // A new conversation from 1006 joins 1005, and as the newest it comes first.
        assertEquals(2, ImSupport.rows(list));
        assertTrue(ImSupport.texts(ImSupport.row(list, 0)).contains("新消息"));
    }

    /**
     * Returns the data of the last 1104 event, which carries the unread sum, or -1 when no such
     * event was posted, so a missing event fails the count checks.
     */
    private int lastUnread() {
        int unread = -1;
        for (EventEntity e : events) {
            if (e.getCode() == 1104) unread = (Integer) e.getData();
        }
        return unread;
    }
}

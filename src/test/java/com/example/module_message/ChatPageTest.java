/*
 * Checks the one-to-one chat page against the in-process IM, then checks that the chat shows up on
 * the message home list. Users 1006 and 1007 start with no conversations, and 1006 sends one text
 * to 1007. The chat with 1006 is opened while 1007 is logged in, and a reply is typed and sent
 * from the page's input bar. The test then logs 1006 back in and checks the conversation row for
 * 1007: nickname, last text and one unread message.
 */
package com.example.module_message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.tuikit.TUIKit;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.weltaVo.module_message.R;
import com.weltaVo.module_route.MessageModuleRoute;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatPageTest {

    @Test
    public void showsTheChatWithThePeerAndASentTextReachesThePeersList() {
        ImSupport.freshLogin("1006");
        ImSupport.freshLogin("1007");
        ImSupport.send("1006", "1007", "你好");
        // 服务端设置的用户资料（本测试不启动后台）
        V2TIMManager.getInstance().setUserProfile("1007", "老周", null);

        // startChat only records an activity start under Robolectric, so the chat activity is
        // built by hand from that next started intent.
        TUIKit.startChat("1006", "木子", null);
        TUIC2CChatActivity chat = Robolectric.buildActivity(TUIC2CChatActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ImSupport.idle();
        // The page is read by child position: 0 is the title bar, 1 the message ListView and 2 the
        // input bar. A change to the layout order breaks these casts.
        ViewGroup root = (ViewGroup) ((ViewGroup) chat.findViewById(android.R.id.content)).getChildAt(0);
        ListView messages = (ListView) root.getChildAt(1);
        // texts() ends every TextView with "|", so stripping the separators leaves the bare title.
        assertEquals("木子", ImSupport.texts(root.getChildAt(0)).replace("|", ""));
        assertEquals("木子：你好", messages.getAdapter().getItem(0));

        ViewGroup bar = (ViewGroup) root.getChildAt(2);
        ((EditText) bar.getChildAt(0)).setText("在吗");
        // The second child of the bar is taken as the send button; idling the main looper lets the
        // sent message reach the adapter.
        bar.getChildAt(1).performClick();
        ImSupport.idle();
        assertEquals("我：在吗", messages.getAdapter().getItem(1));

        // Logging in as 1006 makes the home list show 1006's conversations, where 1007 is one
        // conversation with one unread text.
        V2TIMManager.getInstance().login("1006", "", null);
        Fragment home = ImSupport.show(MessageModuleRoute.MESSAGE_HOME);
        RecyclerView list = home.getView().findViewById(R.id.recycler_view);
        assertEquals(1, ImSupport.rows(list));
        // The pattern is nickname, time, last text, unread count and then any remaining texts,
        // each followed by "|".
        assertTrue(ImSupport.texts(ImSupport.row(list, 0)).matches("老周\\|.*\\|在吗\\|1\\|.*"));
    }
}

/*
 * Tests the online-friends page after a backend login. The page loads its list from the backend
 * and shows two rows, each with a nickname and a last-online time. Clicking a row starts a chat
 * whose extras carry the friend's ID and nickname.
 */
package com.example.module_message;

import static com.weltaVo.module_host.StandInSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.example.module_message.activity.OnLineActivity;
import com.weltaVo.module_host.StandInSupport;
import com.weltaVo.module_message.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class OnLineActivityTest {
    private StandInBackend backend;

    @After
    public void tearDown() {
        System.clearProperty("standin.base.url");
        backend.stop();
    }

    @Test
    public void listsOnlineFriendsAndOpensTheirChat() throws Exception {
        backend = StandInSupport.start();
        StandInSupport.login(backend, "13800000001");
        // setup() runs the activity through create, start and resume, which starts the load.
        OnLineActivity activity = Robolectric.buildActivity(OnLineActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.msg_lv);
        waitFor(() -> list.getCount() > 0);
        // A ListView under Robolectric has no child views until they are created, so populateItems
        // is needed for getChildAt(0) to return a row.
        shadowOf(list).populateItems();
        assertEquals(2, list.getCount());
        View row = list.getChildAt(0);
        assertEquals("小雨|上线时间：2024-06-01 21:10|", ImSupport.texts(row));

        // The click goes through the list's item-click listener with position 0 and id 0, as a tap
        // on the first row would.
        list.performItemClick(row, 0, 0);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("1002", chat.getStringExtra("chatId"));
        assertEquals("小雨", chat.getStringExtra("chatName"));
    }
}

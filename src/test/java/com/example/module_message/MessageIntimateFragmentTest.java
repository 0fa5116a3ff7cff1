/*
 * Opens the intimate-friends page through its route after a backend login. The test checks that
 * the one row loaded from the backend shows a nickname and an intimacy label with a number.
 */
package com.example.module_message;

import static com.weltaVo.module_host.StandInSupport.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weltaVo.module_host.StandInSupport;
import com.weltaVo.module_route.MessageModuleRoute;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class MessageIntimateFragmentTest {
    /**
     * The backend is assigned inside the test; tearDown clears the process-wide property and stops
     * it.
     */
    private StandInBackend backend;

    @After
    public void tearDown() {
        System.clearProperty("standin.base.url");
        backend.stop();
    }

    @Test
    public void listsIntimateFriends() throws Exception {
        backend = StandInSupport.start();
        StandInSupport.login(backend, "13800000001");
        Fragment intimate = ImSupport.show(MessageModuleRoute.MESSAGE_INTIMATE);
        // The list has no id lookup here; it is taken as the first child of the fragment's root
        // view.
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) intimate.getView()).getChildAt(0);
        // The rows arrive only after the backend reply, so the test waits for them before
        // counting.
        waitFor(() -> ImSupport.rows(list) > 0);
        assertEquals(1, ImSupport.rows(list));
        // The regex strips the trailing number and its separator so the value does not matter:
        // "name|亲密度 12.5|" becomes "name|亲密度 ".
        assertEquals("小雨|亲密度 ", ImSupport.texts(ImSupport.row(list, 0)).replaceAll("[\\d.]+\\|$", ""));
    }
}

/*
 * Checks that Robolectric starts the app as MyApplication and that startup set the version name,
 * initialised IM and registered ARouter routes. The path /home/route/HOME_FIND must resolve to a
 * FindFragment. The last asserts pin the app_name string and confirm that a drawable declared in
 * another module keeps the entry name stat_sys_third_app_notify.
 */
package com.weltaVo.moduledev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.imsdk.v2.V2TIMManager;
import com.weltaVo.libbasecoreui.constants.AppConfigInfo;
import com.weltaVo.module_home.fragment.FindFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationStartsWithRoutesAndPinnedIds() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        assertEquals("1.0.9", AppConfigInfo.VERSION_NAME);
        assertTrue(V2TIMManager.getInstance().isInitialized());
        // For a fragment route, navigation() returns a new fragment instance instead of opening a
        // page, so instanceof checks the route's target.
        assertTrue(ARouter.getInstance().build("/home/route/HOME_FIND").navigation() instanceof FindFragment);

        assertEquals("密遇", app.getString(com.weltaVo.lib_data.R.string.app_name));
        assertEquals("stat_sys_third_app_notify",
                app.getResources().getResourceEntryName(com.example.meizu.R.drawable.stat_sys_third_app_notify));
    }
}

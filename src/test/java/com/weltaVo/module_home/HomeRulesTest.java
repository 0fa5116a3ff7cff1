/*
 * Checks that UserDetailActivity's initLevel turns a wealth level into the label "Lv.N" and picks
 * one icon drawable for it. The activity is built once. For each level, a UserObjBean parsed from
 * JSON is put into the userObjBean field by reflection, initLevel is called by reflection, and the
 * test reads back the label text and the resource id the shown drawable was created from.
 */
package com.weltaVo.module_home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.weltaVo.module_home.activity.UserDetailActivity;
import com.wellemex.libdatarepository.bean.UserObjBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** The rule the user detail job rests on: the wealth level's icon. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {
    private final Gson gson = new Gson();

    @Test
    public void wealthLevelPicksItsIcon() throws Exception {
        // setup() drives the activity through create, start and resume, so img_wealth and
        // tv_wealth exist before initLevel runs.
        UserDetailActivity page = Robolectric.buildActivity(UserDetailActivity.class).setup().get();
        Field user = UserDetailActivity.class.getDeclaredField("userObjBean");
        user.setAccessible(true);
        // setAccessible lets the test call initLevel whatever its declared access.
        Method initLevel = UserDetailActivity.class.getDeclaredMethod("initLevel");
        initLevel.setAccessible(true);
        // Each pair is {wealthLevel, expected drawable}. The levels sit on band edges: 2 and 5
        // both expect cf_lv2to5, and 40 checks that anything above 15 keeps cf_lv15.
        int[][] levels = {{1, R.drawable.cf_lv1}, {2, R.drawable.cf_lv2to5}, {5, R.drawable.cf_lv2to5}, {8, R.drawable.cf_lv6to8},
                {11, R.drawable.cf_lv9to11}, {13, R.drawable.cf_lv12to13}, {14, R.drawable.cf_lv14}, {15, R.drawable.cf_lv15}, {40, R.drawable.cf_lv15}};
        ImageView icon = page.findViewById(R.id.img_wealth);
        for (int[] level : levels) {
            // Level 8, for example, gives {"wealthLevel":8,"wealthSwitch":1}; every level is
            // checked with the switch at 1.
            user.set(page, gson.fromJson("{\"wealthLevel\":" + level[0] + ",\"wealthSwitch\":1}", UserObjBean.class));
            initLevel.invoke(page);
            assertEquals("Lv." + level[0], ((TextView) page.findViewById(R.id.tv_wealth)).getText().toString());
            // Drawables cannot be compared directly, so the shadow's source resource id tells
            // which icon was set.
            assertEquals(level[1], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }
}

/*
 * Shows SafeDialog in a bare FragmentActivity and checks that its content equals the
 * alert_safe_des string. It then taps the button labelled "我知道了" and checks that the dialog is
 * hidden and no fragment tagged "SafeDialog" remains. Idling the main looper after showing and
 * after clicking lets the pending fragment transactions run before the checks.
 */
package com.weltaVo.module_host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.weltaVo.module_host.dialog.SafeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SafeDialogTest {

    @Test
    public void showsSafetyNoticeAndClosesOnItsButton() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SafeDialog safeDialog = new SafeDialog();
        // No tag is passed here, yet the final lookup expects the fragment under "SafeDialog".
        safeDialog.show(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = safeDialog.getDialog();
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.tvContent);
        assertEquals(activity.getString(R.string.alert_safe_des), content.getText().toString());

        ArrayList<View> buttons = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the label, ignoring case; get(0)
        // throws if no button matched.
        safeDialog.getView().findViewsWithText(buttons, "我知道了", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("SafeDialog"));
    }
}

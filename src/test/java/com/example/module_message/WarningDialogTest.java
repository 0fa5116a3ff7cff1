/*
 * Tests WarningDialog, whose text depends on the sex of the user saved in MMKV. For sex 1 the text
 * has one greeting and a coloured span covering exactly the anti-fraud warning sentence; for sex 2
 * it opens with a different greeting. Tapping cancel dismisses the dialog.
 */
package com.example.module_message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.module_message.dialog.WarningDialog;
import com.weltaVo.libbasecoreui.constants.ConfigConstants;
import com.weltaVo.libbasecoreui.utils.MmkvUtils;
import com.weltaVo.module_message.R;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WarningDialogTest {

    /**
     * The user bean is saved before the dialog is created so the dialog reads this sex. Each call
     * hosts a new dialog in a new activity and idles so the dialog is showing when it is returned.
     */
    private Dialog show(int sex) {
        UserInfoBean user = new UserInfoBean();
        user.setSex(sex);
        MmkvUtils.saveUserBean(ConfigConstants.USER.USER_BEAN.name(), user);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WarningDialog warning = new WarningDialog();
        warning.show(activity.getSupportFragmentManager());
        ImSupport.idle();
        return warning.getDialog();
    }

    @Test
    public void textBySexWithTheRedPartForSexOneAndCancelCloses() {
        Dialog dialog = show(1);
        Spanned text = (Spanned) ((TextView) dialog.findViewById(R.id.tv_content)).getText();
        // Takes the first foreground-colour span; the check below needs its start and end to
        // enclose only the warning sentence.
        ForegroundColorSpan red = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        assertTrue(text.toString().startsWith("男神你好"));
        assertEquals("特别提醒：任何以【可线下约会见面】为由要求打赏礼物或者添加微信、QQ等第三方工具发红包的均是骗子。", text.subSequence(text.getSpanStart(red), text.getSpanEnd(red)).toString());
        ImSupport.click(dialog.getWindow().getDecorView(), "取消");
        assertFalse(dialog.isShowing());

        // The second call overwrites the saved bean with sex 2 before a new dialog is built.
        TextView other = show(2).findViewById(R.id.tv_content);
        assertTrue(other.getText().toString().startsWith("用户您好"));
    }
}

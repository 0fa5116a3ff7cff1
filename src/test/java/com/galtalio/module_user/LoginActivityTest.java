/*
 * Drives LoginActivity through phone-number and WeChat login, checking the user cached in MMKV and
 * the start of MainActivity. The phone test first makes the graphic-code check and the SMS-code
 * check fail, then logs in with the right SMS code. It then builds MainActivity from the intent
 * the login page started and checks the IM login and the home fragment. Each test gets its own
 * backend from setUp.
 */
package com.galtalio.module_user;

import static com.weltaVo.module_host.StandInSupport.toastText;
import static com.weltaVo.module_host.StandInSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.galtalio.module_user.activity.LoginActivity;
import com.galtalio.module_user.dialog.VerifyCodeDialog;
import com.tencent.imsdk.v2.V2TIMManager;
import com.weltaVo.libbasecoreui.constants.ConfigConstants;
import com.weltaVo.libbasecoreui.utils.MmkvUtils;
import com.weltaVo.module_host.StandInSupport;
import com.weltaVo.module_host.activity.MainActivity;
import com.weltaVo.module_home.fragment.HomePageFragment;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = StandInSupport.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static UserInfoBean cachedUser() {
        // Reads the logged-in user as cached in MMKV under the USER_BEAN key.
        return MmkvUtils.getUserBean(ConfigConstants.USER.USER_BEAN.name());
    }

    @Test
    public void phoneLoginRefusesWrongCodesThenOpensTheHost() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The page stores an RSA key after it opens, and the steps below wait for that first.
        waitFor(() -> !MmkvUtils.get(ConfigConstants.COMMON.RSA_KEY.name(), "").isEmpty());
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");

        // 图形验证码错误
        login.findViewById(R.id.tv_get_code).performClick();
        // Asking for a code opens the graphic-code dialog first.
        waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("VerifyCodeDialog") != null);
        VerifyCodeDialog dialog = (VerifyCodeDialog) login.getSupportFragmentManager().findFragmentByTag("VerifyCodeDialog");
        ((EditText) dialog.getDialog().findViewById(R.id.et_auth_code)).setText("x");
        // A wrong graphic code shows the error toast, and the dialog is then cancelled.
        dialog.onConfirm();
        waitFor(() -> "图形验证码错误".equals(toastText()));
        dialog.onCancel();

        // 短信验证码错误
        EditText code = login.findViewById(R.id.et_code);
        code.setText("0000");
        // A wrong SMS code leaves the page open.
        login.findViewById(R.id.tv_login).performClick();
        waitFor(() -> "验证码错误".equals(toastText()));
        assertFalse(login.isFinishing());

        // The code 1234 is accepted: the page finishes and caches user 1001 with a non-empty
        // token.
        code.setText("1234");
        login.findViewById(R.id.tv_login).performClick();
        waitFor(login::isFinishing);
        assertEquals("1001", cachedUser().getIdcard());
        assertFalse(cachedUser().getToken().isEmpty());

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Building MainActivity from that intent logs user 1001 into the IM SDK and shows the home
        // page fragment.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitFor(() -> "1001".equals(V2TIMManager.getInstance().getLoginUser()));
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomePageFragment));
    }

    @Test
    public void weChatCodeLogsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The WeChat button alone completes a login here, caching a user named 微信用户 and opening
        // MainActivity.
        login.findViewById(R.id.tv_wechat).performClick();
        waitFor(login::isFinishing);
        assertEquals("微信用户", cachedUser().getNickName());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}

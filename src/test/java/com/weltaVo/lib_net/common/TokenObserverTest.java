/*
 * Checks how TokenObserver routes failures and how ErrorCode maps codes to messages. Token and
 * blocking failures are expected to reach onTokenError with the mapped text, while other
 * ServerResponseExceptions reach onError with their own message. Each callback of the anonymous
 * observer appends a tagged line to the shared calls list. One toString comparison then checks
 * both which callbacks ran and in what order.
 */
package com.weltaVo.lib_net.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.weltaVo.lib_net.exception.BlockingResponseException;
import com.weltaVo.lib_net.exception.ServerResponseException;
import com.weltaVo.lib_net.exception.TokenErrorResponseException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TokenObserverTest {
    /**
     * JUnit makes a new test instance for each test method, so every test starts with an empty
     * list.
     */
    private final List<String> calls = new ArrayList<>();

    private final TokenObserver<String> observer = new TokenObserver<String>() {
        @Override
        public void onSuccess(String s) {
            calls.add("success " + s);
        }

        @Override
        public void onError(String errMsg) {
            calls.add("error " + errMsg);
        }

        @Override
        public void onTokenError(int code, String msg) {
            calls.add("token " + code + " " + msg);
        }
    };

    @Test
    public void errorCodeMessages() {
        // For TOKEN_ERROR and ACCOUNT_BLOCKING the fixed text is returned and the passed "x" is
        // ignored. For INSUFFICIENT_BALANCE the passed message comes back. UNKNOWN_ERROR with a
        // null message gives null.
        assertEquals("Token已失效，请重新登录", ErrorCode.getErrorMessage(ErrorCode.TOKEN_ERROR, "x"));
        assertEquals("您账号违规已被封禁", ErrorCode.getErrorMessage(ErrorCode.ACCOUNT_BLOCKING, "x"));
        assertEquals("余额不足", ErrorCode.getErrorMessage(ErrorCode.INSUFFICIENT_BALANCE, "余额不足"));
        assertNull(ErrorCode.getErrorMessage(ErrorCode.UNKNOWN_ERROR, null));
    }

    @Test
    public void blockedAccountGoesToTokenErrorOnly() {
        // Code 10012 is expected to produce exactly one onTokenError call. It carries the
        // ErrorCode text, not the exception's own message, and there is no onError call.
        observer.onError(new BlockingResponseException(10012, "封禁"));
        assertEquals("[token 10012 您账号违规已被封禁]", calls.toString());
        // The toast only counts after the main looper runs its queued tasks, so the looper is
        // idled first.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void tokenErrorReachesTokenPath() {
        observer.onError(new TokenErrorResponseException(10005, "token失效"));
        assertEquals("[token 10005 Token已失效，请重新登录]", calls.toString());
    }

    @Test
    public void otherFailuresAndSuccess() {
        // A plain ServerResponseException reaches onError with its message unchanged. The list
        // order shows the error was delivered before onNext's success.
        observer.onError(new ServerResponseException(-1, "验证码错误"));
        observer.onNext("ok");
        assertEquals("[error 验证码错误, success ok]", calls.toString());
    }
}

/*
 * Lists the numeric result codes used by the network layer and maps two of them to fixed
 * user-facing messages.
 */
package com.weltaVo.lib_net.common;

public class ErrorCode {

    public static final int SUCCESS = 10000;
    public static final int REQUEST_FAILED = -1;
    public static final int BAD_NETWORK = 10002;
    public static final int CONNECT_ERROR = 10003;
    public static final int CONNECT_TIMEOUT = 10004;
    public static final int TOKEN_ERROR = 10005;
    public static final int UNKNOWN_ERROR = 10006;
    /**
     * This has the same value as SUCCESS, so the two cannot be told apart at runtime.
     */
    public static final int NOT_DATA = 10000;
    //账户余额不足
    public static final int INSUFFICIENT_BALANCE = 10011;
    //账号已被封禁
    public static final int ACCOUNT_BLOCKING = 10012;
    public static final int PARSE_ERROR = 10001;

    /**
     * For 10005 and 10012 the passed message is replaced with fixed text. Any other code, for
     * example 10003, returns the message unchanged, null included.
     */
    public static String getErrorMessage(int code, String message) {
        String str = message;
        switch (code) {
            case TOKEN_ERROR:
                str = "Token已失效，请重新登录";
                break;
            case ACCOUNT_BLOCKING:
                str = "您账号违规已被封禁";
            default:
        }
        return str;
    }
}

/*
 * Turns any Throwable from a request into a ServerResponseException with an ErrorCode constant and
 * a message, checking types in a fixed order.
 */
package com.weltaVo.lib_net.exception;

import com.google.gson.JsonParseException;
import com.weltaVo.lib_net.common.ErrorCode;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 把请求中的异常统一成 code + msg
 */
public class ExceptionHandle {

    public static ServerResponseException handle(Throwable e) {
        // Server errors and their subclasses, such as TokenErrorResponseException, come back
        // unchanged and keep the server's code.
        if (e instanceof ServerResponseException) {
            return (ServerResponseException) e;
        }
        if (e instanceof HttpException) {
            // Every HTTP error status maps to the same BAD_NETWORK code.
            return new ServerResponseException(ErrorCode.BAD_NETWORK, "网络错误");
        }
        if (e instanceof SocketTimeoutException) {
            return new ServerResponseException(ErrorCode.CONNECT_TIMEOUT, "连接超时");
        }
        // E.g. a host name that can't be resolved throws UnknownHostException, which maps to
        // CONNECT_ERROR.
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ServerResponseException(ErrorCode.CONNECT_ERROR, "连接失败");
        }
        if (e instanceof JsonParseException || e instanceof NumberFormatException || e instanceof ClassCastException) {
            return new ServerResponseException(ErrorCode.PARSE_ERROR, "解析错误");
        }
        // Anything unmatched, even a null e, becomes UNKNOWN_ERROR, so the result is never null.
        return new ServerResponseException(ErrorCode.UNKNOWN_ERROR, "未知错误");
    }
}

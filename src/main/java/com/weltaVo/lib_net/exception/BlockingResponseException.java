/*
 * Server error for a blocked account, carrying the server's code and message.
 */
package com.weltaVo.lib_net.exception;

/**
 * 账号已被封禁
 */
public class BlockingResponseException extends ServerResponseException {
    public BlockingResponseException(int code, String msg) {
        super(code, msg);
    }
}

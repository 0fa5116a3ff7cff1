/*
 * Server error for an expired token, carrying the server's code and message.
 */
package com.weltaVo.lib_net.exception;

/**
 * token失效
 */
public class TokenErrorResponseException extends ServerResponseException {
    public TokenErrorResponseException(int code, String msg) {
        super(code, msg);
    }
}

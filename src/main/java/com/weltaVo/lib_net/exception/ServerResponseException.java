/*
 * Unchecked exception carrying an int code beside its message; ExceptionHandle returns it and its
 * subclasses as they are.
 */
package com.weltaVo.lib_net.exception;

/**
 * 服务端返回的非成功code
 */
public class ServerResponseException extends RuntimeException {
    private final int code;

    public ServerResponseException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

/*
 * Envelope that every response is parsed into, with T the interface's body type; code is a string,
 * so compare it as text, e.g. "10000".
 */
package com.weltaVo.lib_net.common;

/**
 * 服务端返回的统一外壳：{"code":"10000","msg":"...","content":...}
 */
public class BaseResponse<T> {
    private String code;
    private String msg;
    private T content;
    private T list;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }

    public T getList() {
        return list;
    }
}

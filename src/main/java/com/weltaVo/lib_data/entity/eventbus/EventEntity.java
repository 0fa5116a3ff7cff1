/*
 * Immutable event passed through EventBus: receivers read code to tell events apart, and data is
 * an optional payload that the one-argument constructor leaves null.
 */
package com.weltaVo.lib_data.entity.eventbus;

/**
 * EventBus 事件: code 见 EventBusConstants, data 为附带的数据
 */
public class EventEntity {
    private final int code;
    private final Object data;

    public EventEntity(int code) {
        this(code, null);
    }

    public EventEntity(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}

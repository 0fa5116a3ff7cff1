/*
 * Holds a login code set once in the constructor and returns it unchanged from getData.
 */
package com.wellemex.libdatarepository.event;

/**
 * <p>微信登录：接受微信的登录Code</p>
 */
public class WxLoginEvent {

    private String code;

    public WxLoginEvent(String code) {
        this.code = code;
    }

    public String getData() {
        return code;
    }

}

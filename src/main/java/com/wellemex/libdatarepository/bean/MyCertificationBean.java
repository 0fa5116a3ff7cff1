/*
 * Holds two int authentication flags. isAuthority picks one flag by sex: sex 2 checks realAuth ==
 * 1, and any other value, such as 1 or 0, checks isAuthIdcard == 1.
 */
package com.wellemex.libdatarepository.bean;

/**
 * 认证信息
 */
public class MyCertificationBean {
    // 真人认证
    private int realAuth;
    // 实名认证
    private int isAuthIdcard;

    /**
     * 女用户需真人认证，男用户需实名认证
     */
    public boolean isAuthority(int sex) {
        return sex == 2 ? realAuth == 1 : isAuthIdcard == 1;
    }
}

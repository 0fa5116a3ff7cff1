/*
 * Public-field user card whose sex is a boxed Integer, so it may be null.
 */
package com.wellemex.libdatarepository.bean;

/**
 * 心动列表
 */
public class HeartRateBean {
    public String idcard;
    public String nickName;
    public String age;
    public boolean isSvip;
    public Integer sex;
    public String coverImg;
}

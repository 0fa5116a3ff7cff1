/*
 * Holds both sides of a chat pair plus their intimacy score as public mutable fields, with no
 * accessors or Parcelable support.
 */
package com.wellemex.libdatarepository.bean;

public class MessageIntimateBean {
    // 本人idcard
    public String idcard;
    // 本人handImg
    public String userHandImg;
    // 本人userName
    public String userName;
    // 对方handImg
    public String opponentHandImg;
    // 对方userName
    public String opponentName;
    public double intimacy;
    public int sex;
    public int online;
}

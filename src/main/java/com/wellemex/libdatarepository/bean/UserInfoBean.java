/*
 * Mutable profile of the signed-in user, returned by the login and user-info calls in
 * UserRepository and then updated through setters. token is the session credential sent with
 * requests. The other fields are display data, money amounts stored as doubles, membership flags
 * and a group of int switches. Every field has a setter except profit and networkSwitch, so those
 * two change only when a new object is parsed.
 */
package com.wellemex.libdatarepository.bean;

/**
 * 登录用户信息，token随每个请求发送
 */
public class UserInfoBean {
    /**
     * setToken lets the session credential be replaced without rebuilding the rest of the profile.
     */
    private String token;
    private String idcard;
    private String nickName;
    private String headImg;
    /**
     * This is a plain int. In MyCertificationBean.isAuthority, sex 2 selects the real-person check
     * and every other value selects the ID check.
     */
    private int sex;
    /**
     * Age is a String rather than a number, the same as in the other beans that carry an age.
     */
    private String age;
    private String userSign;
    /**
     * balance can be set locally, but profit has no setter and stays as it was parsed.
     */
    private double balance;
    private double profit;
    /**
     * isVip and isSvip are int flags, while HeartRateBean.isSvip is a boolean.
     */
    private int isVip;
    private int isSvip;
    /**
     * Among the switch fields, only networkSwitch has no setter; the other switches can be changed
     * in place.
     */
    private int networkSwitch;
    private int textSwitch;
    private int videoSwitch;
    private int voiceSwitch;
    private int wealthSwitch;
    private int positionSwitch;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getUserSign() {
        return userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getProfit() {
        return profit;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public int getIsSvip() {
        return isSvip;
    }

    public void setIsSvip(int isSvip) {
        this.isSvip = isSvip;
    }

    public int getNetworkSwitch() {
        return networkSwitch;
    }

    public int getTextSwitch() {
        return textSwitch;
    }

    public void setTextSwitch(int textSwitch) {
        this.textSwitch = textSwitch;
    }

    public int getVideoSwitch() {
        return videoSwitch;
    }

    public void setVideoSwitch(int videoSwitch) {
        this.videoSwitch = videoSwitch;
    }

    public int getVoiceSwitch() {
        return voiceSwitch;
    }

    public void setVoiceSwitch(int voiceSwitch) {
        this.voiceSwitch = voiceSwitch;
    }

    public int getWealthSwitch() {
        return wealthSwitch;
    }

    public void setWealthSwitch(int wealthSwitch) {
        this.wealthSwitch = wealthSwitch;
    }

    public int getPositionSwitch() {
        return positionSwitch;
    }

    public void setPositionSwitch(int positionSwitch) {
        this.positionSwitch = positionSwitch;
    }
}

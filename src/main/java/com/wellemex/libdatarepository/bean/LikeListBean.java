/*
 * Public-field row of a like list, where type and state are separate int flags, each with its own
 * meaning.
 */
package com.wellemex.libdatarepository.bean;

/**
 * 喜欢列表
 */
public class LikeListBean {
    public String idcard;
    public String nickName;
    public String age;
    public int sex;
    // 1:我已关注
    public int type;
    public String headImg;
    public int online;
    // 0:未关注
    public int state;
}

/*
 * Public-field record of one feed post, holding the author's profile, the post content and the
 * viewer's relations to it. Every field is mutable, so list code can change counts and flags in
 * place.
 */
package com.wellemex.libdatarepository.bean;

import java.util.List;

/**
 * 动态
 */
public class DynamicsBean {
    // 动态id
    public String sign;
    // 发布者
    public String idcard;
    public String userSign;
    public String nickName;
    public String handImg;
    public int sex;
    public String age;
    public String content;
    public List<String> imgList;
    public String address;
    public long createTime;
    public int praiseTotal;
    // 1:我已点赞
    public int praiseLander;
    /**
     * isFollow and isSayHello are int flags like praiseLander, while isOwn is a boolean.
     */
    public int isFollow;
    public int isSayHello;
    // 1:我的动态 2:他人动态
    public int state;
    public boolean isOwn;
}

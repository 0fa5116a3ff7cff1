/*
 * Read-only suggested user with an isCheck flag. The flag is public and is also wrapped by
 * isCheck() and setCheck(), so a list can toggle selection either way.
 */
package com.wellemex.libdatarepository.bean;

/**
 * 搭讪推荐
 */
public class RecommendBean {
    private String idcard;
    private String nickName;
    private String headImg;
    public boolean isCheck;

    public String getIdcard() {
        return idcard;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}

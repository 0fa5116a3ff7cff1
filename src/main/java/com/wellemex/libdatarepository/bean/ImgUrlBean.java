/*
 * Banner entry that pairs an image URL with a link URL, read through getters.
 */
package com.wellemex.libdatarepository.bean;

/**
 * 轮播图
 */
public class ImgUrlBean {
    private String imgUrl;
    private String linkUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}

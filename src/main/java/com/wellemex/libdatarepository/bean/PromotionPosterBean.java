package com.wellemex.libdatarepository.bean;

/**
 * 推广海报（本项目没有用到它的页面）
 */
public class PromotionPosterBean {
}

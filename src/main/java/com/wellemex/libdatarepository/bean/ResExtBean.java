package com.wellemex.libdatarepository.bean;

/**
 * 首页抓取（本项目没有用到它的页面）
 */
public class ResExtBean {
}

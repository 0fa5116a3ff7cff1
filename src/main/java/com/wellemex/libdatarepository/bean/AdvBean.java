package com.wellemex.libdatarepository.bean;

/**
 * 启动广告（本项目没有用到它的页面）
 */
public class AdvBean {
}

package com.wellemex.libdatarepository.bean;

/**
 * 通话记录（本项目没有用到它的页面）
 */
public class MyCallBean {
}

package com.wellemex.libdatarepository.bean;

/**
 * 打卡信息（本项目没有用到它的页面）
 */
public class ClockBean {
}

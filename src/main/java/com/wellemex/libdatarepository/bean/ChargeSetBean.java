package com.wellemex.libdatarepository.bean;

/**
 * 聊天收费设置（本项目没有用到它的页面）
 */
public class ChargeSetBean {
}

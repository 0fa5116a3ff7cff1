package com.wellemex.libdatarepository.bean;

/**
 * 系统消息（本项目没有用到它的页面）
 */
public class MessageSystemBean {
}

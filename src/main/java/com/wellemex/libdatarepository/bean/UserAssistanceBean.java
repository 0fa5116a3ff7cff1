package com.wellemex.libdatarepository.bean;

/**
 * 帮助（本项目没有用到它的页面）
 */
public class UserAssistanceBean {
}

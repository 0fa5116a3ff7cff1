package com.wellemex.libdatarepository.bean;

/**
 * 我的邀请（本项目没有用到它的页面）
 */
public class MyInviteBean {
}

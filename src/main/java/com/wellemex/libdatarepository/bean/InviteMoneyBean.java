package com.wellemex.libdatarepository.bean;

/**
 * 邀请统计（本项目没有用到它的页面）
 */
public class InviteMoneyBean {
}

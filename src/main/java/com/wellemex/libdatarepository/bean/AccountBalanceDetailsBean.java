package com.wellemex.libdatarepository.bean;

/**
 * 账户统计（本项目没有用到它的页面）
 */
public class AccountBalanceDetailsBean {
}

package com.wellemex.libdatarepository.bean;

/**
 * 账户余额明细（本项目没有用到它的页面）
 */
public class AccountBalanceBean {
}

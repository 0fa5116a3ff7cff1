package com.wellemex.libdatarepository.bean;

/**
 * 提现明细（本项目没有用到它的页面）
 */
public class WithdrawalDetailsBean {
}

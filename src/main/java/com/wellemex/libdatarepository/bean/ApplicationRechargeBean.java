package com.wellemex.libdatarepository.bean;

/**
 * 自主绑定充值记录（本项目没有用到它的页面）
 */
public class ApplicationRechargeBean {
}

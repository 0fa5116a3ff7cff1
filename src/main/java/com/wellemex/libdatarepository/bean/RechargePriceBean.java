package com.wellemex.libdatarepository.bean;

/**
 * 会员价格（本项目没有用到它的页面）
 */
public class RechargePriceBean {
}

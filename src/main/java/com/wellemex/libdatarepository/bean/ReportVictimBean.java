package com.wellemex.libdatarepository.bean;

/**
 * 投诉类型（本项目没有用到它的页面）
 */
public class ReportVictimBean {
}

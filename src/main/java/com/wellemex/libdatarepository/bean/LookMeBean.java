package com.wellemex.libdatarepository.bean;

/**
 * 谁看过我（本项目没有用到它的页面）
 */
public class LookMeBean {
}

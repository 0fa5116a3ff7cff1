package com.wellemex.libdatarepository.bean;

/**
 * 我的人脉（本项目没有用到它的页面）
 */
public class NetworkingMyBean {
}

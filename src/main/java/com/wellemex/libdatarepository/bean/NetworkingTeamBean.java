package com.wellemex.libdatarepository.bean;

/**
 * 团队人脉（本项目没有用到它的页面）
 */
public class NetworkingTeamBean {
}

package com.wellemex.libdatarepository.bean;

/**
 * 邀请奖励（本项目没有用到它的页面）
 */
public class RewardsInviteBean {
}

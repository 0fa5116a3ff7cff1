package com.wellemex.libdatarepository.bean;

/**
 * 关注统计
 */
public class FollowStatisticsBean {
    // 我喜欢谁
    public int iLikeWhoCount;
    // 谁喜欢我
    public int whoLikeMeCount;
    // 互相喜欢
    public int mutualLikeCount;
}

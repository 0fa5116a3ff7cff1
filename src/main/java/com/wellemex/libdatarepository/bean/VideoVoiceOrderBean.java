package com.wellemex.libdatarepository.bean;

/**
 * 音视频通话订单
 */
public class VideoVoiceOrderBean {
    private String orderNo;
    // 0:呼叫中 1:通话中 2:已结束 3:余额不足 4:已拒接 5:已取消 6:占线 7:无应答
    private int orderStatus;

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }
}

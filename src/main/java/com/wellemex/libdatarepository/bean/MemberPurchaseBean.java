/*
 * Payment parameters returned when an order is placed. The JSON key package is a Java keyword, so
 * Gson maps it onto packageX through the annotation.
 */
package com.wellemex.libdatarepository.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 下单返回的支付参数
 */
public class MemberPurchaseBean {
    public String appid;
    public String noncestr;
    @SerializedName("package")
    public String packageX;
    public String prepayid;
    public String sign;
    public String timestamp;
    // 支付宝订单串
    public String alipayContent;
}

/*
 * Public-field coin package whose isOnClick flag lets a list mark the chosen row.
 */
package com.wellemex.libdatarepository.bean;

/**
 * 金币充值套餐
 */
public class RechargeCoinsBean {
    public String sign;
    // 金币数
    public int coinNum;
    // 价格(元)
    public double price;
    // 是否选中
    public boolean isOnClick;
}

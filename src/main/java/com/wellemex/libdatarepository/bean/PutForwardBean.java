/*
 * Read-only withdrawal account record. sign identifies the record, and the other fields hold the
 * owner's real name, phone, ID card, account number and a QR code value. Every field is a String
 * with only a getter, and nothing here checks or formats the values.
 */
package com.wellemex.libdatarepository.bean;

/**
 * 提现账户
 */
public class PutForwardBean {
    private String sign;
    private String realName;
    private String accountPhone;
    private String idCard;
    private String accountNumber;
    private String qrCode;

    public String getSign() {
        return sign;
    }

    public String getRealName() {
        return realName;
    }

    public String getAccountPhone() {
        return accountPhone;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getQrCode() {
        return qrCode;
    }
}

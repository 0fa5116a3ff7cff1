/*
 * Greeting template entry in which sign identifies the entry, type decides how value is read, and
 * status together with remark reports the review outcome. Only type and value have setters, so a
 * template built on the client can carry just those two fields.
 */
package com.wellemex.libdatarepository.bean;

/**
 * 打招呼模板
 */
public class HelloBean {
    private String sign;
    // 0:文字 1:图片 2:语音
    private int type;
    private String value;
    private int isDefault;
    // 0:审核中 1:通过 -1:未通过
    private int status;
    // 未通过原因
    private String remark;

    public String getSign() {
        return sign;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public int getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }
}

/*
 * Reads the resultStatus entry from the Alipay result map and keeps it as a string, null when the
 * key is missing; compare it as text, e.g. "9000".
 */
package com.weltaVo.lib_paysdk;

import java.util.Map;

/**
 * 支付宝返回结果，resultStatus：9000 成功，6001 取消，其他失败
 */
public class AliPayResultEntity {

    private final String resultStatus;

    public AliPayResultEntity(Map<String, String> result) {
        resultStatus = result.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}

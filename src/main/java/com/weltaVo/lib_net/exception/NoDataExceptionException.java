/*
 * Result that succeeded without data, fixed to ErrorCode.NOT_DATA and the message 暂无数据.
 */
package com.weltaVo.lib_net.exception;

import com.weltaVo.lib_net.common.ErrorCode;

/**
 * 成功但没有数据
 */
public class NoDataExceptionException extends ServerResponseException {
    public NoDataExceptionException() {
        super(ErrorCode.NOT_DATA, "暂无数据");
    }
}

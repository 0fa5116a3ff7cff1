/*
 * Turns a response body into the payload of a BaseResponse. It parses the JSON with the adapter
 * and reads the numeric code. On success it returns the content or the list; otherwise it throws a
 * typed exception carrying the server code and message. The body is closed in the finally block
 * whether or not parsing succeeds.
 */
package com.weltaVo.lib_net.converter;

import com.google.gson.TypeAdapter;
import com.weltaVo.lib_net.common.BaseResponse;
import com.weltaVo.lib_net.common.ErrorCode;
import com.weltaVo.lib_net.exception.BlockingResponseException;
import com.weltaVo.lib_net.exception.NoDataExceptionException;
import com.weltaVo.lib_net.exception.ServerResponseException;
import com.weltaVo.lib_net.exception.TokenErrorResponseException;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, Object> {
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object convert(ResponseBody responseBody) throws IOException {
        try {
            // The adapter must yield a BaseResponse, or this cast throws.
            BaseResponse response = (BaseResponse) adapter.fromJson(responseBody.charStream());

            // A code string that is not a decimal integer throws NumberFormatException here, not
            // IOException.
            int code = Integer.parseInt(response.getCode());
            switch (code) {
                case ErrorCode.SUCCESS:
                    // A null content with no list becomes "", so success callers receive a String
                    // rather than null. A list is returned as it came.
                    if (response.getContent() == null && response.getList() == null) {
                        response.setContent("");
                    }
                    if (response.getContent() == null && response.getList() == null) {
                        throw new NoDataExceptionException();
                    }
                    break;
                // Example: code "10012" throws BlockingResponseException with 10012 and the server
                // msg, while "10003" falls to default as a ServerResponseException.
                case ErrorCode.TOKEN_ERROR:
                    throw new TokenErrorResponseException(code, response.getMsg());
                case ErrorCode.ACCOUNT_BLOCKING:
                    throw new BlockingResponseException(code, response.getMsg());
                default:
                    throw new ServerResponseException(code, response.getMsg());
            }
            // Content wins when both content and list are present. The Object return type lets
            // either one be returned.
            if (response.getContent() != null) {
                return response.getContent();
            }

            return response.getList();
        } finally {
            responseBody.close();
        }
    }
}

/*
 * Receives upload results; success carries the uploaded addresses as a list.
 */
package com.weltaVo.libbasecoreui.oss;

import java.util.List;

/**
 * 上传结果，在主线程回调
 */
public interface UploadListener {

    void onUploadStringSuccess(List<String> urls);

    void onUploadFailed();
}

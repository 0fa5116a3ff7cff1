/*
 * Uploads one local file through UploadService on an IO thread and reports the returned address,
 * or a failure, to an UploadListener on the main thread. A single lazily created shared instance
 * serves all callers.
 */
package com.weltaVo.libbasecoreui.oss;

import android.app.Activity;
import android.util.Log;

import java.util.Collections;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import standin.upload.UploadService;

/**
 * 文件上传，子线程上传，主线程回调文件地址
 */
public class UploadFileManager {

    /**
     * volatile and the double check in getInstance make sure every thread sees the same instance
     * once it is built.
     */
    private static volatile UploadFileManager instance;

    public static UploadFileManager getInstance() {
        if (instance == null) {
            synchronized (UploadFileManager.class) {
                if (instance == null) {
                    instance = new UploadFileManager();
                }
            }
        }
        return instance;
    }

    /**
     * @param dir 调用方都传 ""，文件存到默认目录
     */
    public void uploadPath(Activity activity, String localPath, String dir, UploadListener listener) {
        // fromCallable defers the upload until subscription and routes any exception it throws to
        // the error branch below, which logs the error and reports failure.
        Observable.fromCallable(() -> UploadService.upload(activity.getApplicationContext(), localPath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(url -> listener.onUploadStringSuccess(Collections.singletonList(url)), throwable -> {
                    Log.e("UploadFileManager", "upload " + localPath, throwable);
                    listener.onUploadFailed();
                });
    }
}

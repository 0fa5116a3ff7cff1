/*
 * Base observer that forwards each item to onSuccess and turns any error into a code and message
 * through ExceptionHandle and ErrorCode before calling onFail. onSubscribe ignores the Disposable,
 * so this observer can't cancel its request.
 */
package com.weltaVo.lib_net.common;

import com.weltaVo.lib_net.exception.ExceptionHandle;
import com.weltaVo.lib_net.exception.ServerResponseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 请求结果回调：成功走 onSuccess，失败统一成 onFail(code, msg)
 */
public abstract class ResponseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        ServerResponseException ex = ExceptionHandle.handle(e);
        onFail(ex.getCode(), ErrorCode.getErrorMessage(ex.getCode(), ex.getMessage()));
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);

    public abstract void onFail(int code, String msg);

    /**
     * Returns false unless a subclass overrides it.
     */
    public boolean isShowToast() {
        return false;
    }
}

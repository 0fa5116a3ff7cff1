/*
 * Observer whose four callbacks are all empty, so subclasses override only what they need;
 * anything not overridden, errors included, is ignored, and the Disposable isn't kept.
 */
package com.weltaVo.lib_net.observer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 空实现的Observer，按需重写
 */
public class CommonObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}

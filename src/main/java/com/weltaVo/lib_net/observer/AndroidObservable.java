/*
 * Observable returned by Retrofit interfaces; it runs the upstream request on the io scheduler and
 * delivers results on the Android main thread. with(owner) returns a copy bound to a
 * LifecycleOwner. Subscribing to that copy wraps the observer in OwnerObserver, which registers on
 * the owner's lifecycle and disposes the request at ON_DESTROY. Without an owner the caller's
 * observer gets events directly and has to dispose the request itself.
 */
package com.weltaVo.lib_net.observer;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 接口返回的Observable：在io线程请求，主线程回调；with(owner)后在owner销毁时取消请求。
 */
public class AndroidObservable<T> extends Observable<T> {
    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    public AndroidObservable(Observable<T> upstream) {
        this(upstream, null);
    }

    private AndroidObservable(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    public AndroidObservable<T> with(LifecycleOwner owner) {
        // Leaves this instance unchanged; the copy shares the upstream, so each subscription to
        // either one subscribes upstream again.
        return new AndroidObservable<>(upstream, owner);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // Schedulers are applied per subscription, so every subscriber gets work on io and
        // callbacks on the main thread.
        Observable<T> source = upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        source.subscribe(owner == null ? observer : new OwnerObserver<T>(owner, observer));
    }

    /**
     * 生命周期到ON_DESTROY时dispose请求
     */
    static final class OwnerObserver<T> implements Observer<T>, Disposable, LifecycleEventObserver {
        private final LifecycleOwner owner;
        private final Observer<? super T> downstream;
        private Disposable upstream;

        OwnerObserver(LifecycleOwner owner, Observer<? super T> downstream) {
            this.owner = owner;
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Runs on the thread that called subscribe, before any result; downstream receives
            // this wrapper as its Disposable, so its dispose reaches the request.
            upstream = d;
            downstream.onSubscribe(this);
            // An owner that is already destroyed cancels at once and isn't registered, since no
            // ON_DESTROY would follow to remove the observer.
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                d.dispose();
            } else {
                owner.getLifecycle().addObserver(this);
            }
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                // No terminal event arrives after dispose, so the observer unregisters here.
                upstream.dispose();
                owner.getLifecycle().removeObserver(this);
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            // Unregisters before forwarding, so a finished request doesn't stay in the owner's
            // lifecycle.
            owner.getLifecycle().removeObserver(this);
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            owner.getLifecycle().removeObserver(this);
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}

/*
 * Lets Retrofit interfaces return AndroidObservable<T>: it claims only that return type, obtains
 * the RxJava2 adapter for Observable<T> and wraps each Observable that adapter builds.
 */
package com.weltaVo.lib_net.observer;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * 接口返回 AndroidObservable<T>：借 RxJava2 的 Observable<T> 适配器，再包一层
 */
public final class AndroidCallAdapterFactory extends CallAdapter.Factory {

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Null tells Retrofit to try the next factory for any other return type.
        if (getRawType(returnType) != AndroidObservable.class) {
            return null;
        }
        // The return type must be parameterized, e.g. AndroidObservable<List<Item>> becomes
        // Observable<List<Item>>; a raw AndroidObservable fails the ParameterizedType cast.
        Type observableType = TypeToken.getParameterized(Observable.class,
                getParameterUpperBound(0, (ParameterizedType) returnType)).getType();
        final CallAdapter<Object, Observable> delegate =
                (CallAdapter<Object, Observable>) retrofit.nextCallAdapter(this, observableType, annotations);
        return new CallAdapter<Object, AndroidObservable>() {
            @Override
            public Type responseType() {
                // The body type comes from the delegate, so the converter parses List<Item> rather
                // than the wrapper type.
                return delegate.responseType();
            }

            @Override
            public AndroidObservable adapt(Call<Object> call) {
                return new AndroidObservable(delegate.adapt(call));
            }
        };
    }
}

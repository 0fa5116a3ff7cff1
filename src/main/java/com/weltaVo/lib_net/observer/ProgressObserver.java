/*
 * Observer that shows a progress dialog while a request runs and turns errors into a message. The
 * dialog opens in onSubscribe and closes in onError or onComplete, not in onNext, so it stays up
 * until the stream ends. Errors pass through ExceptionHandle; token and blocking codes post an
 * EventBus event, and then _onError runs, whose default shows a toast.
 */
package com.weltaVo.lib_net.observer;

import android.app.ProgressDialog;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.weltaVo.lib_data.constants.EventBusConstants;
import com.weltaVo.lib_data.entity.eventbus.EventEntity;
import com.weltaVo.lib_net.common.ErrorCode;
import com.weltaVo.lib_net.exception.ExceptionHandle;
import com.weltaVo.lib_net.exception.ServerResponseException;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 带加载框的请求回调。activity为空或showProgress为false时不显示加载框；
 * token失效和账号封禁发出1008，由主页退出登录。
 */
public abstract class ProgressObserver<T> implements Observer<T> {
    private final FragmentActivity activity;
    private final boolean showProgress;
    private ProgressDialog dialog;

    public ProgressObserver(FragmentActivity activity, boolean showProgress) {
        this.activity = activity;
        this.showProgress = showProgress;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (showProgress && activity != null && !activity.isFinishing()) {
            // Indeterminate and not cancelable, so the back key can't close the dialog; only
            // dismiss() closes it.
            dialog = ProgressDialog.show(activity, null, "加载中...", true, false);
        }
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        // Closes here as well, because a stream that ends in an error never calls onComplete.
        dismiss();
        ServerResponseException ex = ExceptionHandle.handle(e);
        int code = ex.getCode();
        if (code == ErrorCode.TOKEN_ERROR || code == ErrorCode.ACCOUNT_BLOCKING) {
            EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_TOKEN));
        }
        _onError(ErrorCode.getErrorMessage(code, ex.getMessage()), code);
    }

    @Override
    public void onComplete() {
        dismiss();
    }

    private void dismiss() {
        // dialog is only set when activity is non-null, so activity has a value here; a destroyed
        // activity's dialog is left alone, and dialog is cleared either way, so a second call does
        // nothing.
        if (dialog != null && dialog.isShowing() && !activity.isDestroyed()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    protected abstract void _onNext(T t);

    protected void _onError(String message, int code) {
        // Subclasses override this to change or silence the toast; an empty or null message shows
        // nothing.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
    }
}

/*
 * Splits response failures between two abstract handlers after optionally toasting the server
 * message. Subclasses supply both handlers and may override isShowToast to stop the toast.
 */
package com.weltaVo.lib_net.common;

import com.blankj.utilcode.util.ToastUtils;

public abstract class TokenObserver<T> extends ResponseObserver<T> {
    @Override
    public void onFail(int code, String msg) {
        if (isShowToast()) {
            ToastUtils.showShort(msg);
        }

        if (code == ErrorCode.TOKEN_ERROR) {
            onTokenError(code, msg);
        }
        // Token errors and blocked accounts go to onTokenError instead of onError.
        else if (code == ErrorCode.ACCOUNT_BLOCKING){
            onTokenError(code, msg);
        } else {
            // The code is dropped here, so onError sees only the message.
            onError(msg);
        }
    }

    @Override
    public boolean isShowToast() {
        return true;
    }

    public abstract void onError(String errMsg);

    public abstract void onTokenError(int code, String msg);
}

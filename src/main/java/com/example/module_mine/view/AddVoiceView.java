/*
 * AddVoiceViewModel calls this contract with the reply of a successful greeting add or edit.
 */
package com.example.module_mine.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;

public interface AddVoiceView extends BaseMVVMView {

    /**
     * hello/add 或 hello/edit 成功
     */
    void onReturnSetMsgHello(Object o);
}

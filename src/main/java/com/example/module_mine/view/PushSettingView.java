/*
 * Greeting settings contract; PushSettingViewModel fills the list, set-default and delete
 * callbacks with the server replies on success.
 */
package com.example.module_mine.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.HelloBean;
import com.wellemex.libdatarepository.bean.MyHelloBean;

import java.util.ArrayList;

public interface PushSettingView extends BaseMVVMView {

    void onReturnTemplate(MyHelloBean info);

    void onModifySuccess();

    void onReturnMsgHello(ArrayList<HelloBean> info);

    void onReturnDefaultMsgHello(Object info);

    void onReturnDelMsgHello(Object info);
}

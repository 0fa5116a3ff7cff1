/*
 * Takes the sign-in page results from MySignViewModel: the clock info list, the sign-in record and
 * the reply to a sign-in, each only on success.
 */
package com.example.module_mine.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.SignBean;
import com.wellemex.libdatarepository.bean.SignInfo;

import java.util.ArrayList;

public interface MySignView extends BaseMVVMView {

    void onReturnSignInfo(ArrayList<SignInfo> signInfos);

    void onReturnSignInList(SignBean signBean);

    void onReturnSignIn(Object o);
}

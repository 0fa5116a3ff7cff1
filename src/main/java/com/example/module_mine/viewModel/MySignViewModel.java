/*
 * Issues the sign-in page's three mine repository requests, each tied to the page lifecycle. Each
 * successful reply goes straight to the matching MySignView callback without being changed.
 */
package com.example.module_mine.viewModel;

import com.example.module_mine.view.MySignView;
import com.weltaVo.lib_net.observer.ProgressObserver;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.SignBean;
import com.wellemex.libdatarepository.bean.SignInfo;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.ArrayList;
import java.util.Map;

public class MySignViewModel extends BaseViewModel<MySignView> {

    //获取签到信息
    public void getClockInfo(Map<String, Object> map) {
        // The queries pass false to ProgressObserver, while the sign-in write below passes true.
        RepositoryManager.getInstance().getMineRepository().getClockInfo(mView.getLifecycleOwner(), map).subscribe(new ProgressObserver<ArrayList<SignInfo>>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(ArrayList<SignInfo> data) {
                mView.onReturnSignInfo(data);
            }
        });
    }

    //签到记录
    public void userSignInList(Map<String, Object> map) {
        // The record reply is handed over as a SignBean; failures are left to ProgressObserver, as
        // only _onNext is overridden.
        RepositoryManager.getInstance().getMineRepository().userSignInList(mView.getLifecycleOwner(), map).subscribe(new ProgressObserver<SignBean>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(SignBean data) {
                mView.onReturnSignInList(data);
            }
        });
    }

    //用户签到
    public void userSignIn(Map<String, Object> map) {
        // mView must be attached when this runs, since its lifecycle owner and activity are read
        // before subscribing; the reply object is passed through untouched.
        RepositoryManager.getInstance().getMineRepository().userSignIn(mView.getLifecycleOwner(), map).subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
            @Override
            public void _onNext(Object data) {
                mView.onReturnSignIn(data);
            }
        });
    }
}

/*
 * Fetches one user's details by id card and pushes the result back to the user detail view.
 */
package com.weltaVo.module_home.viewmodel;

import com.weltaVo.lib_net.observer.ProgressObserver;
import com.weltaVo.module_home.view.UserDetailView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.UserObjBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.Map;

public class UserDetailViewModel extends BaseViewModel<UserDetailView> {

    //根据 idcard 获取用户详情
    public void faceUserinfoByIdCard(String idCard) {
        Map<String, Object> params = new HashMap<>();
        params.put("idcard", idCard);
        // ProgressObserver gets the activity and true; only _onNext is overridden, so success
        // reaches mView.returnUserDetail while errors get no view callback from this code.
        RepositoryManager.getInstance().getUserRepository().faceUserinfoByIdCard(mView.getLifecycleOwner(), params).subscribe(new ProgressObserver<UserObjBean>(mView.getFragmentActivity(), true) {

            @Override
            public void _onNext(UserObjBean data) {
                mView.returnUserDetail(data);
            }
        });
    }
}

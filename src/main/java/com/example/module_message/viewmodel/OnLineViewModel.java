/*
 * Fetches the friend-online list from the user repository and hands it to OnLineView's
 * returnfriendOnlineNotification.
 */
package com.example.module_message.viewmodel;

import com.example.module_message.view.OnLineView;
import com.weltaVo.lib_net.observer.ProgressObserver;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.FriendOnlineBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.List;

public class OnLineViewModel extends BaseViewModel<OnLineView> {

    public OnLineViewModel() {

    }

    public void friendOnlineNotification() {
        // The request is sent with an empty parameter map; nothing is added before the call.
        HashMap<String , Object> params = new HashMap<>();
        RepositoryManager
                .getInstance().getUserRepository()
                .friendOnlineNotification(mView.getLifecycleOwner(),params)
                .subscribe(new ProgressObserver<List<FriendOnlineBean>>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(List<FriendOnlineBean> data) {
                        mView.returnfriendOnlineNotification(data);
                    }
                });
    }
}

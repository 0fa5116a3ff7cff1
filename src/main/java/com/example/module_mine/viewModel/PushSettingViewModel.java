/*
 * Drives greeting management through three mine repository requests: a list query by type and two
 * writes, set-default and delete. Each forwards its successful reply unchanged to PushSettingView.
 */
package com.example.module_mine.viewModel;

import com.example.module_mine.view.PushSettingView;
import com.weltaVo.lib_net.observer.ProgressObserver;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.HelloBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.ArrayList;
import java.util.Map;

public class PushSettingViewModel extends BaseViewModel<PushSettingView> {

    //按类型查询打招呼
    public void getMsgHello(Map<String, Object> map) {
        // The list arrives as an ArrayList of HelloBean and goes to onReturnMsgHello as is; being
        // a query, it passes false to ProgressObserver.
        RepositoryManager.getInstance().getMineRepository().getMsgHello(mView.getLifecycleOwner(), map).subscribe(new ProgressObserver<ArrayList<HelloBean>>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(ArrayList<HelloBean> data) {
                mView.onReturnMsgHello(data);
            }
        });
    }

    //设置/取消默认
    public void setDefaultMsgHello(Map<String, Object> map) {
        // One call serves both setting and clearing the default, so the map alone carries the
        // choice.
        RepositoryManager.getInstance().getMineRepository().setDefaultMsgHello(mView.getLifecycleOwner(), map).subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
            @Override
            public void _onNext(Object data) {
                mView.onReturnDefaultMsgHello(data);
            }
        });
    }

    //删除
    public void delMsgHello(Map<String, Object> map) {
        // After a delete succeeds, the view gets only the raw reply, so refreshing the list is up
        // to the page.
        RepositoryManager.getInstance().getMineRepository().delMsgHello(mView.getLifecycleOwner(), map).subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
            @Override
            public void _onNext(Object data) {
                mView.onReturnDelMsgHello(data);
            }
        });
    }
}

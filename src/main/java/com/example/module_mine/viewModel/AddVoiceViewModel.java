/*
 * Sends greeting add and edit requests for its page via the mine repository. Both results go to
 * onReturnSetMsgHello, with the server reply passed through unchanged.
 */
package com.example.module_mine.viewModel;

import com.example.module_mine.view.AddVoiceView;
import com.weltaVo.lib_net.observer.ProgressObserver;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class AddVoiceViewModel extends BaseViewModel<AddVoiceView> {

    //添加打招呼
    public void setMsgHello(Map<String, Object> map) {
        // Only _onNext is overridden, so this class adds no failure handling of its own and leaves
        // it to ProgressObserver.
        RepositoryManager.getInstance().getMineRepository().setMsgHello(mView.getLifecycleOwner(), map).subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
            @Override
            public void _onNext(Object data) {
                mView.onReturnSetMsgHello(data);
            }
        });
    }

    //修改打招呼
    public void editMsgHello(Map<String, Object> map) {
        // The map goes to the edit endpoint exactly as the caller built it.
        RepositoryManager.getInstance().getMineRepository().editMsgHello(mView.getLifecycleOwner(), map).subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
            @Override
            public void _onNext(Object data) {
                mView.onReturnSetMsgHello(data);
            }
        });
    }
}

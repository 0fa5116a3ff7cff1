/*
 * Submits the withdrawal account map through the mine repository and tells UpdateZfbView when the
 * request succeeds.
 */
package com.example.module_mine.viewModel;

import com.example.module_mine.view.UpdateZfbView;
import com.weltaVo.lib_net.observer.ProgressObserver;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class UpdateZfbViewModel extends BaseViewModel<UpdateZfbView> {

    //添加/修改提现账号
    public void addAndModifyPutForwardData(Map<String, Object> map) {
        // The same request serves both add and modify; the server reply is discarded, and
        // onSubmitSuccess takes no data.
        RepositoryManager.getInstance().getMineRepository().addAndModifyPutForwardData(mView.getLifecycleOwner(), map).subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
            @Override
            public void _onNext(Object data) {
                mView.onSubmitSuccess();
            }
        });
    }
}

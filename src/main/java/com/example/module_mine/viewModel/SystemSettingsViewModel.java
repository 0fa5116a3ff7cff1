/*
 * Runs the two network actions of the settings page: an update check through the home repository
 * and account cancellation through the mine repository. Each reports success to
 * SystemSettingsView.
 */
package com.example.module_mine.viewModel;

import com.example.module_mine.view.SystemSettingsView;
import com.weltaVo.lib_net.observer.ProgressObserver;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.UpdateBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

public class SystemSettingsViewModel extends BaseViewModel<SystemSettingsView> {

    //检查更新
    public void checkUpdate() {
        // Neither request takes parameters; the UpdateBean reply is forwarded as is.
        RepositoryManager.getInstance().getHomeRepository().checkUpdate(mView.getLifecycleOwner()).subscribe(new ProgressObserver<UpdateBean>(mView.getFragmentActivity(), true) {
            @Override
            public void _onNext(UpdateBean data) {
                mView.returnUpdateInfo(data);
            }
        });
    }

    //注销账号
    public void accountCancellation() {
        // The reply body is dropped; only the fact of success reaches the view.
        RepositoryManager.getInstance().getMineRepository().accountCancellation(mView.getLifecycleOwner()).subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
            @Override
            public void _onNext(Object data) {
                mView.returnAccountCancellation();
            }
        });
    }
}

/*
 * Loads the current user through the user repository and saves privacy switches through the mine
 * repository, reporting each success to PrivacySettingView.
 */
package com.example.module_mine.viewModel;

import com.example.module_mine.view.PrivacySettingView;
import com.weltaVo.lib_net.observer.ProgressObserver;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class PrivacySettingViewModel extends BaseViewModel<PrivacySettingView> {

    public void getUserInfo() {
        // Takes no parameters: the user repository call needs only the lifecycle owner.
        RepositoryManager.getInstance().getUserRepository().getUserInfo(mView.getLifecycleOwner()).subscribe(new ProgressObserver<UserInfoBean>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(UserInfoBean data) {
                mView.onReturnUserInfo(data);
            }
        });
    }

    /**
     * 成功后把提交的map交回页面，页面据此更新本地用户
     */
    public void updateSwitch(Map<String, Object> map) {
        // The anonymous observer captures the same map instance, so any change the caller makes to
        // it before the reply arrives is what onUpdateSuccess receives; the server reply itself is
        // ignored.
        RepositoryManager.getInstance().getMineRepository().privacySettings(mView.getLifecycleOwner(), map).subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
            @Override
            public void _onNext(Object data) {
                mView.onUpdateSuccess(map);
            }
        });
    }
}

/*
 * Sends login-related requests through the user repository and reports successful results back to
 * the LoginView in mView. Each method passes the view's lifecycle owner and activity into the
 * request and its ProgressObserver, so mView must be set before any call. Only the success
 * callback is overridden here. The three login paths all end in returnLoginSuccess, so the view
 * cannot tell from the callback which path produced the user.
 */
package com.galtalio.module_user.model;

import com.galtalio.module_user.view.LoginView;
import com.weltaVo.lib_net.observer.ProgressObserver;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class LoginModel extends BaseViewModel<LoginView> {


    /**
     * The map is sent as given, and its keys are not checked here. The login methods pass true as
     * ProgressObserver's second argument, while activation and getRSA pass false.
     */
    public void registerOrLogin(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository()
                .registerOrLogin(mView.getLifecycleOwner(), map)
                .subscribe(new ProgressObserver<UserInfoBean>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(UserInfoBean data) {
                        mView.returnLoginSuccess(data);
                    }
                });
    }

    public void wechatLogin(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository()
                .wxLogin(mView.getLifecycleOwner(), map)
                .subscribe(new ProgressObserver<UserInfoBean>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(UserInfoBean data) {
                        mView.returnLoginSuccess(data);
                    }
                });
    }

    /**
     * The response is discarded, so the view gets no callback from this call.
     */
    public void activation() {
        RepositoryManager.getInstance().getUserRepository()
                .activation(mView.getLifecycleOwner())
                .subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(Object data) {

                    }
                });
    }

    public void getRSA() {
        RepositoryManager.getInstance().getUserRepository()
                .getRSAKey(mView.getLifecycleOwner())
                .subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(String data) {
                        // The key string reaches the view unchanged.
                        mView.returnRsaKey(data);
                    }
                });
    }

    public void login(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository()
                .getPhoneLogin(mView.getLifecycleOwner(), map)
                .subscribe(new ProgressObserver<UserInfoBean>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(UserInfoBean data) {
                        mView.returnLoginSuccess(data);
                    }
                });
    }

}

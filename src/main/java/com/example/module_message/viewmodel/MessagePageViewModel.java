/*
 * Loads banner images from the home repository for MessagePageView and passes them to
 * returnImgUrl.
 */
package com.example.module_message.viewmodel;

import com.example.module_message.view.MessagePageView;
import com.weltaVo.lib_net.observer.ProgressObserver;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.ImgUrlBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.List;

public class MessagePageViewModel extends BaseViewModel<MessagePageView> {

    public MessagePageViewModel() {

    }

    /**
     * The request is tied to the view's lifecycle owner, and the observer is created with false as
     * its second argument. Results reach the view only through _onNext.
     */
    public void getImgUrl(){
        RepositoryManager
                .getInstance().getHomeRepository()
                .getBanner(mView.getLifecycleOwner())
                .subscribe(new ProgressObserver<List<ImgUrlBean>>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(List<ImgUrlBean> msg) {
                        mView.returnImgUrl(msg);
                    }
                });
    }
}

/*
 * ViewModel for the "mine" page that loads the user's profile, follow counts, certification data
 * and banners, and saves edits to personal info. Results are handed to MinePageView through its
 * return callbacks. Most requests are tied to the view's lifecycle owner and activity, so a view
 * must be attached first. The save request is the exception: it is built without the view, and it
 * checks the view only when the response arrives.
 */
package com.weltaVo.module_home.model;

import com.weltaVo.lib_net.observer.ProgressObserver;
import com.weltaVo.libbasecoreui.constants.ConfigConstants;
import com.weltaVo.libbasecoreui.utils.MmkvUtils;
import com.weltaVo.module_home.view.MinePageView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.FollowStatisticsBean;
import com.wellemex.libdatarepository.bean.ImgUrlBean;
import com.wellemex.libdatarepository.bean.MyCertificationBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.List;
import java.util.Map;

public class MinePageModel extends BaseViewModel<MinePageView> {


    public void getUserInfo() {

        RepositoryManager.getInstance().getUserRepository().getUserInfo(mView.getLifecycleOwner()).subscribe(new ProgressObserver<UserInfoBean>(mView.getFragmentActivity(), false) {

            @Override
            public void _onNext(UserInfoBean data) {
                // The bean is stored under the USER_BEAN key before the view is notified, so code
                // the view runs inside returnUserInfo can already read the new copy from storage.
                MmkvUtils.saveUserBean(ConfigConstants.USER.USER_BEAN.name(), data);
                mView.returnUserInfo(data);
            }
        });
    }


    public void getFollowStatistics() {

        RepositoryManager.getInstance().getUserRepository().getFollowStatistics(mView.getLifecycleOwner()).subscribe(new ProgressObserver<FollowStatisticsBean>(mView.getFragmentActivity(), false) {

            @Override
            public void _onNext(FollowStatisticsBean data) {
                mView.returnFollowStatistics(data);
            }
        });
    }


    public void savePersonalInfoData(Map<String, Object> params) {

        // No lifecycle owner is passed and the observer gets a null activity with true, unlike
        // every other request in this class.
        RepositoryManager.getInstance().getMineRepository().savePersonalInfoData(params).subscribe(new ProgressObserver<Object>(null, true) {

            @Override
            public void _onNext(Object data) {
                // This is the only callback here that checks mView, so a missing view just skips
                // the notification.
                if (mView != null) {
                    mView.returnSaveData();

                }
            }
        });
    }


    public void getMyCertificationData() {

        RepositoryManager.getInstance().getMineRepository().getMyCertificationData(mView.getLifecycleOwner()).subscribe(new ProgressObserver<MyCertificationBean>(mView.getFragmentActivity(), false) {

            @Override
            public void _onNext(MyCertificationBean data) {
                mView.returnMyCertificationData(data);
            }
        });
    }


    public void getImgUrl() {

        // This request is the same one HomePageModel.getImgUrl makes, with the result sent to this
        // page's view.
        RepositoryManager.getInstance().getHomeRepository().getBanner(mView.getLifecycleOwner()).subscribe(new ProgressObserver<List<ImgUrlBean>>(mView.getFragmentActivity(), false) {


            @Override
            public void _onNext(List<ImgUrlBean> data) {
                mView.returnImgUrl(data);
            }
        });
    }

}

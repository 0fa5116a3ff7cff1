/*
 * ViewModel for the home page that sends requests through the repository singleton and passes
 * results back to the attached HomePageView. Each method subscribes with a ProgressObserver built
 * from the view's activity. Only the banner and gift requests call back into the view. The
 * position update and the activation request leave their responses unused. All four methods read
 * mView at once, so a view must be attached before any of them is called.
 */
package com.weltaVo.module_home.model;

import com.weltaVo.lib_net.observer.ProgressObserver;
import com.weltaVo.module_home.view.HomePageView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.GifBean;
import com.wellemex.libdatarepository.bean.ImgUrlBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePageModel extends BaseViewModel<HomePageView> {
    //更新定位
    public void updatePosition(String currentCity, String longitude, String latitude) {
        // The three values are sent under these exact keys, as strings, with no check for null or
        // empty values.
        Map<String, String> params = new HashMap<>();
        params.put("currentCity", currentCity);
        params.put("longitude", longitude);
        params.put("latitude", latitude);

        // The response is received and dropped, so callers get no signal of success.
        RepositoryManager.getInstance().getUserRepository().updatePosition(mView.getLifecycleOwner(),params).subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), false) {


            @Override
            public void _onNext(Object data) {


            }
        });
    }

    //获取轮播图的数据
    public void getImgUrl() {
        // The banner list is forwarded to the view unchanged, including when it is empty.
        RepositoryManager.getInstance().getHomeRepository().getBanner(mView.getLifecycleOwner()).subscribe(new ProgressObserver<List<ImgUrlBean>>(mView.getFragmentActivity(), false) {


            @Override
            public void _onNext(List<ImgUrlBean> data) {
                mView.returnImgUrl(data);

            }
        });
    }

    //获取礼物的数据
    public void getGiftList() {
        RepositoryManager.getInstance().getHomeRepository().getGiftList(mView.getLifecycleOwner()).subscribe(new ProgressObserver<GifBean>(mView.getFragmentActivity(), false) {


            @Override
            public void _onNext(GifBean data) {
                mView.returnGiftInfo(data);
            }
        });
    }

    /**
     * 激活
     */
    public void activation(){
        // The response is received and dropped, like the response in updatePosition.
        RepositoryManager.getInstance().getHomeRepository().activation(mView.getLifecycleOwner()).subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), false) {


            @Override
            public void _onNext(Object data) {

            }
        });
    }
}

/*
 * Exposes the home repository's recommendation list request to the find page as an Observable,
 * passing the view's lifecycle owner along with the caller's paging map.
 */
package com.weltaVo.module_home.viewmodel;

import com.weltaVo.lib_net.common.BaseListData;
import com.weltaVo.module_home.view.FindView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.UserObjBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

import io.reactivex.Observable;

public class FindViewModel extends BaseViewModel<FindView> {

    //推荐列表，分页参数由列表控件填入
    public Observable<BaseListData<UserObjBean>> getFindList(Map<String, Object> params) {
        // Nothing is subscribed here; the request runs only when the caller subscribes.
        return RepositoryManager.getInstance().getHomeRepository().getFindList(mView.getLifecycleOwner(), params);
    }
}

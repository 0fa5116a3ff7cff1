/*
 * Pass-through view model: getMessageIntimateList forwards params to the home repository taken
 * from RepositoryManager, together with mView's lifecycle owner. mView must be attached before the
 * call, since it is dereferenced without a null check.
 */
package com.example.module_message.viewmodel;

import com.weltaVo.lib_net.common.BaseListData;
import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.MessageIntimateBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

import io.reactivex.Observable;

public class MessageIntimateViewModel extends BaseViewModel<BaseMVVMView> {

    public MessageIntimateViewModel() {

    }

    /**
     * 亲密好友，分页参数由列表控件给出
     */
    public Observable<BaseListData<MessageIntimateBean>> getMessageIntimateList(Map<String, Object> params) {
        return RepositoryManager.getInstance().getHomeRepository().getMessageIntimateList(mView.getLifecycleOwner(), params);
    }
}

/*
 * Shows a paged list of MessageIntimateBean rows fetched through MessageIntimateViewModel. The
 * Route annotation registers the fragment under MessageModuleRoute.MESSAGE_INTIMATE, and
 * CreateViewModel names the view model class that the base fragment supplies as mViewModel.
 * initView does all the work: it gives the list widget an adapter and a network config, then
 * starts the first load. The widget calls back into the config for each page it fetches, so
 * mViewModel must be set before a load runs. initData and initEvent are left empty.
 */
package com.example.module_message.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.module_message.viewmodel.MessageIntimateViewModel;
import com.weltaVo.lib_net.common.BaseListData;
import com.weltaVo.module_message.R;
import com.weltaVo.module_message.databinding.FragmentMessageIntimateBinding;
import com.weltaVo.module_route.MessageModuleRoute;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.libdatarepository.bean.MessageIntimateBean;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.wellemex.librecyclerview.builder.RecyclerLoadParamsBuilder;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 亲密好友列表
 */
@Route(path = MessageModuleRoute.MESSAGE_INTIMATE)
@CreateViewModel(MessageIntimateViewModel.class)
public class MessageIntimateFragment extends BaseMVVMFragment<MessageIntimateViewModel, FragmentMessageIntimateBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_intimate;
    }

    @Override
    public void initView() {
        SingleTypeBindingAdapter<MessageIntimateBean> adapter = new SingleTypeBindingAdapter<>(getContext(), null, R.layout.item_message_intimate);
        mBinding.recyclerViewLayout.setRefreshRecyclerNetConfig(new RecyclerViewLoadNetConfig<BaseListData<MessageIntimateBean>>() {
            @Override
            public Observable<BaseListData<MessageIntimateBean>> getNetObservable(Map<String, Object> params, int page) {
                // The page number is not passed on here; only params reaches the view model.
                return mViewModel.getMessageIntimateList(params);
            }

            @Override
            public List<MessageIntimateBean> getNetListData(BaseListData<MessageIntimateBean> result) {
                // Each response contributes its content list as the rows for that page.
                return result.content;
            }
        });
        mBinding.recyclerViewLayout.firstLoad(new RecyclerLoadParamsBuilder().adapter(adapter).build());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}

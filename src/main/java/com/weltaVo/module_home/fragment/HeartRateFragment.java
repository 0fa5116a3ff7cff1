/*
 * Shows the featured user list as a paged RecyclerView. A SingleTypeBindingAdapter draws each
 * HeartRateBean with item_heart_rate. The load config asks the home repository for the heart-rate
 * list and unwraps each page's content list. The fragment is also the item presenter and opens the
 * user detail route on a row tap. All setup runs in initView; initData and initEvent are empty.
 */
package com.weltaVo.module_home.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weltaVo.lib_net.common.BaseListData;
import com.weltaVo.libbasecoreui.utils.CommonUtils;
import com.weltaVo.module_home.R;
import com.weltaVo.module_home.databinding.FragmentHomeListBinding;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.HeartRateBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.wellemex.librecyclerview.builder.RecyclerLoadParamsBuilder;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Describe: 首页 精选
 */
@Route(path = "/home/route/HOME_HEART_RATE")
public class HeartRateFragment extends BaseMVVMFragment<BaseViewModel, FragmentHomeListBinding> implements BaseBindingItemPresenter<HeartRateBean> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_list;
    }

    @Override
    public void initView() {
        // Kept local, as no callback in this fragment needs the adapter after setup.
        SingleTypeBindingAdapter<HeartRateBean> adapter = new SingleTypeBindingAdapter<>(getContext(), null, R.layout.item_heart_rate);
        // Row taps from item_heart_rate come back to onItemClick here.
        adapter.setItemPresenter(this);

        mBinding.recyclerViewLayout.setRefreshRecyclerNetConfig(new RecyclerViewLoadNetConfig<BaseListData<HeartRateBean>>() {
            @Override
            public Observable<BaseListData<HeartRateBean>> getNetObservable(Map<String, Object> params, int page) {
                return RepositoryManager.getInstance().getHomeRepository().getHeartRateList(getLifecycleOwner(), params);
            }

            @Override
            public List<HeartRateBean> getNetListData(BaseListData<HeartRateBean> result) {
                // Only the page's content list is handed to the adapter.
                return result.content;
            }
        });
        // Triggers the first request and attaches the adapter to the list layout.
        mBinding.recyclerViewLayout.firstLoad(new RecyclerLoadParamsBuilder().adapter(adapter).build());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onItemClick(int position, HeartRateBean itemData) {
        // Ignores a tap that comes too soon after the previous one, so the detail page is not
        // opened twice.
        if (CommonUtils.isFastClick()) {
            return;
        }
        // The detail route takes the user's idcard under the key "userIdCard".
        ARouter.getInstance()
                .build("/home/route/HOME_DETAIL")
                .withString("userIdCard", itemData.idcard)
                .navigation();
    }
}

/*
 * Shows the list of followed users with item_interest rows fed by the home repository's interest
 * list. The fragment is the InterestPresenter for row taps and the follow button. Following sends
 * the user's idcard to followAndUnfollow; on success the bean's isFollow is flipped locally and
 * the whole list redraws. The adapter is a field because the follow callback needs it after
 * initView.
 */
package com.weltaVo.module_home.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weltaVo.lib_net.common.BaseListData;
import com.weltaVo.lib_net.observer.ProgressObserver;
import com.weltaVo.libbasecoreui.utils.CommonUtils;
import com.weltaVo.module_home.R;
import com.weltaVo.module_home.databinding.FragmentHomeListBinding;
import com.weltaVo.module_home.presenter.InterestPresenter;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.UserObjBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.wellemex.librecyclerview.builder.RecyclerLoadParamsBuilder;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Describe: 首页 关注
 */
@Route(path = "/home/route/HOME_INTEREST")
public class InterestFragment extends BaseMVVMFragment<BaseViewModel, FragmentHomeListBinding> implements InterestPresenter {

    /**
     * Assigned in initView and refreshed from onFollow's success callback.
     */
    private SingleTypeBindingAdapter<UserObjBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_list;
    }

    @Override
    public void initView() {
        adapter = new SingleTypeBindingAdapter<>(getContext(), null, R.layout.item_interest);
        // Both row taps and follow taps from item_interest reach this fragment.
        adapter.setItemPresenter(this);

        mBinding.recyclerViewLayout.setRefreshRecyclerNetConfig(new RecyclerViewLoadNetConfig<BaseListData<UserObjBean>>() {
            @Override
            public Observable<BaseListData<UserObjBean>> getNetObservable(Map<String, Object> params, int page) {
                return RepositoryManager.getInstance().getHomeRepository().getInterestList(getLifecycleOwner(), params);
            }

            @Override
            public List<UserObjBean> getNetListData(BaseListData<UserObjBean> result) {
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

    @Override
    public void onItemClick(int position, UserObjBean itemData) {
        if (CommonUtils.isFastClick()) {
            return;
        }
        // Opens user detail with the row's idcard under "userIdCard".
        ARouter.getInstance()
                .build("/home/route/HOME_DETAIL")
                .withString("userIdCard", itemData.getIdcard())
                .navigation();
    }

    @Override
    public void onFollow(View view, UserObjBean itemData) {
        // Drops a tap that arrives too soon after the last one, so one press sends one request.
        if (CommonUtils.isFastClick()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("idcard", itemData.getIdcard());
        // Local state changes only in _onNext, so the row keeps its old follow state when the
        // request fails.
        RepositoryManager.getInstance().getHomeRepository().followAndUnfollow(getLifecycleOwner(), params).subscribe(new ProgressObserver<Object>(getFragmentActivity(), true) {
            @Override
            public void _onNext(Object result) {
                // 关注与取消关注是同一个接口，成功后在本地切换状态
                itemData.setIsFollow(itemData.getIsFollow() == 0 ? 1 : 0);
                // Here 0 becomes 1 and any other value becomes 0; the whole list is redrawn, not
                // only the tapped row.
                adapter.refresh();
            }
        });
    }
}

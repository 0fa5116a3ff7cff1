/*
 * Shows a paged, refreshable list of users for one of three relationships, chosen by the "state"
 * intent extra, which also sets the title. initView builds the adapter and hands the refresh
 * layout a config. For each page request the config picks a repository call by state and unwraps
 * the response's content list into the adapter. Tapping a row opens the user detail route with the
 * row's idcard. The follow action calls the repository, then flips the row's type and state
 * locally and redraws that row.
 */
package com.weltaVo.module_home.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weltaVo.lib_net.common.BaseListData;
import com.weltaVo.lib_net.observer.ProgressObserver;
import com.weltaVo.libbasecoreui.utils.CommonUtils;
import com.weltaVo.module_home.R;
import com.weltaVo.module_home.databinding.FragmentHomeListBinding;
import com.weltaVo.module_home.view.LikeListView;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.LikeListBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.wellemex.libdatarepository.repository.HomeRepository;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.wellemex.librecyclerview.builder.RecyclerLoadParamsBuilder;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Describe: 喜欢列表。state 0 谁喜欢我，1 我喜欢谁，2 互相关注
 */
@Route(path = "/home/route/USER_LIKE_LIST")
public class LikeListActivity extends BaseMVVMActivity<BaseViewModel, FragmentHomeListBinding> implements LikeListView {

    /**
     * Created in initView with no initial items, so onFollow relies on initView having run first.
     */
    private SingleTypeBindingAdapter<LikeListBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_list;
    }

    @Override
    public void initView() {
        super.initView();
        // When the extra is missing, state defaults to 0, which gives the first title and the
        // who-likes-me request.
        int state = getIntent().getIntExtra("state", 0);
        mBinding.tvTitle.setVisibility(View.VISIBLE);
        mBinding.tvTitle.setText(state == 0 ? "谁喜欢我" : state == 1 ? "我喜欢谁" : "互相关注");

        // The activity implements LikeListView and is passed to each row as presenter, which is
        // how row taps reach onItemClick and onFollow.
        adapter = new SingleTypeBindingAdapter<>(this, null, R.layout.item_like_list);
        adapter.setItemPresenter(this);

        mBinding.recyclerViewLayout.setRefreshRecyclerNetConfig(new RecyclerViewLoadNetConfig<BaseListData<LikeListBean>>() {
            @Override
            public Observable<BaseListData<LikeListBean>> getNetObservable(Map<String, Object> params, int page) {
                HomeRepository repository = RepositoryManager.getInstance().getHomeRepository();
                if (state == 1) {
                    return repository.getInterestLikeList(getLifecycleOwner(), params);
                }
                if (state == 2) {
                    return repository.getMutualWhichList(getLifecycleOwner(), params);
                }
                return repository.getLikeMeList(getLifecycleOwner(), params);
            }

            @Override
            public List<LikeListBean> getNetListData(BaseListData<LikeListBean> result) {
                // The list is handed back as is, so the adapter sees exactly the server's content
                // for that page.
                return result.content;
            }
        });
        // Runs after the config is set so that the first load already has the config to fetch
        // with.
        mBinding.recyclerViewLayout.firstLoad(new RecyclerLoadParamsBuilder().adapter(adapter).build());
    }

    @Override
    public void onItemClick(int position, LikeListBean itemData) {
        // A repeated tap within the fast-click window is dropped, so the detail page is not opened
        // twice.
        if (CommonUtils.isFastClick()) {
            return;
        }
        ARouter.getInstance()
                .build("/home/route/HOME_DETAIL")
                .withString("userIdCard", itemData.idcard)
                .navigation();
    }

    @Override
    public void onFollow(int position, LikeListBean itemData) {
        if (CommonUtils.isFastClick()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("idcard", itemData.idcard);
        // The new value is worked out from the local row, not from the server result; for example,
        // type 0 and state 0 gives 1, while type 1 gives 0. adapter.refresh(position) then redraws
        // only that row.
        RepositoryManager.getInstance().getHomeRepository().followAndUnfollow(getLifecycleOwner(), params).subscribe(new ProgressObserver<Object>(this, true) {
            @Override
            public void _onNext(Object result) {
                // type 1 或 state 非 0 表示已关注，成功后切换
                int follow = itemData.type == 1 || itemData.state != 0 ? 0 : 1;
                itemData.type = follow;
                itemData.state = follow;
                adapter.refresh(position);
            }
        });
    }
}

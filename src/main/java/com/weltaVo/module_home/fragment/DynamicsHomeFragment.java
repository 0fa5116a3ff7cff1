/*
 * Shows a paged list of posts whose rows use item_dynamics_picture. The "state" argument picks the
 * repository call: 1 loads the user's own posts, 2 loads the posts of the user named by userSign,
 * and any other value loads the full list. Each row fills a nested three-column image grid. The
 * fragment is also the row presenter. Item click opens user detail; accost, like, more and
 * follow/delete call the home or user repository and, on success, update the row bean in place and
 * refresh the shared adapter. Every handler returns at once on a fast repeated click.
 */
package com.weltaVo.module_home.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.tuikit.TUIKit;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtil;
import com.weltaVo.lib_net.common.BaseListData;
import com.weltaVo.lib_net.observer.ProgressObserver;
import com.weltaVo.libbasecoreui.dialog.CommonMoreDialog;
import com.weltaVo.libbasecoreui.utils.CommonUtils;
import com.weltaVo.libbasecoreui.utils.DataBindingUtils;
import com.weltaVo.module_home.R;
import com.weltaVo.module_home.databinding.FragmentHomeListBinding;
import com.weltaVo.module_home.databinding.ItemDynamicsPictureBinding;
import com.weltaVo.module_home.util.SayHelloUtil;
import com.weltaVo.module_home.view.DynamicsHomeView;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.DynamicsBean;
import com.wellemex.libdatarepository.bean.UserObjBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.wellemex.libdatarepository.repository.HomeRepository;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.wellemex.librecyclerview.builder.RecyclerLoadParamsBuilder;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Describe: 动态列表。state 0 全部动态，1 我的动态，2 userSign 对应用户的动态
 */
@Route(path = "/home/route/DYNAMICS_HOME")
public class DynamicsHomeFragment extends BaseMVVMFragment<BaseViewModel, FragmentHomeListBinding> implements DynamicsHomeView {

    /**
     * A field because the success callbacks refresh it or remove from its list. It is assigned in
     * initView, so the handlers depend on initView having run first.
     */
    private SingleTypeBindingAdapter<DynamicsBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_list;
    }

    @Override
    public void initView() {
        // Missing arguments give state 0 and a null userSign, which loads the full list.
        int state = getArguments() == null ? 0 : getArguments().getInt("state");
        String userSign = getArguments() == null ? null : getArguments().getString("userSign");

        // Starts with no data; rows arrive through the load config given to firstLoad.
        adapter = new SingleTypeBindingAdapter<DynamicsBean>(getContext(), null, R.layout.item_dynamics_picture) {
            @Override
            protected void onBindItem(ViewDataBinding binding, DynamicsBean itemData, int position) {
                // 动态图片：三列宫格，复用的条目换成本条的图片
                RecyclerView pictures = ((ItemDynamicsPictureBinding) binding).recyclerView;
                // The layout manager and image adapter are set on every bind because row views are
                // reused; a null imgList becomes an empty list, so the grid shows 0 cells.
                pictures.setLayoutManager(new GridLayoutManager(getContext(), 3));
                pictures.setAdapter(pictureAdapter(itemData.imgList == null ? new ArrayList<>() : itemData.imgList));
            }
        };
        // Row events defined by DynamicsHomeView arrive at this fragment.
        adapter.setItemPresenter(this);

        mBinding.recyclerViewLayout.setRefreshRecyclerNetConfig(new RecyclerViewLoadNetConfig<BaseListData<DynamicsBean>>() {
            @Override
            public Observable<BaseListData<DynamicsBean>> getNetObservable(Map<String, Object> params, int page) {
                HomeRepository repository = RepositoryManager.getInstance().getHomeRepository();
                if (state == 2) {
                    // Adds userSign to the paging params; it may be null when the argument was
                    // absent.
                    params.put("userSign", userSign);
                    return repository.getOthersDynamicsList(getLifecycleOwner(), params);
                }
                if (state == 1) {
                    return repository.getMyDynamicsList(getLifecycleOwner(), params);
                }
                return repository.getDynamicsList(getLifecycleOwner(), params);
            }

            @Override
            public List<DynamicsBean> getNetListData(BaseListData<DynamicsBean> result) {
                return result.content;
            }
        });
        // Starts the first request with this adapter as the target of the loaded rows.
        mBinding.recyclerViewLayout.firstLoad(new RecyclerLoadParamsBuilder().adapter(adapter).build());
    }

    /**
     * The returned adapter captures imgList, so the list must not be null; initView passes an
     * empty list instead. Each cell's root view is cast to ImageView, so item_dynamics_img must
     * have an ImageView as its root.
     */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> pictureAdapter(List<String> imgList) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamics_img, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                DataBindingUtils.onDisplayImage((ImageView) holder.itemView, imgList.get(position));
            }

            @Override
            public int getItemCount() {
                return imgList.size();
            }
        };
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onItemClick(int position, DynamicsBean itemData) {
        if (CommonUtils.isFastClick()) {
            return;
        }
        // The detail route receives the poster's idcard under the key "userIdCard".
        ARouter.getInstance()
                .build("/home/route/HOME_DETAIL")
                .withString("userIdCard", itemData.idcard)
                .navigation();
    }

    @Override
    public void onAccost(DynamicsBean itemData) {
        if (CommonUtils.isFastClick()) {
            return;
        }
        // 已打过招呼直接私聊，否则先打招呼
        if (itemData.isSayHello == 1) {
            // Opens a chat with the poster's idcard, nickname and avatar, without another network
            // call.
            TUIKit.startChat(itemData.idcard, itemData.nickName, itemData.handImg);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("idcard", itemData.idcard);
        RepositoryManager.getInstance().getHomeRepository().sayHello(getLifecycleOwner(), params).subscribe(new ProgressObserver<Object>(getFragmentActivity(), true) {
            @Override
            public void _onNext(Object result) {
                // The bean is marked before refresh, so the row redraws in its greeted state and
                // the next tap goes straight to chat; the greeting message is sent after that.
                itemData.isSayHello = 1;
                adapter.refresh();
                TUIChatUtil.sendHelloMessage(itemData.idcard, SayHelloUtil.getNewHelloMsg(), null);
            }
        });
    }

    @Override
    public void onLike(int position, DynamicsBean itemData) {
        if (CommonUtils.isFastClick()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("sign", itemData.sign);
        RepositoryManager.getInstance().getHomeRepository().likeDynamic(getLifecycleOwner(), params).subscribe(new ProgressObserver<String>(getFragmentActivity(), false) {
            @Override
            public void _onNext(String result) {
                // 点赞与取消点赞是同一个接口
                itemData.praiseTotal += itemData.praiseLander == 1 ? -1 : 1;
                itemData.praiseLander = itemData.praiseLander == 1 ? 0 : 1;
                // Only the tapped position is redrawn, unlike the full refresh after follow or
                // delete.
                adapter.refresh(position);
            }
        });
    }

    @Override
    public void onMore(int position, DynamicsBean itemData) {
        if (CommonUtils.isFastClick()) {
            return;
        }
        // 更多弹窗需要发布者的完整资料
        Map<String, Object> params = new HashMap<>();
        params.put("idcard", itemData.idcard);
        // Fetches the poster's full profile by idcard; the dialog opens only after it arrives,
        // with that result.
        RepositoryManager.getInstance().getUserRepository().faceUserinfoByIdCard(getLifecycleOwner(), params).subscribe(new ProgressObserver<UserObjBean>(getFragmentActivity(), true) {
            @Override
            public void _onNext(UserObjBean result) {
                new CommonMoreDialog(result).show(getChildFragmentManager());
            }
        });
    }

    @Override
    public void onFollow(int position, DynamicsBean itemData) {
        if (CommonUtils.isFastClick()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // 我的动态：删除
        if (itemData.state == 1) {
            // The bean's own state field, not the fragment's state argument, decides between
            // deleting and following.
            params.put("sign", itemData.sign);
            RepositoryManager.getInstance().getHomeRepository().deleteDynamic(getLifecycleOwner(), params).subscribe(new ProgressObserver<String>(getFragmentActivity(), true) {
                @Override
                public void _onNext(String result) {
                    // Removes the bean object itself from the adapter's list and then redraws
                    // everything.
                    adapter.getListData().remove(itemData);
                    adapter.refresh();
                }
            });
            return;
        }
        params.put("idcard", itemData.idcard);
        RepositoryManager.getInstance().getHomeRepository().followAndUnfollow(getLifecycleOwner(), params).subscribe(new ProgressObserver<Object>(getFragmentActivity(), true) {
            @Override
            public void _onNext(Object result) {
                // 1 becomes 0 and any other value becomes 1.
                itemData.isFollow = itemData.isFollow == 1 ? 0 : 1;
                adapter.refresh();
            }
        });
    }
}

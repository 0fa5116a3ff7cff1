/*
 * Shows the friends who have come online. On setup it binds an OnLineAdapter to the list view and
 * asks the view model for the online-notification data. That data comes back through
 * returnfriendOnlineNotification and replaces the adapter's list. Tapping a row recovers the
 * FriendOnlineBean stored on that row and opens a chat with that user.
 */
package com.example.module_message.activity;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.module_message.adapter.OnLineAdapter;
import com.example.module_message.view.OnLineView;
import com.example.module_message.viewmodel.OnLineViewModel;
import com.example.tuikit.TUIKit;
import com.weltaVo.module_message.R;
import com.weltaVo.module_message.databinding.ActivityOnLineBinding;
import com.weltaVo.module_route.MessageModuleRoute;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.FriendOnlineBean;

import java.util.List;

@Route(path = MessageModuleRoute.ON_LINE)
@CreateViewModel(OnLineViewModel.class)
public class OnLineActivity extends BaseMVVMActivity<OnLineViewModel, ActivityOnLineBinding> implements OnLineView {

    private OnLineAdapter onLineAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_on_line;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        onLineAdapter = new OnLineAdapter(getFragmentActivity());
        mBinding.msgLv.setAdapter(onLineAdapter);
        //接口
        mViewModel.friendOnlineNotification();
        //点击
        mBinding.msgLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bean is read from the tag that OnLineAdapter.getView puts on name_tv. A
                // freshly inflated row whose item was null has no tag, so the null check skips the
                // chat for it.
                FriendOnlineBean friendOnlineBean = (FriendOnlineBean)view.findViewById(R.id.name_tv).getTag();
                if (friendOnlineBean != null) {
                    TUIKit.startChat(friendOnlineBean.getIdcard(), friendOnlineBean.getNickName(), friendOnlineBean.getHeadImg());
                }

            }
        });
    }

    @Override
    public void returnfriendOnlineNotification(List<FriendOnlineBean> data) {
        Log.d("返回值",data.toString());
        onLineAdapter.setData(data);
    }

}

/*
 * Collects greeting text and submits it through the view model. It creates a new entry when msgId
 * is empty and edits the entry identified by msgId otherwise. onReturnSetMsgHello then shows a
 * toast and closes the screen.
 */
package com.example.module_mine.activity;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.example.module_mine.R;
import com.example.module_mine.databinding.ActivityAddWenbenBinding;
import com.example.module_mine.view.AddTextView;
import com.example.module_mine.viewModel.AddTextViewModel;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.weltaVo.module_route.MineRoute;

import java.util.HashMap;
import java.util.Map;

@Route(path = MineRoute.ADD_TEXT)
@CreateViewModel(AddTextViewModel.class)
public class AddTextActivity extends BaseMVVMActivity<AddTextViewModel, ActivityAddWenbenBinding> implements AddTextView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_wenben;
    }

    /**
     * Filled from the "msgId" Intent extra; whether it is empty is the only thing that decides
     * between setMsgHello and editMsgHello.
     */
    public String msgId;

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        Log.d("msgId","msgId:"+msgId);
    }

    public void commit(){
        // The text is trimmed before the check, so input made only of spaces counts as empty and
        // is rejected with a toast.
        String helloContent = mBinding.helloTextEd.getText().toString().trim();
        if (TextUtils.isEmpty(helloContent)){
            ToastUtils.showShort("请输入打招呼的文字");
            return;
        }
        Map<String,Object> map = new HashMap<>();
        map.put("isDefault", 0);
        map.put("type", 0);
        map.put("value", helloContent);
        if (TextUtils.isEmpty(msgId)){
            mViewModel.setMsgHello(map);
        }else {
            // An edit adds the id under "IdSign" on top of the same fields a new entry sends.
            map.put("IdSign", msgId);
            mViewModel.editMsgHello(map);
        }
    }

    @Override
    public void onReturnSetMsgHello(Object o) {
        ToastUtils.showLong("提交成功");
        finish();
    }
}

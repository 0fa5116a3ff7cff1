/*
 * Bottom-gravity menu of actions on another user, built around a UserObjBean fixed at
 * construction. Report routes to the complaint page with the bean as a parcelable extra. Block
 * sends the bean's idcard to the block request and shows a toast on success. Cancel only closes.
 */
package com.weltaVo.libbasecoreui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.weltaVo.lib_net.observer.ProgressObserver;
import com.weltaVo.libbasecoreui.R;
import com.weltaVo.libbasecoreui.databinding.DialogCommonMoreBinding;
import com.wellemex.libdatarepository.bean.UserObjBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.wellemex.libdialogfragment.BaseDialogFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户主页的更多：举报、拉黑
 */
public class CommonMoreDialog extends BaseDialogFragment<DialogCommonMoreBinding> {

    /**
     * The block action reads getIdcard() from it, so it must be non-null when that item is tapped.
     */
    private final UserObjBean userObjBean;

    public CommonMoreDialog(UserObjBean userObjBean) {
        this.userObjBean = userObjBean;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_common_more;
    }

    @Override
    protected void initView(Context context, View root) {
    }

    @Override
    protected void initData(Context context) {
    }

    @Override
    protected void initEvent(Context context) {
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvReport.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/mine/route/COMPLAINTS_REPORT")
                    .withParcelable("userObjBean", userObjBean)
                    .navigation();
            dismiss();
        });
        mBinding.tvBlack.setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("idCard", userObjBean.getIdcard());
            // The request is subscribed before dismiss() below runs. The toast comes from the
            // observer, so it can appear after the dialog has already closed.
            RepositoryManager.getInstance().getUserRepository().pullInBlackUser(getFragmentActivity(), map)
                    .subscribe(new ProgressObserver<Object>(getFragmentActivity(), true) {
                        @Override
                        public void _onNext(Object o) {
                            ToastUtils.showShort("已拉黑");
                        }
                    });
            dismiss();
        });
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }
}

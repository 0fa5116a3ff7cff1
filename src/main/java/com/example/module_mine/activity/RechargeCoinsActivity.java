/*
 * Lists coin recharge packages in a three-column grid and starts a WeChat or Alipay payment for
 * the selected package. Packages are loaded once in initView. returnRechargeCoinsData preselects
 * the first one, and onItemClick moves the `isOnClick` flag and `itemDataSelected`. onWx and onZfb
 * set `projectType` and call onDetermine, which checks the agreement box and the selection before
 * requesting an order. returnGoRechargeCoins then picks the payment SDK from that same
 * `projectType`.
 */
package com.example.module_mine.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.example.module_mine.R;
import com.example.module_mine.databinding.ActivityRechargeCoinsBinding;
import com.example.module_mine.view.RechargeCoinsView;
import com.example.module_mine.viewModel.RechargeCoinsViewModel;
import com.weltaVo.lib_paysdk.AliPayUtils;
import com.weltaVo.lib_paysdk.WXPayUtils;
import com.weltaVo.libbasecoreui.constants.ConfigConstants;
import com.weltaVo.libbasecoreui.ui.CommonWebActivity;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.MemberPurchaseBean;
import com.wellemex.libdatarepository.bean.RechargeCoinsBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.weltaVo.module_route.MineRoute;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = MineRoute.RECHARGE_COINS)
@CreateViewModel(RechargeCoinsViewModel.class)
public class RechargeCoinsActivity extends BaseMVVMActivity<RechargeCoinsViewModel, ActivityRechargeCoinsBinding> implements RechargeCoinsView, BaseBindingItemPresenter<RechargeCoinsBean> {

    private SingleTypeBindingAdapter<RechargeCoinsBean> adapter;
    private int projectType = 1;//1：微信充值 2:支付宝充值
    /**
     * Set by returnRechargeCoinsData to the first package and by onItemClick. Its `sign`
     * identifies the package in the order request.
     */
    private RechargeCoinsBean itemDataSelected;//面板选择

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_coins;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);

        // The balance comes from the "balance" intent extra and defaults to 0; for example, 12.5
        // is shown as "12.5".
        double balance = getIntent().getDoubleExtra("balance", 0);
        mBinding.balance.setText("" + balance);

        mBinding.myActionBar.setRightTextClick(actionBar -> ARouter.getInstance().build("/mine/route/ACCOUNT_BALANCE").navigation());

        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter starts with no list; returnRechargeCoinsData fills it.
        adapter = new SingleTypeBindingAdapter<RechargeCoinsBean>(this,null,R.layout.item_recharge_coins);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setItemPresenter(this);
        requestNetData();
    }

    private void requestNetData(){
        Map<String, Object> con = new HashMap<>();
        // Sent from initView before any pay button is pressed, so the list is always requested
        // with projectType 1.
        con.put("projectType", projectType);
        mViewModel.getRechargeCoinsData(con);
    }

    //微信充值
    @Override
    public void onWx() {
        projectType = 1;
        onDetermine();
    }

    //支付宝充值
    @Override
    public void onZfb() {
        projectType = 2;
        onDetermine();
    }

    //余额充值协议
    @Override
    public void onRechargeAgreement() {
        CommonWebActivity.start(this, ConfigConstants.WEB_VIEW.RECHARGE_AGREEMENT);
    }

    //确认充值
    @Override
    public void onDetermine() {
        // The agreement check runs first, then the selection check. Either failure shows a toast
        // and sends no order.
        if (!mBinding.ivCheck.isChecked()) {
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }
        if(itemDataSelected==null){
            ToastUtils.showShort("请选择充值金额");
            return;
        }
        Map<String, Object> con = new HashMap<>();
        con.put("payType", projectType );
        con.put("idSign", itemDataSelected.sign);
        mViewModel.rechargeCoinsData(con);
    }

    @Override
    public void returnRechargeCoinsData(List<RechargeCoinsBean> listData) {
        if(listData!=null&&listData.size()!=0){
            // The first package is marked and stored so a pay tap works without a manual choice. A
            // null or empty list leaves the earlier selection as it was.
            listData.get(0).isOnClick = true;
            itemDataSelected = listData.get(0);
        }
        adapter.refresh(listData);
    }

    @Override
    public void returnGoRechargeCoins(MemberPurchaseBean info) {
        // projectType holds the last pay button pressed: 1 builds a WeChat request from the order
        // fields, and any other value pays with the order's alipayContent.
        if (projectType == 1) {
            new WXPayUtils.WXPayBuilder()
                    .setAppId(info.appid)
                    .setNonceStr(info.noncestr)
                    .setPackageValue(info.packageX)
                    .setPartnerId(info.prepayid)
                    .setPrepayId(info.prepayid)
                    .setSign(info.sign)
                    .setTimeStamp(info.timestamp)
                    .build()
                    .toWXPayNotSign(RechargeCoinsActivity.this);
        } else {
            AliPayUtils.getInstance().pay(this, info.alipayContent, true, aliPayResultEntity -> {
                // The toasts treat "9000" as success and "6001" as cancelled; any other status is
                // reported as failure.
                if (aliPayResultEntity.getResultStatus().equals("9000")) {
                    ToastUtils.showShort("支付成功！");
                } else if (aliPayResultEntity.getResultStatus().equals("6001")) {
                    ToastUtils.showShort("支付取消");
                } else {
                    ToastUtils.showShort("支付失败");
                }
            });
        }
    }

    //面板选择
    @Override
    public void onItemClick(int position, RechargeCoinsBean bean) {
        // Tapping the selected package does nothing. Otherwise the flag is cleared on every item
        // and set on the tapped position, and refresh redraws the grid with the moved highlight.
        if(bean.isOnClick){
            return;
        }
        List<RechargeCoinsBean> temp = adapter.getListData();
        for(int i=0;i<temp.size();i++){
            temp.get(i).isOnClick = false;
        }
        temp.get(position).isOnClick = true;
        adapter.refresh();

        itemDataSelected = bean;
    }

}

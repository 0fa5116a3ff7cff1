/*
 * Coin recharge page contract: the four no-argument methods carry no data, while
 * RechargeCoinsViewModel delivers the package list and the order reply through the two return
 * methods.
 */
package com.example.module_mine.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.MemberPurchaseBean;
import com.wellemex.libdatarepository.bean.RechargeCoinsBean;

import java.util.List;

public interface RechargeCoinsView extends BaseMVVMView {

    void onWx();

    void onZfb();

    void onRechargeAgreement();

    void onDetermine();

    void returnRechargeCoinsData(List<RechargeCoinsBean> listData);

    void returnGoRechargeCoins(MemberPurchaseBean info);
}

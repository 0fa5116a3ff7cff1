/*
 * Fetches the coin packages and places a recharge order through the mine repository. On success,
 * it hands the package list or the order reply to RechargeCoinsView.
 */
package com.example.module_mine.viewModel;

import com.example.module_mine.view.RechargeCoinsView;
import com.weltaVo.lib_net.observer.ProgressObserver;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.MemberPurchaseBean;
import com.wellemex.libdatarepository.bean.RechargeCoinsBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.List;
import java.util.Map;

public class RechargeCoinsViewModel extends BaseViewModel<RechargeCoinsView> {

    //充值套餐
    public void getRechargeCoinsData(Map<String, Object> map) {
        // The package list is read with false passed to ProgressObserver, unlike the order call
        // below, and is forwarded unmodified.
        RepositoryManager.getInstance().getMineRepository().getRechargeCoinsData(mView.getLifecycleOwner(), map).subscribe(new ProgressObserver<List<RechargeCoinsBean>>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(List<RechargeCoinsBean> data) {
                mView.returnRechargeCoinsData(data);
            }
        });
    }

    //下单
    public void rechargeCoinsData(Map<String, Object> map) {
        // The map is sent as given, unchecked; the MemberPurchaseBean reply reaches
        // returnGoRechargeCoins only when the order succeeds.
        RepositoryManager.getInstance().getMineRepository().rechargeCoinsData(mView.getLifecycleOwner(), map).subscribe(new ProgressObserver<MemberPurchaseBean>(mView.getFragmentActivity(), true) {
            @Override
            public void _onNext(MemberPurchaseBean data) {
                mView.returnGoRechargeCoins(data);
            }
        });
    }
}

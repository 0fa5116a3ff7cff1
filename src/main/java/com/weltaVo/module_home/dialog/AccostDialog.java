/*
 * Shows recommended users in a three-column grid, lets the user tick some, and greets the ticked
 * ones. initView requests the list; when it arrives, setData binds it. The item presenter
 * callbacks flip each bean's check flag, and onConfirm later reads those flags. A confirm sends
 * one combined request with comma-joined idcards. Only when that request succeeds is a chat hello
 * message sent to each selected user and the dialog dismissed. Cancel and confirm both first store
 * the notice checkbox state under the ACCOST_NOTICE key.
 */
package com.weltaVo.module_home.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.weltaVo.lib_net.observer.ProgressObserver;
import com.weltaVo.libbasecoreui.constants.ConfigConstants;
import com.weltaVo.libbasecoreui.utils.CommonUtils;
import com.weltaVo.libbasecoreui.utils.MmkvUtils;
import com.weltaVo.module_home.R;
import com.weltaVo.module_home.databinding.DialogAccostBinding;
import com.weltaVo.module_home.presenter.AccostPresenter;
import com.weltaVo.module_home.util.SayHelloUtil;
import com.wellemex.libdatarepository.bean.RecommendBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.wellemex.libdialogfragment.BaseDialogFragment;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccostDialog extends BaseDialogFragment<DialogAccostBinding> implements AccostPresenter {


    /**
     * One shared list: the recommend response fills it and the adapter is given the same list, so
     * isCheck toggles made in onSelectChange are what onConfirm reads.
     */
    private List<RecommendBean> list = new ArrayList<>();

    @Override
    protected void initEvent(Context context) {

    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void initView(Context context, View view) {
        // Exposes this dialog to the data-binding layout as its view variable.
        mBinding.setView(this);

        HashMap<String, Object> params = new HashMap<>();
        RepositoryManager.getInstance().getHomeRepository().getRecommendList(params).subscribe(new ProgressObserver<List<RecommendBean>>(getFragmentActivity(), false) {
            @Override
            public void _onNext(List<RecommendBean> result) {
                list.addAll(result);
                // setData runs only after the response arrives, so the adapter is built once, over
                // an already filled list.
                setData();
            }
        });


    }

    /**
     * Registers this dialog as the item presenter so that item callbacks arrive in onItemClick and
     * onSelectChange.
     */
    private void setData() {
        mBinding.rcAccost.setLayoutManager(new GridLayoutManager(getContext(), 3));
        SingleTypeBindingAdapter<RecommendBean> adapter = new SingleTypeBindingAdapter<>(getContext(), list, R.layout.item_accost);
        adapter.setItemPresenter(this);
        mBinding.rcAccost.setAdapter(adapter);
    }


    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_accost;
    }

    public void onCancel() {
        // Stores the notice choice before closing, the same as on confirm.
        saveAccostNotice();
        dismiss();
    }

    public void onConfirm() {

        // Drops a repeated tap so that a quick double tap cannot send the greeting request twice.
        if (CommonUtils.isFastClick()) {
            return;
        }

        // Saved before the selection check, so the notice choice is stored even when nothing is
        // selected.
        saveAccostNotice();


        List<RecommendBean> selectList = new ArrayList<>();

        for (RecommendBean item : list) {
            if (item.isCheck) {
                selectList.add(item);
            }
        }

        // With nothing ticked the dialog just closes, and no request is sent.
        if (selectList.size() == 0) {
            dismiss();
            return;
        }

        // Joins ids with commas and no trailing separator: ids a, b and c give "a,b,c", and a
        // single selection gives just its id.
        String idCards = "";
        for (int i = 0; i < selectList.size(); i++) {
            idCards += selectList.get(i).getIdcard();
            if (i != selectList.size() - 1) {
                idCards += ",";
            }
        }
        sayHellos(selectList, idCards);


    }

    public void sayHellos(List<RecommendBean> selectList, String idCards) {

        Map<String, Object> params = new HashMap<>();
        params.put("idcards", idCards);
        RepositoryManager.getInstance().getHomeRepository().sayHellos(params).subscribe(new ProgressObserver<Object>(getFragmentActivity(), true) {
            @Override
            public void _onNext(Object result) {
                // Chat messages go out only after the server accepts the batch greeting.
                sendImMessage(selectList);
            }
        });

    }

    public void sendImMessage(List<RecommendBean> selectList) {

        for (int i = 0; i < selectList.size(); i++) {
            // One hello message per selected user, with the text taken from a separate
            // getNewHelloMsg call each time.
            TUIChatUtil.sendHelloMessage(selectList.get(i).getIdcard(), SayHelloUtil.getNewHelloMsg(), null);
        }

        ToastUtils.showShort("搭讪成功");
        dismiss();


    }


    private void saveAccostNotice() {
        // A checked box stores the current time in milliseconds; an unchecked box stores 0.
        // HomePageFragment reads this key back with a default of 0.
        if (mBinding.cbAccost.isChecked()) {
            MmkvUtils.save(ConfigConstants.COMMON.ACCOST_NOTICE.name(), System.currentTimeMillis());
        } else {
            MmkvUtils.save(ConfigConstants.COMMON.ACCOST_NOTICE.name(), 0l);
        }
    }

    public void noticeChange(){
        // Only inverts the checkbox; the value is persisted later, by saveAccostNotice on cancel
        // or confirm.
        mBinding.cbAccost.setChecked(!mBinding.cbAccost.isChecked());
    }


    @Override
    public void onItemClick(int position, RecommendBean itemData) {

    }

    @Override
    public void onSelectChange(View view, RecommendBean itemData) {

        // Icon visibility is set from the old state and the flag is flipped afterwards. A checked
        // item hides the icon and becomes unchecked; an unchecked item shows it and becomes
        // checked, so view and flag stay in step.
        ImageView img = view.findViewById(R.id.img_check);
        if(itemData.isCheck()){
            img.setVisibility(View.GONE);
        }else{
            img.setVisibility(View.VISIBLE);
        }
        itemData.setCheck(!itemData.isCheck());

    }
}

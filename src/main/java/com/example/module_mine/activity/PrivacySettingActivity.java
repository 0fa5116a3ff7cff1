/*
 * Edits the user's privacy switches and a local push toggle. initView asks the view model for user
 * info, and onReturnUserInfo ticks each checkbox from it. onSubmit sends the server switches as a
 * 0/1 map and stores the push toggle under "tuiSong" in MMKV, so that toggle never goes to the
 * server. When the update succeeds, onUpdateSuccess copies the returned values into the cached
 * user bean, saves it back, and closes the screen.
 */
package com.example.module_mine.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.example.module_mine.R;
import com.example.module_mine.databinding.ActivityPrivacySettingBinding;
import com.example.module_mine.view.PrivacySettingView;
import com.example.module_mine.viewModel.PrivacySettingViewModel;
import com.weltaVo.libbasecoreui.constants.ConfigConstants;
import com.weltaVo.libbasecoreui.utils.MmkvUtils;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.weltaVo.module_route.MineRoute;

import java.util.HashMap;
import java.util.Map;

@Route(path = MineRoute.MY_PRIVACY_SETTING)
@CreateViewModel(PrivacySettingViewModel.class)
public class PrivacySettingActivity extends BaseMVVMActivity<PrivacySettingViewModel, ActivityPrivacySettingBinding> implements PrivacySettingView {
    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_setting;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        mViewModel.getUserInfo();
    }

    @Override
    public void onReturnUserInfo(UserInfoBean userInfoBean) {
        // The server stores each switch as an int. Only 1 ticks a box; any other value leaves it
        // unticked.
        mBinding.cbChat.setChecked(userInfoBean.getTextSwitch()==1);
        mBinding.cbVideo.setChecked(userInfoBean.getVideoSwitch()==1);
        mBinding.cbVoice.setChecked(userInfoBean.getVoiceSwitch()==1);
        mBinding.cbWealth.setChecked(userInfoBean.getWealthSwitch()==1);
        mBinding.cbAddress.setChecked(userInfoBean.getPositionSwitch()==1);
        // The push toggle defaults to on when no value has been stored yet.
        mBinding.cbTs.setChecked(MmkvUtils.get("tuiSong",true));
        // The location row is shown only when sex is 2 and hidden for any other value. Its
        // checkbox is still submitted either way.
        if (userInfoBean.getSex()== 2){
            mBinding.llPosition.setVisibility(View.VISIBLE);
        }else{
            mBinding.llPosition.setVisibility(View.GONE);
        }
    }

    public void onSubmit(){
        Map<String, Object> map = new HashMap<>();
        map.put("textSwitch",mBinding.cbChat.isChecked()?1:0);
        map.put("videoSwitch",mBinding.cbVideo.isChecked()?1:0);
        map.put("voiceSwitch",mBinding.cbVoice.isChecked()?1:0);
        map.put("wealthSwitch",mBinding.cbWealth.isChecked()?1:0);
        map.put("positionSwitch",mBinding.cbAddress.isChecked()?1:0);
        // The push toggle is saved before the update request is sent, so it persists even if that
        // request does not succeed.
        MmkvUtils.save("tuiSong",mBinding.cbTs.isChecked());
        mViewModel.updateSwitch(map);
    }

    @Override
    public void onUpdateSuccess(Map<String, Object> map) {
        // The cached bean under the USER_BEAN key is updated in place, so later reads of the cache
        // see the new switches. Each value is an Integer put in by onSubmit; it is turned into a
        // string and parsed back, so 1 becomes "1" and then 1.
        UserInfoBean userInfoBean = MmkvUtils.getUserBean(ConfigConstants.USER.USER_BEAN.name());
        userInfoBean.setTextSwitch(Integer.valueOf(map.get("textSwitch").toString()));
        userInfoBean.setVideoSwitch(Integer.valueOf(map.get("videoSwitch").toString()));
        userInfoBean.setVoiceSwitch(Integer.valueOf(map.get("voiceSwitch").toString()));
        userInfoBean.setWealthSwitch(Integer.valueOf(map.get("wealthSwitch").toString()));
        userInfoBean.setPositionSwitch(Integer.valueOf(map.get("positionSwitch").toString()));
        MmkvUtils.saveUserBean(ConfigConstants.USER.USER_BEAN.name(),userInfoBean);
        ToastUtils.showShort("保存成功");
        // The screen closes only on success; the toast is shown first.
        finish();
    }
}

/*
 * Drives the signed-in user's profile page. It first binds the user bean cached in MMKV, then asks
 * the ViewModel for fresh data. Results come back through the MinePageView callbacks:
 * returnUserInfo, returnFollowStatistics, returnMyCertificationData and returnSaveData. Most tap
 * handlers drop repeat taps with CommonUtils.isFastClick and then open a page through an ARouter
 * path. returnUserInfo builds two settings lists once, and taps on their rows come back to
 * onItemClick, which picks a handler by model_code. Tapping the avatar picks an image, uploads it,
 * stores the returned URL in headImg and saves it through uploadInfo.
 */
package com.weltaVo.module_home.fragment;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.example.tuikit.TUIKit;
import com.luck.picture.lib.entity.LocalMedia;
import com.weltaVo.lib_net.LogUtils;
import com.weltaVo.lib_net.observer.ProgressObserver;
import com.weltaVo.libbasecoreui.constants.ConfigConstants;
import com.weltaVo.libbasecoreui.listener.StoragePermissionsCallback;
import com.weltaVo.libbasecoreui.oss.UploadFileManager;
import com.weltaVo.libbasecoreui.oss.UploadListener;
import com.weltaVo.libbasecoreui.utils.CommonUtils;
import com.weltaVo.libbasecoreui.utils.MmkvUtils;
import com.weltaVo.libbasecoreui.utils.PermissionUtil;
import com.weltaVo.module_home.R;
import com.weltaVo.module_home.activity.UsageGuidelinesActivity;
import com.weltaVo.module_home.bean.MineSettingBean;
import com.weltaVo.module_home.databinding.FragmentMinePageBinding;
import com.weltaVo.module_home.model.MinePageModel;
import com.weltaVo.module_home.view.MinePageView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.libdatarepository.bean.CustomServerBean;
import com.wellemex.libdatarepository.bean.FollowStatisticsBean;
import com.wellemex.libdatarepository.bean.ImgUrlBean;
import com.wellemex.libdatarepository.bean.MyCertificationBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.yuanshijieApp.lib_picture_selection.listener.ImagePickerListener;
import com.yuanshijieApp.lib_picture_selection.view.PickFileToolsV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves both as the layout's data-binding view, set in initView, and as the item presenter for
 * both settings adapters, so taps on rows and on header widgets land in this one class.
 */
@CreateViewModel(MinePageModel.class)
public class MinePageFragment extends BaseMVVMFragment<MinePageModel, FragmentMinePageBinding> implements
        MinePageView, BaseBindingItemPresenter<MineSettingBean> {
    /**
     * Built lazily on the first avatar tap and reused after that. onActivityResult forwards
     * results to it only once it exists.
     */
    private PickFileToolsV2 pickFileTools;
    /**
     * Local path of the last picked image. It prefers the AndroidQ copy path and falls back to the
     * real path when that is empty.
     */
    private String imagePath;
    /**
     * URL returned by the last successful upload. uploadInfo sends it only when it is non-empty,
     * and a failed upload leaves the old value in place.
     */
    private String headImg;

    @Override
    public int getLayoutId() {
        // 返回布局文件的 ID
        return R.layout.fragment_mine_page;
    }

    @Override
    public void initEvent() {}

    @Override
    public void initData() {}

    // 页面初始化方法，用于设置点击事件监听器
    @Override
    public void initView() {
        // 设置数据绑定的视图为当前 Fragment
        mBinding.setView(this);
        // 从 MMKV 中获取用户信息并设置到数据绑定中
        UserInfoBean userBean = MmkvUtils.getUserBean(ConfigConstants.USER.USER_BEAN.name());
        // Binds the cached bean so the header has content before the network reply arrives.
        // returnUserInfo replaces it with each fresh bean.
        mBinding.setData(userBean);
        // 获取用户信息
        requestNetData();
    }

    /**
     * Called from initView and again from every onResume. The reply arrives asynchronously in
     * returnUserInfo.
     */
    private void requestNetData() {
        mViewModel.getUserInfo();
    }

    // 点击个人主页
    @Override
    public void onPersonalHomepage(UserInfoBean bean) {
        // When isFastClick reports a repeat tap the handler returns early, so one tap opens at
        // most one page. The same guard starts most handlers below.
        if (CommonUtils.isFastClick()) {
            return;
        }
        // The numeric idcard is turned into a string extra by appending an empty string.
        ARouter.getInstance()
                .build("/home/route/HOME_DETAIL")
                .withString("userIdCard", bean.getIdcard() + "")
                .navigation();
    }

    // 点击谁喜欢我
    @Override
    public void onWhoLikeMe(UserInfoBean bean) {
        if (CommonUtils.isFastClick()) {
            return;
        }
        // onWhoLikeMe, onLikeWho and onMutualLike share this route and differ only in the "state"
        // extra: 0 here, 1 for onLikeWho and 2 for onMutualLike.
        ARouter.getInstance()
                .build("/home/route/USER_LIKE_LIST")
                .withInt("state", 0)
                .navigation();
    }

    @Override
    public void onSignActivity(UserInfoBean bean) {
        if (CommonUtils.isFastClick()) {
            return;
        }
        // Opens the sign page for the current user's idcard, passed the same way as in
        // onPersonalHomepage.
        ARouter.getInstance()
                .build("/mine/route/MY_SIGN")
                .withString("userIdCard", bean.getIdcard() + "")
                .navigation();
    }

    // 点击我喜欢谁
    @Override
    public void onLikeWho(UserInfoBean bean) {
        if (CommonUtils.isFastClick()) {
            return;
        }
        ARouter.getInstance()
                .build("/home/route/USER_LIKE_LIST")
                .withInt("state", 1)
                .navigation();
    }

    // 点击互相关注
    @Override
    public void onMutualLike(UserInfoBean bean) {
        if (CommonUtils.isFastClick()) {
            return;
        }
        ARouter.getInstance()
                .build("/home/route/USER_LIKE_LIST")
                .withInt("state", 2)
                .navigation();
    }

    // 点击余额
    @Override
    public void onAccountBalance() {
        if (CommonUtils.isFastClick()) {
            return;
        }
        ARouter.getInstance()
                .build("/mine/route/ACCOUNT_BALANCE")
                .navigation();
    }

    /**
     * Uses the same route as onAccountBalance, with the isType flag set to true.
     */
    @Override
    public void onWithdrawalDetails() {
        if (CommonUtils.isFastClick()) {
            return;
        }
        ARouter.getInstance()
                .build("/mine/route/ACCOUNT_BALANCE")
                .withBoolean("isType", true)
                .navigation();
    }

    // 点击充值金币
    @Override
    public void onRechargeCoins(UserInfoBean bean) {
        if (CommonUtils.isFastClick()) {
            return;
        }
        // Passes the balance from the bound bean as a double extra, so the recharge page gets the
        // value currently shown.
        ARouter.getInstance()
                .build("/mine/route/RECHARGE_COINS")
                .withDouble("balance", bean.getBalance())
                .navigation();
    }

    // 点击提现
    @Override
    public void onWithdrawal() {
        if (CommonUtils.isFastClick()) {
            return;
        }
        ARouter.getInstance()
                .build("/mine/route/WITHDRAWAL_PAGE")
                .navigation();
    }

    // 点击系统设置
    @Override
    public void onSystemSettings() {
        if (CommonUtils.isFastClick()) {
            return;
        }
        ARouter.getInstance()
                .build("/mine/route/SYSTEM_SETTINGS")
                .navigation();
    }

    // 点击投诉举报
    @Override
    public void onComplaintsReport() {
        if (CommonUtils.isFastClick()) {
            return;
        }
        ARouter.getInstance()
                .build("/mine/route/COMPLAINTS_REPORT")
                .navigation();
    }

    // 点击聊天设置
    @Override
    public void onChatSettings() {
        // No navigation happens here. The certification request is sent, and whether the page
        // opens is decided later in returnMyCertificationData.
        if (CommonUtils.isFastClick()) {
            return;
        }
        //获取认证信息，判断是否有权限
        mViewModel.getMyCertificationData();
    }

    @Override
    public void returnMyCertificationData(MyCertificationBean bean) {
        // isAuthority is given the sex of the bean now bound to the layout. When it returns false,
        // nothing happens and no message is shown.
        if (bean.isAuthority(mBinding.getData().getSex())) {
            ARouter.getInstance()
                    .build("/mine/route/CHAT_CHARGE_SETTINGS")
                    .navigation();
        }
    }

    // 点击我的资料
    @Override
    public void onPersonalInfoEdit() {
        if (CommonUtils.isFastClick()) {
            return;
        }
        ARouter.getInstance()
                .build("/mine/route/PERSONAL_INFO")
                .navigation();
    }

    // 点击使用规范
    @Override
    public void onUsageGuidelines() {
        if (CommonUtils.isFastClick()) {
            return;
        }
        // Opens this screen with a plain Intent instead of an ARouter path.
        startActivity(new Intent(mActivity, UsageGuidelinesActivity.class));
    }

    // 点击美颜设置
    @Override
    public void onFaceUnitySetting() {
        if (CommonUtils.isFastClick()) {
            return;
        }
        // Asks for the camera permission through the storage-permission helper.
        PermissionUtil.requestWithStoragePermissions(getFragmentActivity(), new String[]{"android.permission.CAMERA"}, new StoragePermissionsCallback() {
            @Override
            public void onResult(boolean isGranted, List<String> permissionsGranted, List<String> permissionsDenied) {
                // The settings page opens only when the permission is granted. A denial ends the
                // flow silently.
                if (isGranted) {
                    ARouter.getInstance()
                            .build("/mine/route/FACE_UNITY_SETTINGS")
                            .navigation();
                }
            }
        });
    }

    // 点击升级VIP
    @Override
    public void onVip() {
        if (CommonUtils.isFastClick()) {
            return;
        }
        ARouter.getInstance()
                .build("/mine/route/MEMBER_PAGE")
                .navigation();
    }

    // 点击邀请赚钱
    @Override
    public void onInviteMoney() {
        if (CommonUtils.isFastClick()) {
            return;
        }
        ARouter.getInstance()
                .build("/mine/route/INVITE_MONEY")
                .navigation();
    }

    // 点击未成年模式
    @Override
    public void onUnderageMode() {
        if (CommonUtils.isFastClick()) {
            return;
        }
        ARouter.getInstance()
                .build("/mine/route/UNDERAGE_MODE")
                .navigation();
    }

    // 点击用户帮助
    @Override
    public void onUserAssistance() {
        if (CommonUtils.isFastClick()) {
            return;
        }
        ARouter.getInstance()
                .build("/mine/route/USER_ASSISTANCE")
                .navigation();
    }

    @Override
    public void onMyCertification() {
        if (CommonUtils.isFastClick()) {
            return;
        }
        ARouter.getInstance()
                .build("/mine/route/MY_CERTIFICATION")
                .navigation();
    }

    /**
     * The image-URL callback does nothing. The avatar URL reaches headImg through the upload
     * listener in onHead instead.
     */
    @Override
    public void returnImgUrl(List<ImgUrlBean> imgUrls) {


    }

    /**
     * Builds the save request from headImg. With no URL yet the map stays empty but is still sent.
     * With an earlier URL, that URL is sent again.
     */
    public void uploadInfo() {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(headImg)) {
            map.put("headImg", headImg);
        }
        mViewModel.savePersonalInfoData(map);
    }

    @Override
    public void returnSaveData() {
        // The toast tells the user the change was saved and is awaiting review.
        ToastUtils.showLong("修改成功,等待审核");
    }

    // 点击人脉
    @Override
    public void onNetworkingMy() {
        if (CommonUtils.isFastClick()) {
            return;
        }
        ARouter.getInstance()
                .build("/mine/route/NETWORKING_MY")
                .navigation();
    }

    @Override
    public void onCustomerServe() {
        if (CommonUtils.isFastClick()) {
            return;
        }
        // Fetches the customer-service list straight from the repository, not through the
        // ViewModel, and ties it to this fragment's lifecycle owner.
        RepositoryManager.getInstance()
                .getMineRepository()
                .getCustomerService(getLifecycleOwner())
                .subscribe(new ProgressObserver<List<CustomServerBean>>(requireActivity(), true) {
                    @Override
                    public void _onNext(List<CustomServerBean> customerServers) {
                        // Only the first customer-service entry is used. A null or empty list
                        // opens no chat.
                        if (null != customerServers && customerServers.size() > 0) {
                            // Starts a TUIKit chat with that entry's idcard as a string, plus its
                            // nickname and avatar.
                            TUIKit.startChat(customerServers.get(0).getIdcard() + "", customerServers.get(0).getNick_name(), customerServers.get(0).getHead_img());
                        }
                    }
                });
    }

    @Override
    public void returnUserInfo(UserInfoBean bean) {
        // The header binding is replaced on every reply, including those triggered by onResume.
        mBinding.setData(bean);
        // Runs only while items is still empty, so the list is built once per fragment instance.
        // Later replies with a different sex or networkSwitch do not rebuild it. For example, sex
        // 2 with networkSwitch 0 gives 11 rows; any other sex with a non-zero networkSwitch gives
        // 8.
        if (items.size() == 0) {
            //邀请赚钱
            MineSettingBean bean_invite = new MineSettingBean();
            bean_invite.sex = bean.getSex();
            bean_invite.modelName = "邀请好友";
            bean_invite.model_code = "zhuanqian";
            bean_invite.modelRes = R.mipmap.ic_mine_zhuanqian1;
            items.add(bean_invite);
            //未成年模式
            MineSettingBean bean_wcn = new MineSettingBean();
            bean_wcn.sex = bean.getSex();
            bean_wcn.modelName = "未成年模式";
            bean_wcn.model_code = "weichengnian";
            bean_wcn.modelRes = R.mipmap.ic_mine_wcn1;
            items.add(bean_wcn);
            //用户帮助
            MineSettingBean bean_help = new MineSettingBean();
            bean_help.sex = bean.getSex();
            bean_help.model_code = "help";
            bean_help.modelName = "用户帮助";
            bean_help.modelRes = R.mipmap.ic_mine_help1;
            items.add(bean_help);
            //我的认证
            MineSettingBean bean_rz = new MineSettingBean();
            bean_rz.sex = bean.getSex();
            bean_rz.modelName = "我的认证";
            bean_rz.model_code = "renzheng";
            bean_rz.modelRes = R.mipmap.ic_mine_renzheng1;
            items.add(bean_rz);
            //人脉
            if (bean.getNetworkSwitch() == 0) {
                MineSettingBean bean_rm = new MineSettingBean();
                bean_rm.sex = bean.getSex();
                bean_rm.modelName = "我的人脉";
                bean_rm.model_code = "renmai";
                bean_rm.modelRes = R.mipmap.ic_mine_renmai1;
                items.add(bean_rm);
            }
            //美颜设置
            MineSettingBean bean_beauty = new MineSettingBean();
            bean_beauty.sex = bean.getSex();
            bean_beauty.modelName = "美颜设置";
            bean_beauty.model_code = "meiyan";
            bean_beauty.modelRes = R.mipmap.ic_mine_meiyan1;
            items.add(bean_beauty);
            //人工客服
            MineSettingBean bean_rgkf = new MineSettingBean();
            bean_rgkf.sex = bean.getSex();
            bean_rgkf.modelName = "人工客服";
            bean_rgkf.model_code = "customer_service";
            bean_rgkf.modelRes = R.mipmap.ic_customer_service1;
            items.add(bean_rgkf);

            // The chat-setting row and the greeting row below are added only when sex equals 2.
            if (bean.getSex() == 2) {
                //聊天收费
                MineSettingBean bean_chat_setting = new MineSettingBean();
                bean_chat_setting.sex = bean.getSex();
                bean_chat_setting.modelName = "聊天设置";
                bean_chat_setting.model_code = "chat_setting";
                bean_chat_setting.modelRes = R.mipmap.ic_chat_setting1;
                items.add(bean_chat_setting);
            }

            if (bean.getSex() == 2) {
                //问候语设置
                MineSettingBean noticeSetting = new MineSettingBean();
                noticeSetting.sex = bean.getSex();
                noticeSetting.modelName = "问候语设置";
                noticeSetting.model_code = "customer_chat";
                noticeSetting.modelRes = R.mipmap.ic_customer_chat1;
                items.add(noticeSetting);
            }
            //系统设置
            MineSettingBean bean_system = new MineSettingBean();
            bean_system.sex = bean.getSex();
            bean_system.modelName = "系统设置";
            bean_system.model_code = "system_set";
            bean_system.modelRes = R.mipmap.ic_mine_system_set1;
            items.add(bean_system);

            //个人设置
            MineSettingBean bean_my_set = new MineSettingBean();
            bean_my_set.sex = bean.getSex();
            bean_my_set.modelName = "个人设置";
            bean_my_set.model_code = "my_set";
            bean_my_set.modelRes = R.mipmap.ic_mine_system1;
            items.add(bean_my_set);

            // The adapter starts with null data and then receives the rows through addAll.
            // setItemPresenter routes row taps to onItemClick.
            mBinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
            SingleTypeBindingAdapter mineAdapter = new SingleTypeBindingAdapter<>(getActivity(), null, R.layout.item_mine_setting1);
            mineAdapter.setItemPresenter(this);
            mineAdapter.addAll(items);
            mBinding.rvList.setAdapter(mineAdapter);
            mineAdapter.notifyDataSetChanged();
        }

        // Builds a second list the same way, once per instance. It holds only the system and
        // personal settings rows, using the icons without the "1" suffix. Their model_code values
        // match the first list, so taps dispatch identically.
        if (items1.size() == 0) {
            //系统设置
            MineSettingBean bean_system = new MineSettingBean();
            bean_system.sex = bean.getSex();
            bean_system.modelName = "系统设置";
            bean_system.model_code = "system_set";
            bean_system.modelRes = R.mipmap.ic_mine_system_set;
            items1.add(bean_system);

            mBinding.rvList1.setLayoutManager(new LinearLayoutManager(getActivity()));

            //个人设置
            MineSettingBean bean_my_set = new MineSettingBean();
            bean_my_set.sex = bean.getSex();
            bean_my_set.modelName = "个人设置";
            bean_my_set.model_code = "my_set";
            bean_my_set.modelRes = R.mipmap.ic_mine_system;
            items1.add(bean_my_set);

            mBinding.rvList1.setLayoutManager(new LinearLayoutManager(getActivity()));
            SingleTypeBindingAdapter mineAdapter = new SingleTypeBindingAdapter<>(getActivity(), null, R.layout.item_mine_setting1);
            mineAdapter.setItemPresenter(this);
            mineAdapter.addAll(items1);
            mBinding.rvList1.setAdapter(mineAdapter);
            mineAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Row data for rvList and rvList1. Being empty or not is what decides whether returnUserInfo
     * builds each list.
     */
    private List<MineSettingBean> items = new ArrayList<>();
    private List<MineSettingBean> items1 = new ArrayList<>();

    @Override
    public void returnFollowStatistics(FollowStatisticsBean bean) {
        // Each count is converted to text by appending an empty string before it is set on its
        // TextView.
        mBinding.tvLikeWho.setText(bean.iLikeWhoCount + "");       //我喜欢谁
        mBinding.tvWhoLikeMe.setText(bean.whoLikeMeCount + "");     //谁喜欢我
        mBinding.tvMutualLike.setText(bean.mutualLikeCount + "");   //互相喜欢
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every time the page returns to the foreground, the follow counts and the user info are
        // requested again.
        mViewModel.getFollowStatistics();
        requestNetData();
    }

    @Override
    public void onItemClick(int position, MineSettingBean item) {
        // Picks the handler from the row's model_code. A code with no matching case does nothing.
        LogUtils.d("onItemClick=");
        switch (item.model_code) {
            case "zhuanqian":
                // Most cases delegate to the same handlers as the header widgets, so each one
                // applies its own fast-click guard.
                onInviteMoney();
                break;
            case "weichengnian":
                onUnderageMode();
                break;
            case "help":
                onUserAssistance();
                break;
            case "renzheng":
                // 我的认证
                onMyCertification();
                break;
            case "renmai":
                onNetworkingMy();
                break;
            case "meiyan":
                onFaceUnitySetting();
                break;
            case "system_set":
                onSystemSettings();
                break;
            case "customer_service":
                onCustomerServe();
                break;
            case "chat_setting":
                onChatSettings();
                break;
            case "customer_chat":
                // The greeting-settings row navigates here directly, with no fast-click check.
                ARouter.getInstance()
                        .build("/mine/route/CHAT_PUSH_SETTINGS")
                        .navigation();
                break;
            case "my_set":
                //个人设置
                if (CommonUtils.isFastClick()) {
                    return;
                }
                ARouter.getInstance()
                        .build("/mine/route/PERSONAL_INFO")
                        .navigation();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are forwarded only after onHead has created the picker. Before that,
        // results go only to the superclass.
        if (pickFileTools != null) {
            pickFileTools.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onHead() {
        // Creating the picker here on first use means later taps reuse the same instance that
        // onActivityResult forwards to.
        if (pickFileTools == null) {
            pickFileTools = PickFileToolsV2.init(getActivity());
        }
        pickFileTools.pickOne(new ImagePickerListener() {
            @Override
            public void onPickFileList(List<LocalMedia> list, int type) {
                super.onPickFileList(list, type);
                // Only the first picked item is read. The AndroidQ copy path is used unless it is
                // empty, and then the real path is used.
                if (TextUtils.isEmpty(list.get(0).getAndroidQToPath())) {
                    imagePath = list.get(0).getRealPath();
                } else {
                    imagePath = list.get(0).getAndroidQToPath();
                }
                // With a usable path the image is uploaded before saving. With an empty path,
                // uploadInfo still runs and sends whatever headImg already holds.
                if (!TextUtils.isEmpty(imagePath)) {
                    UploadFileManager.getInstance().uploadPath(getFragmentActivity(), imagePath, "", new UploadListener() {
                        @Override
                        public void onUploadStringSuccess(List<String> urls) {
                            // Only the first returned URL is kept. It becomes the new headImg and
                            // is saved right away.
                            headImg = urls.get(0);
                            uploadInfo();
                        }

                        // A failed upload leaves headImg unchanged, sends no save request and
                        // shows the failure.
                        @Override
                        public void onUploadFailed() {
                            ToastUtils.showShort("上传失败");
                        }
                    });
                } else {
                    uploadInfo();
                }
            }
        });
    }
}

/*
 * Lets the user pick one image and previews it. On commit it uploads the file and saves the
 * returned value as a new greeting, or as an edit of the greeting named by msgId when that is set.
 * onGetImage fills picturePath, which commit requires, and onActivityResult hands picker results
 * back to the picker tool. onReturnSetMsgHello closes the screen once the save reports back.
 */
package com.example.module_mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.example.module_mine.R;
import com.example.module_mine.databinding.ActivityAddTupianBinding;
import com.example.module_mine.view.AddPictureView;
import com.example.module_mine.viewModel.AddPictureViewModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.weltaVo.libbasecoreui.oss.UploadFileManager;
import com.weltaVo.libbasecoreui.oss.UploadListener;
import com.weltaVo.libbasecoreui.utils.DataBindingUtils;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.weltaVo.module_route.MineRoute;
import com.yuanshijieApp.lib_picture_selection.listener.ImagePickerListener;
import com.yuanshijieApp.lib_picture_selection.view.PickFileToolsV2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = MineRoute.ADD_PICTURE)
@CreateViewModel(AddPictureViewModel.class)
public class AddPictureAcitivity extends BaseMVVMActivity<AddPictureViewModel, ActivityAddTupianBinding> implements AddPictureView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_tupian;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        Log.d("msgId","msgId:"+msgId);
    }

    /**
     * Set from the "msgId" Intent extra; an empty or null value selects create in commit, and
     * anything else selects edit.
     */
    public String msgId;

    /**
     * Created on the first pick and reused after that; it stays null until then, so
     * onActivityResult forwards nothing before a pick has started.
     */
    private PickFileToolsV2 pickFileTools;
    private String picturePath;

    public void onGetImage() {
        if (pickFileTools==null){
            pickFileTools = PickFileToolsV2.init(this);
        }
        pickFileTools.pickOne(-1, true, 0, new ImagePickerListener() {
            @Override
            public void onPickFileList(List<LocalMedia> localMedias, int requestCode) {
                super.onPickFileList(localMedias, requestCode);
                // Prefers getAndroidQToPath and falls back to getRealPath only when that is empty;
                // the chosen path is what commit will upload.
                if (TextUtils.isEmpty(localMedias.get(0).getAndroidQToPath())){
                    picturePath = localMedias.get(0).getRealPath();
                }else {
                    picturePath = localMedias.get(0).getAndroidQToPath();
                }
                DataBindingUtils.onDisplayImageNothing(mBinding.addPicIv,picturePath);
            }
        });

    }

    public void commit(){
        if (TextUtils.isEmpty(picturePath)){
            ToastUtils.showShort("请上传图片");
            return;
        }
        // The map is built before the upload and captured by the callback, which adds the uploaded
        // value later; type 1 here differs from the 0 and 2 that the text and voice screens send.
        Map<String,Object> map = new HashMap<>();
        map.put("isDefault", 0);
        map.put("type", 1);
        UploadFileManager.getInstance().uploadPath(AddPictureAcitivity.this, picturePath, "", new UploadListener() {
            @Override
            public void onUploadStringSuccess(List<String> strings) {
                // The map edit and the view model call are moved onto the main thread rather than
                // run on whatever thread the upload listener reports on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the first returned string is stored as the value.
                        map.put("value", strings.get(0));
                        if (TextUtils.isEmpty(msgId)){
                            mViewModel.setMsgHello(map);
                        }else {
                            map.put("IdSign", msgId);
                            mViewModel.editMsgHello(map);
                        }
                    }
                });
            }

            @Override
            public void onUploadFailed() {
                ToastUtils.showShort("上传失败");
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pickFileTools != null)
            pickFileTools.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onReturnSetMsgHello(Object o) {
        ToastUtils.showLong("提交成功");
        finish();
    }
}

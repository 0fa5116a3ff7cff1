/*
 * Shows a live camera preview and records a video while the record button is held. Clips shorter
 * than five seconds are discarded, and longer ones go to CameraPreViewActivity for confirmation.
 * The record listener starts and stops VideoRecordHelper. The recording listener flags when the
 * encoder is ready, which lets onRenderAfter feed each rendered texture to it, and it also reports
 * elapsed time and the finished file. A confirmed clip's path is returned to the caller under
 * VIDEO_PATH with RESULT_CODE_CONFIRM, and a cancelled one is deleted. The camera renderer follows
 * this activity's resume, pause and destroy.
 */
package com.example.module_mine.activity;

import android.content.Intent;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.example.module_mine.R;
import com.example.module_mine.databinding.ActivityAuthCameraBinding;
import com.example.module_mine.viewModel.AuthCameraViewModel;
import com.faceunity.core.entity.FUCameraConfig;
import com.faceunity.core.entity.FURenderFrameData;
import com.faceunity.core.entity.FURenderInputData;
import com.faceunity.core.entity.FURenderOutputData;
import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.core.listener.OnGlRendererListener;
import com.faceunity.core.media.video.OnVideoRecordingListener;
import com.faceunity.core.media.video.VideoRecordHelper;
import com.faceunity.core.renderer.CameraRenderer;
import com.faceunity.core.utils.GlUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.weltaVo.libbasecoreui.constants.ConfigConstants;
import com.weltaVo.libbasecoreui.utils.KeyboardUtils;
import com.weltaVo.libbasecoreui.utils.MmkvUtils;
import com.weltaVo.libbasecoreui.widget.RecordBtn;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.weltaVo.module_route.MineRoute;

import java.io.File;

@Route(path = MineRoute.MY_AUTH_CAMERA)
@CreateViewModel(AuthCameraViewModel.class)
public class AuthCameraActivity extends BaseMVVMActivity<AuthCameraViewModel, ActivityAuthCameraBinding> {

    /**
     * REQUEST_CODE and RESULT_CODE_CANCEL are both 0. RESULT_CODE_CANCEL also equals
     * Activity.RESULT_CANCELED, so leaving the preview without a set result takes the cancel path.
     */
    public static final int REQUEST_CODE = 0;
    public static final int RESULT_CODE_CANCEL = 0;
    public static final int RESULT_CODE_CONFIRM = 1;
    public static final String VIDEO_PATH = "video_path";
    /**
     * The clip awaiting a decision from the preview screen; it is set in onFinish and cleared on
     * cancel.
     */
    private File videoFile;

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_camera;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);

        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false, 0.2f)
                .init();

        // The status bar is transparent and the window is not fitted to system windows, so the
        // title bar is pushed down by the status bar height.
        ViewGroup.MarginLayoutParams titleParams = (ViewGroup.MarginLayoutParams) mBinding.rlTitlerBar.getLayoutParams();
        titleParams.topMargin = KeyboardUtils.getStatusBarHeight(this);
        mBinding.rlTitlerBar.setLayoutParams(titleParams);
        // Without a stored user bean, the prompt text keeps its layout default.
        UserInfoBean infoBean = MmkvUtils.getUserBean(ConfigConstants.USER.USER_BEAN.name());
        if (infoBean != null)
            mBinding.tvContent.setText(String.format("请正对摄像头，大声朗读以下内容：\n你好，我在密遇的ID是%s，快来找我聊天吧！", infoBean.getIdcard()));

        // glRendererListener receives the render callbacks; its onRenderAfter is where the
        // recorded frames come from.
        mCameraRenderer = new CameraRenderer(mBinding.glsSurfaceView, new FUCameraConfig(), glRendererListener);
        //视频录制管理帮助类
        mVideoRecordHelper = new VideoRecordHelper(this, mOnVideoRecordingListener);
        //长按录制视频
        mBinding.recordBtn.setOnRecordListener(mOnRecordListener);
    }

    //region 录制部分
    private VideoRecordHelper mVideoRecordHelper;
    /**
     * Written by the recording listener and read in onRenderAfter, where frames are encoded only
     * while it is true.
     */
    private volatile boolean isRecordingPrepared = false;
    /**
     * Guards start and stop, so repeated calls from the button do nothing until the state flips.
     */
    private boolean isRecording = false;
    /**
     * Last elapsed time in milliseconds from onProcess; onFinish compares it with 5000.
     */
    private volatile long recordTime = 0;

    private final RecordBtn.OnRecordListener mOnRecordListener = new RecordBtn.OnRecordListener() {
        @Override
        public void stopRecord() {
            if (!isRecording) return;
            isRecording = false;
            mBinding.recordBtn.setSecond(0);
            //停止录制
            mVideoRecordHelper.stopRecording();
        }

        @Override
        public void takePic() {

        }

        @Override
        public void startRecord() {
            if (!isRecording) {
                isRecording = true;
                // Reset so that a short clip cannot pass onFinish's length check using an earlier
                // clip's time.
                recordTime = 0;
                //开始录制
                mVideoRecordHelper.startRecording(mBinding.glsSurfaceView, mCameraRenderer.getFUCamera().getCameraHeight(), mCameraRenderer.getFUCamera().getCameraWidth());
            }
        }
    };


    private OnVideoRecordingListener mOnVideoRecordingListener = new OnVideoRecordingListener() {
        @Override
        public void onPrepared() {
            isRecordingPrepared = true;
        }

        @Override
        public void onProcess(Long milliSecond) {
            recordTime = milliSecond;
            //刷新ProgressBar
            mBinding.recordBtn.setSecond(milliSecond);
        }

        @Override
        public void onFinish(File videoFile) {
            isRecordingPrepared = false;
            // For example, a clip whose last progress was 4800 ms is deleted with a toast, while
            // one at 5200 ms goes on to the preview.
            if (recordTime < 5 * 1000) {
                ToastUtils.showShort("录制时间过短");
                if (videoFile.exists()) {
                    videoFile.delete();
                }
            } else {
                // The camera is paused while the preview activity plays the clip; this activity's
                // onResume resumes it when the screen returns.
                mCameraRenderer.onPause();
                AuthCameraActivity.this.videoFile = videoFile;
                // 开启预览Activity进行预览
                Intent intent = new Intent(AuthCameraActivity.this, CameraPreViewActivity.class);
                intent.putExtra(VIDEO_PATH, videoFile.getPath());
                startActivityForResult(intent, REQUEST_CODE);
            }
        }
    };
    //endregion

    //region SDK渲染控制模块
    protected FURenderKit mFURenderKit = FURenderKit.getInstance();
    //endregion

    //region Render生命周期回调部分
    private CameraRenderer mCameraRenderer;

    OnGlRendererListener glRendererListener = new OnGlRendererListener() {
        @Override
        public void onSurfaceCreated() {

        }

        @Override
        public void onSurfaceChanged(int width, int height) {

        }

        @Override
        public void onDrawFrameAfter() {

        }

        @Override
        public void onRenderBefore(FURenderInputData inputData) {

        }

        @Override
        public void onRenderAfter(FURenderOutputData outputData, FURenderFrameData frameData) {
            //如果是正在录制过程中，需要将OpenGL纹理ID给到视频编码器，进行编码。
            if (outputData != null && outputData.getTexture() != null && outputData.getTexture().getTexId() > 0 && isRecordingPrepared) {
                // Only frames with a valid texture id reach the encoder, and only after
                // onPrepared; each frame's texture matrix is passed along with an identity matrix.
                mVideoRecordHelper.frameAvailableSoon(outputData.getTexture().getTexId(), frameData.getTexMatrix(), GlUtil.IDENTITY_MATRIX);
            }
        }

        @Override
        public void onSurfaceDestroy() {
            //释放FURenderKit
            mFURenderKit.release();
        }
    };
    //endregion

    /**
     * 点击了切换相机按钮
     */
    public void onSwitchCamera() {
        mCameraRenderer.switchCamera();
    }

    /**
     * 点击返回按钮
     */
    public void onBack() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                // The preview reported cancel, so the clip is deleted and forgotten and recording
                // can start again.
                if (resultCode == RESULT_CODE_CANCEL) {
                    if (videoFile.exists()) {
                        videoFile.delete();
                    }
                    videoFile = null;
                } else if (resultCode == RESULT_CODE_CONFIRM) {
                    // Confirm hands the clip's path back to whoever started this activity, then
                    // closes it.
                    Intent intent = new Intent();
                    intent.putExtra(VIDEO_PATH, videoFile.getPath());
                    AuthCameraActivity.this.setResult(RESULT_CODE_CONFIRM, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCameraRenderer.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCameraRenderer.onPause();
    }

    @Override
    protected void onDestroy() {
        // The renderer is destroyed and dropped before the superclass teardown.
        mCameraRenderer.onDestroy();
        mCameraRenderer = null;
        super.onDestroy();
    }
}

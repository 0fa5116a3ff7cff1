/*
 * Records a voice greeting while a button is held and shows a per-second counter. The file is kept
 * only if it runs at least five rounded seconds; on commit it is uploaded and saved as a new or
 * edited greeting. The touch listener drives startTimer, stopTimer and the shared AudioRecorder.
 * The recorder's completion callback reaches recordComplete, which sets filePath. commit needs
 * filePath and chooses create or edit by msgId.
 */
package com.example.module_mine.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.example.module_mine.R;
import com.example.module_mine.databinding.ActivityAddLuyinBinding;
import com.example.module_mine.view.AddVoiceView;
import com.example.module_mine.viewModel.AddVoiceViewModel;
import com.weltaVo.libbasecoreui.oss.UploadFileManager;
import com.weltaVo.libbasecoreui.oss.UploadListener;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.tencent.qcloud.tuikit.tuichat.component.AudioRecorder;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.weltaVo.module_route.MineRoute;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@Route(path = MineRoute.ADD_VOICE)
@CreateViewModel(AddVoiceViewModel.class)
public class AddVoiceActivity extends BaseMVVMActivity<AddVoiceViewModel, ActivityAddLuyinBinding> implements AddVoiceView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_luyin;
    }

    /**
     * Path of the last recording that passed the length check; a later recording that fails the
     * check leaves it unchanged.
     */
    private String filePath;
    /**
     * Seconds shown while recording, reset by startTimer.
     */
    private int time = 0;
    /**
     * Holds the running interval subscription so that only one counter ticks at a time.
     */
    private Disposable disposable;
    public String msgId;

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        Log.d("msgId","msgId:"+msgId);
        mBinding.luyinBt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                // The permission check runs for every touch event, and the recording action is
                // picked inside the granted callback from the event captured here.
                PermissionHelper.requestPermission(1, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                mBinding.luyinTv.setText("正在录制");
                                startTimer();
                                // Recording ends through stopRecord on release or cancel; the
                                // completion callback then decides whether the file is kept.
                                AudioRecorder.getInstance().startRecord(new AudioRecorder.Callback() {
                                    @Override
                                    public void onCompletion(Boolean success) {
                                        recordComplete(success);
                                    }

                                    @Override
                                    public void onVoiceDb(double db) {

                                    }
                                });
                                break;
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                stopTimer();
                                AudioRecorder.getInstance().stopRecord();
                                mBinding.luyinTv.setText("按住上方图标录制");
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onDenied() {
                        TUIChatLog.i("错误", "audio record checkPermission failed");
                    }
                });
                // Returning false leaves the event unconsumed, so the button's own touch handling
                // still runs.
                return false;
            }
        });
    }

    private void startTimer() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        time = 0;
        // The first tick comes one second after start, so the counter reads 1s after one second,
        // 2s after two, and so on. Ticks are delivered on the main thread because they update the
        // view.
        disposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        time++;
                        mBinding.luyinTime.setText(time + "s");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    private void stopTimer() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    public void commit(){
        // filePath stays empty until a recording has passed recordComplete's length check.
        if (TextUtils.isEmpty(filePath)){
            ToastUtils.showShort("请录制语音");
            return;
        }
        Map<String,Object> map = new HashMap<>();
        map.put("isDefault", 0);
        // Same request shape as the picture screen, with type 2 and the first upload result as the
        // value.
        map.put("type", 2);
        UploadFileManager.getInstance().uploadPath(AddVoiceActivity.this, filePath, "", new UploadListener() {
            @Override
            public void onUploadStringSuccess(List<String> strings) {
                // The upload result is applied on the main thread before the view model call.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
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

    /**
     * 录音完成后的处理逻辑
     */
    private void recordComplete(boolean success) {
        int duration = AudioRecorder.getInstance().getDuration();
        // Duration is in milliseconds and rounded to whole seconds before the five-second check.
        // For example, 4600 ms rounds to 5 and is kept, while 4400 ms rounds to 4 and is rejected.
        if (success && Math.round(duration * 1.0f / 1000) >= 5) {
            mBinding.luyinTime.setText(Math.round(duration * 1.0f / 1000) + "s");
            Toast.makeText(this, "录制成功", Toast.LENGTH_SHORT).show();
            // The recorder's current path is read here, after completion, as the file that commit
            // will upload.
            filePath = AudioRecorder.getInstance().getPath();
        } else {
            mBinding.luyinTime.setText("0s");
            Toast.makeText(this, "录制时长不足5s", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reached once the save reports back; the screen shows a success toast and closes.
     */
    @Override
    public void onReturnSetMsgHello(Object o) {
        ToastUtils.showLong("提交成功");
        finish();
    }
}

/*
 * Shows the user's greeting messages of one type (text, picture or voice), plays voice greetings,
 * and lets the user toggle a greeting's default flag, delete one, or open a screen to add one. The
 * selected type is kept in `type`, and every list request (onResume, chooseType, and after a
 * set-default or delete reply) sends it as "type". onReturnMsgHello passes the list and `type` to
 * the adapter. One MediaPlayer is created in initView, run through play, onPrepared and
 * onCompletion with `isPlay` blocking a second start, and released in onDestroy.
 */
package com.example.module_mine.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.example.module_mine.R;
import com.example.module_mine.adapter.HelloMsgAdapter;
import com.example.module_mine.databinding.ActivityPushSettingBinding;
import com.example.module_mine.view.PushSettingView;
import com.example.module_mine.viewModel.PushSettingViewModel;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.HelloBean;
import com.wellemex.libdatarepository.bean.MyHelloBean;
import com.weltaVo.module_route.MineRoute;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Route(path = MineRoute.CHAT_PUSH_SETTINGS)
@CreateViewModel({PushSettingViewModel.class})
public class PushSettingActivity extends BaseMVVMActivity<PushSettingViewModel, ActivityPushSettingBinding>
        implements PushSettingView, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {

    Context context;
    // Starts at 0, so the first request from onResume asks for text greetings, and chooseType(0)
    // does nothing until another type has been chosen.
    public int type = 0;
    HelloMsgAdapter helloMsgAdapter;
    MediaPlayer mediaPlayer;
    // True from onPrepared until onCompletion; item clicks do not start a clip while it is true.
    boolean isPlay = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_setting;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        context = this;
        // The player is created once and reused for every clip. This activity is its prepared
        // listener, which starts a clip once loaded, and its completion listener so that isPlay is
        // cleared when a clip ends.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnPreparedListener(this);
        }

        helloMsgAdapter = new HelloMsgAdapter(context);
        mBinding.msgLv.setAdapter(helloMsgAdapter);
        mBinding.msgLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The greeting is read from the tag on the row's voice_tv view, not looked up by
                // position. Only a tagged item of type 2 (voice) plays, and only when no clip is
                // playing.
                View tv = view.findViewById(R.id.voice_tv);
                HelloBean info = (HelloBean) tv.getTag();
                if (info != null && info.getType() == 2 && !isPlay) {
                    play(info.getValue());
                }
            }
        });

        mBinding.msgLv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                View tv = view.findViewById(R.id.voice_tv);
                HelloBean info = (HelloBean) tv.getTag();
                showDialog(info);
                // Returning true consumes the long press, so the normal item click does not also
                // fire.
                return true;
            }
        });

        helloMsgAdapter.setmItemOnClickListener(new HelloMsgAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(View view) {
                // The greeting comes from the clicked view's tag, and its default flag is flipped:
                // isDefault 1 sends 0, and any other value sends 1. The reply arrives in
                // onReturnDefaultMsgHello, which reloads the list.
                HelloBean info = (HelloBean) view.getTag();
                Map<String, Object> con = new HashMap<>();
                con.put("IdSign", info.getSign());
                if (info.getIsDefault() == 1) {
                    con.put("isDefault", 0);
                } else {
                    con.put("isDefault", 1);
                }
                mViewModel.setDefaultMsgHello(con);
            }
        });
    }

    // Only the positive button sends the delete request, keyed by the greeting's "IdSign". Its
    // reply arrives in onReturnDelMsgHello, which reloads the list.
    void showDialog(HelloBean info) {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否删除该条问候语")
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //删除方法
                        Map<String, Object> con = new HashMap<>();
                        con.put("IdSign", info.getSign());
                        mViewModel.delMsgHello(con);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).create();
        alertDialog.show();
    }


    // prepareAsync() loads the source off the UI thread; onPrepared starts the clip.
    void play(String path) {
        try {
            //调 用reset（）后要再次setDataSource（）和prepare().
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (IOException ex) {
            ex.printStackTrace();
            // An IOException from setDataSource means onPrepared never runs, so isPlay stays false
            // and another tap tries again.
            Toast.makeText(PushSettingActivity.this, "play error", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The list is reloaded on every resume, so a greeting added in a screen opened by onadd
        // shows up on return.
        Map<String, Object> con = new HashMap<>();
        con.put("type", type);
        mViewModel.getMsgHello(con);
    }

    //消息类型（0：文字问候 1：图片问候，2：语音问候）
    public void chooseType(int chooseType) {
        // Choosing the type already shown does nothing, and values other than 0, 1 and 2 change
        // nothing. Each case highlights one tab and greys the other two. It stores `type` before
        // the request so the reply is handed to the adapter with the new type.
        if (type != chooseType) {
            switch (chooseType) {
                case 0:
                    mBinding.wenbenLl.setBackgroundResource(R.drawable.choose_bg);
                    mBinding.wenbenTv.setTextColor(Color.parseColor("#5E13CD"));

                    mBinding.tupianLl.setBackgroundResource(R.drawable.unchoose_bg);
                    mBinding.tupianTv.setTextColor(Color.parseColor("#666666"));

                    mBinding.luyinLl.setBackgroundResource(R.drawable.unchoose_bg);
                    mBinding.luyinTv.setTextColor(Color.parseColor("#666666"));
                    type = chooseType;

                    Map<String, Object> con0 = new HashMap<>();
                    con0.put("type", type);
                    mViewModel.getMsgHello(con0);
                    break;

                case 1:
                    mBinding.wenbenLl.setBackgroundResource(R.drawable.unchoose_bg);
                    mBinding.wenbenTv.setTextColor(Color.parseColor("#666666"));

                    mBinding.tupianLl.setBackgroundResource(R.drawable.choose_bg);
                    mBinding.tupianTv.setTextColor(Color.parseColor("#5E13CD"));

                    mBinding.luyinLl.setBackgroundResource(R.drawable.unchoose_bg);
                    mBinding.luyinTv.setTextColor(Color.parseColor("#666666"));
                    type = chooseType;

                    Map<String, Object> con1 = new HashMap<>();
                    con1.put("type", type);
                    mViewModel.getMsgHello(con1);

                    break;

                case 2:
                    mBinding.wenbenLl.setBackgroundResource(R.drawable.unchoose_bg);
                    mBinding.wenbenTv.setTextColor(Color.parseColor("#666666"));

                    mBinding.tupianLl.setBackgroundResource(R.drawable.unchoose_bg);
                    mBinding.tupianTv.setTextColor(Color.parseColor("#666666"));

                    mBinding.luyinLl.setBackgroundResource(R.drawable.choose_bg);
                    mBinding.luyinTv.setTextColor(Color.parseColor("#5E13CD"));
                    type = chooseType;

                    Map<String, Object> con = new HashMap<>();
                    con.put("type", type);
                    mViewModel.getMsgHello(con);

                    break;
            }

        }
    }

    // 0, 1 and 2 open the add-text, add-picture and add-voice screens; other values do nothing.
    public void onadd(int addType) {
        switch (addType) {
            case 0:
                ARouter.getInstance().build("/mine/route/ADD_TEXT").navigation();
                break;
            case 1:
                ARouter.getInstance().build("/mine/route/ADD_PICTURE").navigation();
                break;
            case 2:
                ARouter.getInstance().build("/mine/route/ADD_VOICE").navigation();
                break;
        }
    }


    @Override
    public void onReturnTemplate(MyHelloBean info) {

    }


    @Override
    public void onModifySuccess() {
        ToastUtils.showShort("设置成功");
        // Closes this screen after the success toast.
        finish();
    }


    @Override
    public void onReturnMsgHello(ArrayList<HelloBean> info) {
        Log.d("返回值", info.toString());
        helloMsgAdapter.setData(info, type);
    }

    @Override
    public void onReturnDefaultMsgHello(Object info) {
        Log.d("设为默认返回值", info.toString());
        // Reloads the current type so the changed default flag is shown.
        Map<String, Object> con = new HashMap<>();
        con.put("type", type);
        mViewModel.getMsgHello(con);
    }

    @Override
    public void onReturnDelMsgHello(Object info) {
        Toast.makeText(PushSettingActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
        // Reloads the current type so the deleted greeting disappears from the list.
        Map<String, Object> con = new HashMap<>();
        con.put("type", type);
        mViewModel.getMsgHello(con);
    }


    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        // Set only after start() returns. If the source fails, isPlay stays false and the user
        // can tap again.
        isPlay = true;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        isPlay = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}

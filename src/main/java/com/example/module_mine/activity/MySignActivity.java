/*
 * Shows a seven-day sign-in panel and a paged list of past sign-ins for the user identified by
 * userIdCard. initView sends two requests through the view model: the sign info, and page 1 of the
 * records at 20 per page. The results come back through the MySignView callbacks: onReturnSignInfo
 * paints the day tiles and the sign button, and onReturnSignInList fills the adapter. Tapping the
 * button while today's entry is unsigned calls userSignIn. onReturnSignIn then repeats both
 * requests, so the panel and list redraw from fresh data. Every request reads userIdCard at the
 * moment it is built.
 */
package com.example.module_mine.activity;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.module_mine.R;
import com.example.module_mine.adapter.SignAdapter;
import com.example.module_mine.databinding.ActivitySignInBinding;
import com.example.module_mine.view.MySignView;
import com.example.module_mine.viewModel.MySignViewModel;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.SignBean;
import com.wellemex.libdatarepository.bean.SignInfo;
import com.weltaVo.module_route.MineRoute;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Route(path = MineRoute.MY_SIGN)
@CreateViewModel(MySignViewModel.class)
public class MySignActivity extends BaseMVVMActivity<MySignViewModel, ActivitySignInBinding> implements MySignView {
    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    /**
     * Filled from the Intent extra of the same name; it stays at this default when no such extra
     * arrives.
     */
    @Autowired
    String userIdCard = "";
    /**
     * Created in initView; onReturnSignInList writes each returned page into it.
     */
    SignAdapter adapter;

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        mBinding.arrowIm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //获取签到信息
        Map<String, Object> map = new HashMap<>();
        // Every request in this screen identifies the user with the same "idcard" key.
        map.put("idcard", userIdCard);
        mViewModel.getClockInfo(map);
        // 分页查询用户签到记录
        Map<String, Object> signInList = new HashMap<>();
        signInList.put("idcard", userIdCard);
        // Only the first page of 20 is ever requested, both here and in the refresh after a
        // sign-in.
        signInList.put("pageNo", 1);
        signInList.put("pageSize", 20);
        mViewModel.userSignInList(signInList);
        adapter = new SignAdapter(this);
        mBinding.signList.setAdapter(adapter);

    }

    @Override
    public void onReturnSignInfo(ArrayList<SignInfo> signInfos) {
        // The guard only rejects null or empty lists. The tiles below read entries 0 to 6
        // directly, so the list must hold at least seven entries, and entry i drives tile
        // day(i+1).
        if (signInfos != null && signInfos.size() > 0) {
            Log.d("返回值", signInfos.toString());
            SignInfo sign1 = signInfos.get(0);
            SignInfo sign2 = signInfos.get(1);
            SignInfo sign3 = signInfos.get(2);
            SignInfo sign4 = signInfos.get(3);
            SignInfo sign5 = signInfos.get(4);
            SignInfo sign6 = signInfos.get(5);
            SignInfo sign7 = signInfos.get(6);
            // The tile text is the integral followed by a suffix, so an integral of 10 shows as
            // "10金币".
            mBinding.day1NumTv.setText(sign1.getIntegral() + "金币");
            // A signed day gets the sign_day_bg background with white text; an unsigned day gets
            // sign_day_un_bg with #B099D1 text. The same pattern repeats for all seven tiles.
            if (sign1.isSignIn()) {
                mBinding.day1Ll.setBackgroundResource(R.drawable.sign_day_bg);
                mBinding.day1NumTv.setTextColor(Color.parseColor("#FFFFFF"));
                mBinding.day1TimeTv.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                mBinding.day1Ll.setBackgroundResource(R.drawable.sign_day_un_bg);
                mBinding.day1NumTv.setTextColor(Color.parseColor("#B099D1"));
                mBinding.day1TimeTv.setTextColor(Color.parseColor("#B099D1"));
            }
            mBinding.day2NumTv.setText(sign2.getIntegral() + "金币");
            if (sign2.isSignIn()) {
                mBinding.day2Ll.setBackgroundResource(R.drawable.sign_day_bg);
                mBinding.day2NumTv.setTextColor(Color.parseColor("#FFFFFF"));
                mBinding.day2TimeTv.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                mBinding.day2Ll.setBackgroundResource(R.drawable.sign_day_un_bg);
                mBinding.day2NumTv.setTextColor(Color.parseColor("#B099D1"));
                mBinding.day2TimeTv.setTextColor(Color.parseColor("#B099D1"));
            }
            mBinding.day3NumTv.setText(sign3.getIntegral() + "金币");
            if (sign3.isSignIn()) {
                mBinding.day3Ll.setBackgroundResource(R.drawable.sign_day_bg);
                mBinding.day3NumTv.setTextColor(Color.parseColor("#FFFFFF"));
                mBinding.day3TimeTv.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                mBinding.day3Ll.setBackgroundResource(R.drawable.sign_day_un_bg);
                mBinding.day3NumTv.setTextColor(Color.parseColor("#B099D1"));
                mBinding.day3TimeTv.setTextColor(Color.parseColor("#B099D1"));
            }
            mBinding.day4NumTv.setText(sign4.getIntegral() + "金币");
            if (sign4.isSignIn()) {
                mBinding.day4Ll.setBackgroundResource(R.drawable.sign_day_bg);
                mBinding.day4NumTv.setTextColor(Color.parseColor("#FFFFFF"));
                mBinding.day4TimeTv.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                mBinding.day4Ll.setBackgroundResource(R.drawable.sign_day_un_bg);
                mBinding.day4NumTv.setTextColor(Color.parseColor("#B099D1"));
                mBinding.day4TimeTv.setTextColor(Color.parseColor("#B099D1"));
            }
            mBinding.day5NumTv.setText(sign5.getIntegral() + "金币");
            if (sign5.isSignIn()) {
                mBinding.day5Ll.setBackgroundResource(R.drawable.sign_day_bg);
                mBinding.day5NumTv.setTextColor(Color.parseColor("#FFFFFF"));
                mBinding.day5TimeTv.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                mBinding.day5Ll.setBackgroundResource(R.drawable.sign_day_un_bg);
                mBinding.day5NumTv.setTextColor(Color.parseColor("#B099D1"));
                mBinding.day5TimeTv.setTextColor(Color.parseColor("#B099D1"));
            }
            mBinding.day6NumTv.setText(sign6.getIntegral() + "金币");
            if (sign6.isSignIn()) {
                mBinding.day6Ll.setBackgroundResource(R.drawable.sign_day_bg);
                mBinding.day6NumTv.setTextColor(Color.parseColor("#FFFFFF"));
                mBinding.day6TimeTv.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                mBinding.day6Ll.setBackgroundResource(R.drawable.sign_day_un_bg);
                mBinding.day6NumTv.setTextColor(Color.parseColor("#B099D1"));
                mBinding.day6TimeTv.setTextColor(Color.parseColor("#B099D1"));
            }
            mBinding.day7NumTv.setText(sign7.getIntegral() + "金币");
            if (sign7.isSignIn()) {
                mBinding.day7Ll.setBackgroundResource(R.drawable.sign_day_bg);
                mBinding.day7NumTv.setTextColor(Color.parseColor("#FFFFFF"));
                mBinding.day7TimeTv.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                mBinding.day7Ll.setBackgroundResource(R.drawable.sign_day_un_bg);
                mBinding.day7NumTv.setTextColor(Color.parseColor("#B099D1"));
                mBinding.day7TimeTv.setTextColor(Color.parseColor("#B099D1"));
            }
            // Only the last write to signTv survives the loop. Example: if entry 3 is today and
            // unsigned, entries 0 to 2 each set the signed state, then entry 3 sets the sign state
            // and breaks. If today is already signed, or no entry is today, the loop finishes in
            // the signed state.
            for (int i = 0; i < signInfos.size(); i++) {
                SignInfo signInfo = signInfos.get(i);
                if (signInfo.isToday()) {
                    if (!signInfo.isSignIn()) {
                        mBinding.signTv.setText("签到");
                        mBinding.signTv.setBackgroundResource(R.drawable.sign_text_bg);
                        mBinding.signTv.setTextColor(Color.parseColor("#FFFFFF"));
                        // The click handler reads the userIdCard field when tapped, not when the
                        // listener is attached.
                        mBinding.signTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // 用户签到
                                Map<String, Object> map = new HashMap<>();
                                map.put("idcard", userIdCard);
                                mViewModel.userSignIn(map);
                            }
                        });
                        // Leaving here is what preserves the unsigned state; otherwise the
                        // signed-state statements below would run for this same entry and
                        // overwrite it.
                        break;
                    }

                }
                // Runs for every entry that does not break the loop, including days other than
                // today. A signed button sends nothing.
                mBinding.signTv.setText("已签到");
                mBinding.signTv.setOnClickListener(null);
                mBinding.signTv.setBackgroundResource(R.drawable.sign_on_bg);
                mBinding.signTv.setTextColor(Color.parseColor("#B099D1"));
            }
        }
    }

    @Override
    public void onReturnSignInList(SignBean signBean) {
        Log.d("签到列表返回", signBean.toString());
        // After each sign-in the first page is requested again, so the adapter receives the same
        // first 20 records plus any new one.
        adapter.setData(signBean.getContent());
    }

    @Override
    public void onReturnSignIn(Object o) {
        // Called after a successful sign-in. It repeats the two requests from initView so the
        // tiles, button and list show the new state. Once today's entry comes back signed,
        // onReturnSignInfo sets the signed button and removes its click listener, so a second tap
        // sends nothing.
        Log.d("签到返回", o.toString());
        Toast.makeText(MySignActivity.this, "已签到", Toast.LENGTH_SHORT).show();
        Map<String, Object> map = new HashMap<>();
        map.put("idcard", userIdCard);
        mViewModel.getClockInfo(map);
        Map<String, Object> signInList = new HashMap<>();
        signInList.put("idcard", userIdCard);
        signInList.put("pageNo", 1);
        signInList.put("pageSize", 20);
        mViewModel.userSignInList(signInList);
    }
}

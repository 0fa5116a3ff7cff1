/*
 * Builds the profile tab of the user detail screen without a layout file. It reads a UserObjBean
 * from the arguments under "userObjBean", turns each filled label and value pair into a
 * "label：value" line, and shows the lines in a padded TextView.
 */
package com.weltaVo.module_home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellemex.libdatarepository.bean.UserObjBean;

/**
 * Describe: 用户详情 资料
 */
@Route(path = "/home/route/HOME_INFORMATION")
public class InformationFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assumes both the arguments and the parcelable are present; either missing fails with a
        // null dereference here or on the next line.
        UserObjBean bean = getArguments().getParcelable("userObjBean");
        String[][] rows = {{"昵称", bean.getNickName()}, {"年龄", bean.getAge()}, {"身高", bean.getHeight()},
                {"体重", bean.getWeight()}, {"城市", bean.getCurrentCity()}, {"签名", bean.getUserSign()}};
        // 没有填写的资料不显示
        StringBuilder info = new StringBuilder();
        for (String[] row : rows) {
            // Null or empty values are skipped, so a profile without a height simply has no height
            // line.
            if (!TextUtils.isEmpty(row[1])) {
                info.append(row[0]).append("：").append(row[1]).append("\n");
            }
        }
        TextView view = new TextView(getContext());
        // Padding values are raw pixels, not dp.
        view.setPadding(40, 40, 40, 40);
        // trim drops the newline appended after the last line.
        view.setText(info.toString().trim());
        return view;
    }
}

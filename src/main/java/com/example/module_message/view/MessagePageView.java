/*
 * Callbacks for the two-tab message page: navigation and clear actions, plus returnImgUrl for
 * banner data from MessagePageViewModel.
 */
package com.example.module_message.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.ImgUrlBean;

import java.util.List;

public interface MessagePageView extends BaseMVVMView {

    void onSearch();

    void onMessageSystem();

    void onMessageLookMe();

    void onMessageMyCall();

    void returnImgUrl(List<ImgUrlBean> msg);

    void onMessageOnLine();

    void onClearMessage();
}

/*
 * Callbacks that HomePageModel uses to deliver data, plus message-entry click handlers for the
 * home page.
 */
package com.weltaVo.module_home.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.GifBean;
import com.wellemex.libdatarepository.bean.ImgUrlBean;

import java.util.List;

public interface HomePageView extends BaseMVVMView {
    /**
     * Receives the banner list straight from getImgUrl.
     */
    void returnImgUrl(List<ImgUrlBean> data);

    void returnGiftInfo(GifBean data);
    void onMessageOnLine();

    void onMessageLookMe();

    void onMessageMyCall();

    void onMessageSystem();
}

/*
 * Receives the friend-online list that OnLineViewModel fetches from the user repository.
 */
package com.example.module_message.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.FriendOnlineBean;

import java.util.List;

public interface OnLineView extends BaseMVVMView {

    void returnfriendOnlineNotification(List<FriendOnlineBean> data);
}

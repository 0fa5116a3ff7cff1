/*
 * Settings page contract. SystemSettingsViewModel calls only returnUpdateInfo, with the update
 * check result, and returnAccountCancellation, after cancellation succeeds; the other methods
 * carry no data.
 */
package com.example.module_mine.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.UpdateBean;

public interface SystemSettingsView extends BaseMVVMView {

    void clearCache();

    void onCheckUpdate();

    void onCustomerServe();

    void onPrivacySetting();

    void onBlackList();

    void onFeedBack();

    void onUserAgree();

    void onUserPrivacy();

    void onAccountCancellation();

    void onLogout();

    void returnUpdateInfo(UpdateBean info);

    void returnAccountCancellation();
}

package com.wellemex.libcore.mvvm.view;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

/**
 * What every view model may ask of its page: a lifecycle for its requests and an activity for
 * dialogs and images.
 */
public interface BaseMVVMView {

    LifecycleOwner getLifecycleOwner();

    FragmentActivity getFragmentActivity();
}

package com.example.module_mine.viewModel;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;

/**
 * 录制认证视频页不发请求
 */
public class AuthCameraViewModel extends BaseViewModel<BaseMVVMView> {
}

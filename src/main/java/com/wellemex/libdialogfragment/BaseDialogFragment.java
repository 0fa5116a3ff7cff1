/*
 * Generic dialog base built on template methods. Subclasses supply a layout id and three init
 * hooks, and may override gravity, dim amount and outside-touch behaviour. Setup happens in two
 * lifecycle steps: onCreateView builds the content, and onStart places the window, because only by
 * then does getDialog() return the dialog.
 */
package com.wellemex.libdialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * 弹窗基类：布局由 getLayoutRes() 绑定到 mBinding，然后依次调用 initView、initData、initEvent；
 * 位置、背景透明度和点击外部是否关闭由子类决定。
 */
public abstract class BaseDialogFragment<B extends ViewDataBinding> extends DialogFragment {

    /**
     * Set in onCreateView before the init hooks run, so subclasses can use it inside those hooks
     * but not before.
     */
    protected B mBinding;

    public abstract int getLayoutRes();

    protected abstract void initView(Context context, View root);

    protected abstract void initData(Context context);

    protected abstract void initEvent(Context context);

    // 弹窗位置
    public int getGravity() {
        return Gravity.CENTER;
    }

    // 弹窗背景透明度
    public float getDimAmount() {
        return 0.5f;
    }

    // 点击外部是否关闭
    public boolean getCancelOutside() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the title bar, and theme 0 keeps the default theme for that
        // style.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment adds the returned view itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        View root = mBinding.getRoot();
        // The hooks always run in this order, views, then data, then events, so initEvent can rely
        // on what the first two set up.
        initView(getContext(), root);
        initData(getContext());
        initEvent(getContext());
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is not shown as a dialog, and then there is no
        // window to style.
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(getCancelOutside());
        Window window = dialog.getWindow();
        // The layout draws its own background; the window only places and dims it.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width and content height. With the default CENTER gravity, the dialog spans the
        // screen width and sits centred vertically.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = getGravity();
        // dimAmount only takes effect together with FLAG_DIM_BEHIND, which is added below. The
        // default of 0.5 darkens the content behind by half.
        params.dimAmount = getDimAmount();
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void show(FragmentManager manager) {
        // The tag is the subclass's simple name, so two instances of the same subclass share a
        // tag.
        show(manager, getClass().getSimpleName());
    }

    public FragmentActivity getFragmentActivity() {
        // Returns the same as getActivity(), which is null once the fragment is detached.
        return getActivity();
    }
}

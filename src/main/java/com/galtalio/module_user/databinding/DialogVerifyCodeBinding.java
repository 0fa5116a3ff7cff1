/*
 * Declares the verify-code dialog's confirm button, code input and picture as final fields, set
 * once through the constructor, plus the bindable mView slot that setView fills. VerifyCodeDialog
 * calls setView(this) in initView, reads etAuthCode and loads pictures into imgVerify.
 */
package com.galtalio.module_user.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.dialog.VerifyCodeDialog;

/**
 * Base binding for R.layout.dialog_verify_code. The generated Impl supplies setView, and mView
 * holds the dialog whose onCancel, getVerifyImg and onConfirm the clicks call.
 */
public abstract class DialogVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button codeBtnConfirm;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final ImageView imgVerify;

  /**
   * Null until setView runs. getView returns it as it is, so callers must allow for null.
   */
  @Bindable
  protected VerifyCodeDialog mView;

  protected DialogVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button codeBtnConfirm, EditText etAuthCode, ImageView imgVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeBtnConfirm = codeBtnConfirm;
    this.etAuthCode = etAuthCode;
    this.imgVerify = imgVerify;
  }

  public abstract void setView(@Nullable VerifyCodeDialog view);

  @Nullable
  public VerifyCodeDialog getView() {
    return mView;
  }
}

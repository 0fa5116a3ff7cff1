/*
 * Holds the five login views as final fields, set once through the protected constructor by the
 * generated subclass. LoginActivity reads the two inputs and attaches clicks to the three text
 * views.
 */
package com.galtalio.module_user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for R.layout.activity_login: phone and SMS code inputs and the login buttons.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvWechat;

  /**
   * _localFieldCount goes to ViewDataBinding. The generated subclass passes 0 because it observes
   * no fields.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, TextView tvGetCode, TextView tvLogin, TextView tvWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvWechat = tvWechat;
  }
}

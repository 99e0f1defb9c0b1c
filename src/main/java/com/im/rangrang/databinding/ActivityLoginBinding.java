/*
 * Declares the login screen's bound views and its LoginParamModel variable for code that holds
 * this type, while the concrete subclass does the binding work. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.activity_login. Through the
 * merged mapper, that layout id chooses the generated subclass. The overloads without a component
 * pass the default component from DataBindingUtil. The views are passed in by the subclass's
 * constructor, so they are set once and never change.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.im.rangrang.R;
import com.im.rangrang.model.LoginParamModel;
import com.im.rangrang.widget.MyCheckBox;
import com.im.rangrang.widget.MyTabLayout;
import com.im.rangrang.widget.PwdEditText;
import com.im.rangrang.widget.SendCodeTextView;

import sdt.library.common.widget.MyTitleBar;

/**
 * Base type for the login screen's data binding. It declares the bound views and the data
 * variable; ActivityLoginBindingImpl supplies setData and the binding logic.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final MyCheckBox btnAgree;

  @NonNull
  public final TextView btnForgot;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final SendCodeTextView btnSendCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final PwdEditText etPwd;

  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final FrameLayout viewCode;

  @Bindable
  protected LoginParamModel mData;

  /**
   * _localFieldCount sizes the table of observed objects in the subclass.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyCheckBox btnAgree, TextView btnForgot, TextView btnLogin, TextView btnRegister,
      SendCodeTextView btnSendCode, EditText etCode, EditText etMobile, PwdEditText etPwd,
      MyTabLayout tabLayout, MyTitleBar titleBar, TextView tvProtocol, FrameLayout viewCode) {
    // The component, root and observed-field count go to ViewDataBinding, which owns the rebind
    // machinery.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnForgot = btnForgot;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.btnSendCode = btnSendCode;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.etPwd = etPwd;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvProtocol = tvProtocol;
    this.viewCode = viewCode;
  }

  /**
   * The subclass stores the model here, registers for its changes and schedules a rebind.
   */
  public abstract void setData(@Nullable LoginParamModel data);

  @Nullable
  public LoginParamModel getData() {
    // Returns the last model set, or null before setData.
    return mData;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent when no component is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete subclass through the mapper.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached with no parent, as the four-argument form with a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads take the component as Object, and the non-deprecated ones forward
    // to them.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    // For a view already inflated from activity_login, for example one inflated by an activity's
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}

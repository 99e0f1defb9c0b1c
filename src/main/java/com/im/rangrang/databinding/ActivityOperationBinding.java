/*
 * Declares the typed fields and factory methods for the operation screen's data-binding layout,
 * which holds a LoginParamModel variable. A concrete subclass supplies setData and the value
 * updates, while this class stores the views passed to its constructor. inflate and bind without a
 * component use the DataBindingUtil default component and route through ViewDataBinding with
 * R.layout.activity_operation, which creates the matching implementation. changePwdView is a
 * ViewStubProxy, so its contents exist only after the stub is inflated.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.im.rangrang.R;
import com.im.rangrang.model.LoginParamModel;
import com.im.rangrang.widget.SendCodeTextView;

import sdt.library.common.widget.MyTitleBar;

public abstract class ActivityOperationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final SendCodeTextView btnSendCode;

  /**
   * A proxy for a view stub; its views are not available until the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy changePwdView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvTopTip;

  @NonNull
  public final ConstraintLayout verifyView;

  /**
   * The bound model, written by the subclass's setData and read back through getData; it is null
   * until a model is set.
   */
  @Bindable
  protected LoginParamModel mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed straight to
   * ViewDataBinding.
   */
  protected ActivityOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, SendCodeTextView btnSendCode, ViewStubProxy changePwdView,
      EditText etCode, EditText etMobile, MyTitleBar titleBar, TextView tvBottomTip,
      TextView tvTopTip, ConstraintLayout verifyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSendCode = btnSendCode;
    this.changePwdView = changePwdView;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.titleBar = titleBar;
    this.tvBottomTip = tvBottomTip;
    this.tvTopTip = tvTopTip;
    this.verifyView = verifyView;
  }

  /**
   * Implemented by the concrete binding, which stores the model and schedules a rebind.
   */
  public abstract void setData(@Nullable LoginParamModel data);

  @Nullable
  public LoginParamModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent or attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the data-binding library builds
    // for it; the cast assumes that binding is this type.
    return (ActivityOperationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_operation, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityOperationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_operation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the ViewDataBinding bind overload with the layout id, so the view must come from
    // R.layout.activity_operation for the cast to hold.
    return (ActivityOperationBinding)bind(component, view, R.layout.activity_operation);
  }
}

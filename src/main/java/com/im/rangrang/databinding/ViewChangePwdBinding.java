/*
 * Abstract data-binding type for the view_change_pwd layout, exposing two password EditTexts and a
 * bindable LoginParamModel. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and use
 * DataBindingUtil's default component when none is given. Subclasses such as
 * ViewChangePwdBindingImpl implement setData and keep the fields and the model in step in both
 * directions.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.im.rangrang.R;
import com.im.rangrang.model.LoginParamModel;

public abstract class ViewChangePwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etRePwd;

  /**
   * The model the two fields read from and write back to; null until setData is called.
   */
  @Bindable
  protected LoginParamModel mData;

  protected ViewChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPwd, EditText etRePwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPwd = etPwd;
    this.etRePwd = etRePwd;
  }

  /**
   * Implementations register the model for change notifications, store it and request a rebind.
   */
  public abstract void setData(@Nullable LoginParamModel data);

  @Nullable
  public LoginParamModel getData() {
    return mData;
  }

  @NonNull
  public static ViewChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, (ViewGroup)null, false, component);
  }

  @NonNull
  public static ViewChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here; the view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ViewChangePwdBinding>inflateInternal(inflater, R.layout.view_change_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChangePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChangePwdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from view_change_pwd, whose layout id selects this
    // binding type.
    return (ViewChangePwdBinding)bind(component, view, R.layout.view_change_pwd);
  }
}

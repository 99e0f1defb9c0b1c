/*
 * Abstract data-binding base for the personal real-name form: a next button, name and certificate
 * fields, and a title bar, bound to a LoginParamModel. A concrete subclass implements setData and
 * the binding logic. The static inflate and bind overloads pass the person layout id to
 * ViewDataBinding and use DataBindingUtil's default component when none is given.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.im.rangrang.R;
import com.im.rangrang.model.LoginParamModel;

import sdt.library.common.widget.MyTitleBar;

public abstract class ActivityRealNamePersonBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText etCert;

  @NonNull
  public final EditText etName;

  @NonNull
  public final MyTitleBar titleBar;

  /**
   * The bound LoginParamModel, which may be null. A subclass sets it in setData, and getData reads
   * it back.
   */
  @Bindable
  protected LoginParamModel mData;

  /**
   * _localFieldCount tells the base class how many observables the concrete subclass tracks.
   */
  protected ActivityRealNamePersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnNext, EditText etCert, EditText etName,
      MyTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etCert = etCert;
    this.etName = etName;
    this.titleBar = titleBar;
  }

  /**
   * Implementations store the model and schedule a rebind so the form shows its values.
   */
  public abstract void setData(@Nullable LoginParamModel data);

  @Nullable
  public LoginParamModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityRealNamePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNamePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityRealNamePersonBinding>inflateInternal(inflater, R.layout.activity_real_name_person, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityRealNamePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNamePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller places the returned root.
    return ViewDataBinding.<ActivityRealNamePersonBinding>inflateInternal(inflater, R.layout.activity_real_name_person, null, false, component);
  }

  @NonNull
  public static ActivityRealNamePersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNamePersonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for an inflated view of the person layout and casts it to this
    // type.
    return (ActivityRealNamePersonBinding)bind(component, view, R.layout.activity_real_name_person);
  }
}

/*
 * Abstract data-binding base for the company real-name form. It holds the form's views and the
 * bindable RealNameParamModel and leaves setData to a concrete subclass, such as the Impl class
 * here. The static inflate and bind overloads pass the company layout id to ViewDataBinding. Where
 * no component is given, they use DataBindingUtil's default one. The subclass observes the model
 * and keeps the EditTexts and the model in step in both directions.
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
import com.im.rangrang.model.RealNameParamModel;
import com.im.rangrang.widget.SendCodeTextView;

public abstract class ActivityRealNameCompanyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final SendCodeTextView btnSendCode;

  @NonNull
  public final FrameLayout containerLegalCode;

  @NonNull
  public final EditText etCompanyCode;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final EditText etLegalCert;

  @NonNull
  public final EditText etLegalCode;

  @NonNull
  public final EditText etLegalMobile;

  @NonNull
  public final EditText etLegalName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView titleLegalCode;

  @NonNull
  public final TextView tvType;

  /**
   * The model currently bound to the form, or null. Subclasses set it in setData, and getData
   * returns it.
   */
  @Bindable
  protected RealNameParamModel mData;

  /**
   * _localFieldCount is the number of observables the subclass watches; the Impl passes 1 for the
   * model alone.
   */
  protected ActivityRealNameCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, SendCodeTextView btnSendCode, FrameLayout containerLegalCode,
      EditText etCompanyCode, EditText etInviteCode, EditText etLegalCert, EditText etLegalCode,
      EditText etLegalMobile, EditText etLegalName, EditText etName, TextView titleLegalCode,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSendCode = btnSendCode;
    this.containerLegalCode = containerLegalCode;
    this.etCompanyCode = etCompanyCode;
    this.etInviteCode = etInviteCode;
    this.etLegalCert = etLegalCert;
    this.etLegalCode = etLegalCode;
    this.etLegalMobile = etLegalMobile;
    this.etLegalName = etLegalName;
    this.etName = etName;
    this.titleLegalCode = titleLegalCode;
    this.tvType = tvType;
  }

  /**
   * Implementations swap the observed model, mark the binding dirty and schedule a rebind, so the
   * views refresh on the next frame and not at once.
   */
  public abstract void setData(@Nullable RealNameParamModel data);

  @Nullable
  public RealNameParamModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityRealNameCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the deprecated overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the company layout and returns the binding created for it.
    return ViewDataBinding.<ActivityRealNameCompanyBinding>inflateInternal(inflater, R.layout.activity_real_name_company, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityRealNameCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<ActivityRealNameCompanyBinding>inflateInternal(inflater, R.layout.activity_real_name_company, null, false, component);
  }

  @NonNull
  public static ActivityRealNameCompanyBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameCompanyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this layout id on the given view, cast to this
    // type.
    return (ActivityRealNameCompanyBinding)bind(component, view, R.layout.activity_real_name_company);
  }
}

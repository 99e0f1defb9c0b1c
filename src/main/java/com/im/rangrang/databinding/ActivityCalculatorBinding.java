/*
 * Data binding class for the calculator screen: it holds the layout's views as final fields plus a
 * bindable CalculatorModel. All its static factories go through ViewDataBinding using
 * R.layout.activity_calculator and cast the result back to this abstract type, so the object
 * returned is a subclass that implements setData. Each overload without a component argument
 * supplies DataBindingUtil.getDefaultComponent() and then calls the matching overload that takes
 * the component as Object. getData only reads mData, so what it returns depends on how the
 * subclass's setData stores data.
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
import com.im.rangrang.model.CalculatorModel;

public abstract class ActivityCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn3Month;

  @NonNull
  public final TextView btn6Month;

  @NonNull
  public final TextView btnCalculate;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final View d1;

  @NonNull
  public final EditText etCut;

  @NonNull
  public final EditText etDays;

  @NonNull
  public final EditText etDraftAmt;

  @NonNull
  public final TextView etExpireDate;

  @NonNull
  public final TextView etInterestDate;

  @NonNull
  public final EditText etYearRate;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView titleAmount;

  @NonNull
  public final TextView titleDate;

  @NonNull
  public final TextView titleResult;

  @NonNull
  public final TextView tvCut;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDraftAmt;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvInterestDate;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResult1;

  @NonNull
  public final TextView tvResult2;

  @NonNull
  public final TextView tvResult3;

  @NonNull
  public final TextView tvResult4;

  @NonNull
  public final TextView tvYearRate;

  /**
   * Protected so a subclass can assign it; null until something does, and getData returns it
   * unchanged.
   */
  @Bindable
  protected CalculatorModel mData;

  /**
   * Protected because the class is abstract; the first three arguments go straight to
   * ViewDataBinding's constructor and every view is stored as given.
   */
  protected ActivityCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn3Month, TextView btn6Month, TextView btnCalculate, TextView btnReset, View d1,
      EditText etCut, EditText etDays, EditText etDraftAmt, TextView etExpireDate,
      TextView etInterestDate, EditText etYearRate, TextView title1, TextView title2,
      TextView title3, TextView title4, TextView titleAmount, TextView titleDate,
      TextView titleResult, TextView tvCut, TextView tvDays, TextView tvDraftAmt,
      TextView tvExpireDate, TextView tvInterestDate, TextView tvResult, TextView tvResult1,
      TextView tvResult2, TextView tvResult3, TextView tvResult4, TextView tvYearRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn3Month = btn3Month;
    this.btn6Month = btn6Month;
    this.btnCalculate = btnCalculate;
    this.btnReset = btnReset;
    this.d1 = d1;
    this.etCut = etCut;
    this.etDays = etDays;
    this.etDraftAmt = etDraftAmt;
    this.etExpireDate = etExpireDate;
    this.etInterestDate = etInterestDate;
    this.etYearRate = etYearRate;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.titleAmount = titleAmount;
    this.titleDate = titleDate;
    this.titleResult = titleResult;
    this.tvCut = tvCut;
    this.tvDays = tvDays;
    this.tvDraftAmt = tvDraftAmt;
    this.tvExpireDate = tvExpireDate;
    this.tvInterestDate = tvInterestDate;
    this.tvResult = tvResult;
    this.tvResult1 = tvResult1;
    this.tvResult2 = tvResult2;
    this.tvResult3 = tvResult3;
    this.tvResult4 = tvResult4;
    this.tvYearRate = tvYearRate;
  }

  /**
   * Abstract, so how a model is stored and applied to the views is decided by the subclass.
   */
  public abstract void setData(@Nullable CalculatorModel data);

  @Nullable
  public CalculatorModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the overload that takes it as Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a ViewDataBinding; the cast narrows it to this type, relying on the
    // layout id belonging to this class.
    return (ActivityCalculatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_calculator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: takes the default component, then inflates with a null root and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, so the root gets no
    // layout params from a container.
    return (ActivityCalculatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_calculator, null, false, component);
  }

  public static ActivityCalculatorBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCalculatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id along with the view so the binding built matches
    // R.layout.activity_calculator, then narrows the result from ViewDataBinding.
    return (ActivityCalculatorBinding)bind(component, view, R.layout.activity_calculator);
  }
}

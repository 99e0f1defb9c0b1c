/*
 * Abstract data-binding type for the view_ask_result_header layout, exposing six text views and a
 * bindable OcrDraftModel variable. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. When the caller
 * gives no component, DataBindingUtil's default component is used. Subclasses such as
 * ViewAskResultHeaderBindingImpl implement setData, which fills the text views from the model.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.im.rangrang.R;
import com.im.rangrang.model.ask.OcrDraftModel;

public abstract class ViewAskResultHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleAcceptor;

  @NonNull
  public final TextView titleRange;

  @NonNull
  public final TextView tvAcceptor;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRange;

  /**
   * The current model, stored by the subclass's setData and returned by getData. It is null until
   * setData is called.
   */
  @Bindable
  protected OcrDraftModel mData;

  protected ViewAskResultHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleAcceptor, TextView titleRange, TextView tvAcceptor, TextView tvAmt,
      TextView tvDate, TextView tvRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleAcceptor = titleAcceptor;
    this.titleRange = titleRange;
    this.tvAcceptor = tvAcceptor;
    this.tvAmt = tvAmt;
    this.tvDate = tvDate;
    this.tvRange = tvRange;
  }

  /**
   * Implementations store the model and request a rebind, so the views change on the next binding
   * pass rather than during this call.
   */
  public abstract void setData(@Nullable OcrDraftModel data);

  @Nullable
  public OcrDraftModel getData() {
    return mData;
  }

  @NonNull
  public static ViewAskResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAskResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, (ViewGroup)null, false, component);
  }

  @NonNull
  public static ViewAskResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAskResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four inflate overloads end here. inflateInternal inflates the layout and returns the
    // binding registered for it, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ViewAskResultHeaderBinding>inflateInternal(inflater, R.layout.view_ask_result_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAskResultHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAskResultHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from view_ask_result_header, because the
    // binding is looked up by that layout id.
    return (ViewAskResultHeaderBinding)bind(component, view, R.layout.view_ask_result_header);
  }
}

/*
 * Abstract data-binding class for the fragment_ask layout. It exposes the layout's views as fields
 * and holds an OcrDraftModel in mData, which a subclass sets through setData and reads when it
 * pushes values into the views. The static inflate and bind factories go through ViewDataBinding,
 * which creates the binding instance registered for R.layout.fragment_ask. The variants without a
 * component use DataBindingUtil's default component, and the component-taking variants are
 * deprecated.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.im.rangrang.R;
import com.im.rangrang.model.ask.OcrDraftModel;
import com.im.rangrang.widget.NecessaryTextView;
import com.im.rangrang.widget.UploadDraftView;

public abstract class FragmentAskBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final AppCompatEditText etAcceptor;

  @NonNull
  public final AppCompatEditText etAcceptorAccount;

  @NonNull
  public final AppCompatEditText etDraftNo;

  @NonNull
  public final AppCompatEditText etDrawerBank;

  @NonNull
  public final AppCompatEditText etRange;

  @NonNull
  public final TextView titleAcceptorAccount;

  @NonNull
  public final NecessaryTextView titleDraftNo;

  @NonNull
  public final NecessaryTextView titleDrawerBank;

  @NonNull
  public final NecessaryTextView titleRange;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final UploadDraftView uploadDraftView;

  /**
   * Bindable marks data as an observable property; the subclass's setData fires the
   * property-change notification for it with id 5.
   */
  @Bindable
  protected OcrDraftModel mData;

  /**
   * localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the view
   * arguments arrive already looked up and cast by the subclass constructor.
   */
  protected FragmentAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView btnConfirm, @NonNull AppCompatEditText etAcceptor,
      @NonNull AppCompatEditText etAcceptorAccount, @NonNull AppCompatEditText etDraftNo,
      @NonNull AppCompatEditText etDrawerBank, @NonNull AppCompatEditText etRange,
      @NonNull TextView titleAcceptorAccount, @NonNull NecessaryTextView titleDraftNo,
      @NonNull NecessaryTextView titleDrawerBank, @NonNull NecessaryTextView titleRange,
      @NonNull TextView tvExpireDate, @NonNull TextView tvTip,
      @NonNull UploadDraftView uploadDraftView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etAcceptor = etAcceptor;
    this.etAcceptorAccount = etAcceptorAccount;
    this.etDraftNo = etDraftNo;
    this.etDrawerBank = etDrawerBank;
    this.etRange = etRange;
    this.titleAcceptorAccount = titleAcceptorAccount;
    this.titleDraftNo = titleDraftNo;
    this.titleDrawerBank = titleDrawerBank;
    this.titleRange = titleRange;
    this.tvExpireDate = tvExpireDate;
    this.tvTip = tvTip;
    this.uploadDraftView = uploadDraftView;
  }

  /**
   * Abstract so the subclass can record the change and schedule a rebind as well as store the
   * model; getData just returns the field and is null until a model is set.
   */
  public abstract void setData(@Nullable OcrDraftModel data);

  @Nullable
  public OcrDraftModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed through to layout inflation, so with true the new tree is added to
    // root and root must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it with the given component, returning the
    // binding that matches this layout id.
    return ViewDataBinding.<FragmentAskBinding>inflateInternal(inflater, R.layout.fragment_ask, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no parent layout params.
    return ViewDataBinding.<FragmentAskBinding>inflateInternal(inflater, R.layout.fragment_ask, null, false, component);
  }

  public static FragmentAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.fragment_ask being a FragmentAskBinding;
    // the view must come from that layout.
    return (FragmentAskBinding)bind(component, view, R.layout.fragment_ask);
  }
}

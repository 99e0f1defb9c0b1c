/*
 * Holds typed references to the views of the sheet_customer_service layout: a ConstraintLayout
 * root, a close image, a divider, a QR image and three text views. inflate builds the view tree
 * from the layout resource and passes it to bind. bind looks up each child by id in a fixed order
 * and stops at the first one not found, throwing a NullPointerException that names it. Every field
 * is set once in the private constructor and is non-null afterwards.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;

public final class SheetCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as a plain View, so any view class that carries this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private SheetCustomerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull View divider, @NonNull ImageView ivQr,
      @NonNull TextView tvMobile, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.divider = divider;
    this.ivQr = ivQr;
    this.tvMobile = tvMobile;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added through addView when attachToParent is true,
    // which needs a non-null parent. The one-argument overload passes a null parent, so the root
    // then gets no layout params from a parent.
    View root = inflater.inflate(R.layout.sheet_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first miss breaks out with id still set to it. For
    // example, if ivQr is absent, btnClose and divider have already been found, and the message
    // names ivQr.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivQr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout.
      return new SheetCustomerServiceBinding((ConstraintLayout) rootView, btnClose, divider, ivQr,
          tvMobile, tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

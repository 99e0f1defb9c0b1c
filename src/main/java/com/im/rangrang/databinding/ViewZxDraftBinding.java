/*
 * Inflates or binds the view_zx_draft layout, whose ConstraintLayout root also serves as the
 * draftView field, alongside a divider and seven TextViews. Both inflate overloads route through
 * bind. bind resolves the divider, then three title TextViews and four tv TextViews, in a fixed
 * order. It throws a NullPointerException naming the first id not found.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;

public final class ViewZxDraftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Always the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout draftView;

  @NonNull
  public final TextView titleDraftAmt;

  @NonNull
  public final TextView titleDraftExpireDate;

  @NonNull
  public final TextView titleDraftRange;

  @NonNull
  public final TextView tvDraftAcceptor;

  @NonNull
  public final TextView tvDraftAmt;

  @NonNull
  public final TextView tvDraftExpireDate;

  @NonNull
  public final TextView tvDraftRange;

  private ViewZxDraftBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout draftView, @NonNull TextView titleDraftAmt,
      @NonNull TextView titleDraftExpireDate, @NonNull TextView titleDraftRange,
      @NonNull TextView tvDraftAcceptor, @NonNull TextView tvDraftAmt,
      @NonNull TextView tvDraftExpireDate, @NonNull TextView tvDraftRange) {
    this.rootView = rootView;
    this.divider = divider;
    this.draftView = draftView;
    this.titleDraftAmt = titleDraftAmt;
    this.titleDraftExpireDate = titleDraftExpireDate;
    this.titleDraftRange = titleDraftRange;
    this.tvDraftAcceptor = tvDraftAcceptor;
    this.tvDraftAmt = tvDraftAmt;
    this.tvDraftExpireDate = tvDraftExpireDate;
    this.tvDraftRange = tvDraftRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZxDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZxDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only provides layout params. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_zx_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZxDraftBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A break exits with id still set to the last lookup. For example, if tvDraftAmt is missing,
    // the divider, draftView and the first four TextViews are already set, but the error names
    // tvDraftAmt.
    missingId: {
      id = R.id.divider;
      // divider is typed as a plain View, so a view of any class with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // draftView is not searched for, because findChildViewById only looks below the root; the
      // root itself is cast and reused instead. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any title lookup.
      ConstraintLayout draftView = (ConstraintLayout) rootView;

      id = R.id.titleDraftAmt;
      TextView titleDraftAmt = ViewBindings.findChildViewById(rootView, id);
      if (titleDraftAmt == null) {
        break missingId;
      }

      id = R.id.titleDraftExpireDate;
      TextView titleDraftExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (titleDraftExpireDate == null) {
        break missingId;
      }

      id = R.id.titleDraftRange;
      TextView titleDraftRange = ViewBindings.findChildViewById(rootView, id);
      if (titleDraftRange == null) {
        break missingId;
      }

      id = R.id.tvDraftAcceptor;
      TextView tvDraftAcceptor = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftAcceptor == null) {
        break missingId;
      }

      id = R.id.tvDraftAmt;
      TextView tvDraftAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftAmt == null) {
        break missingId;
      }

      id = R.id.tvDraftExpireDate;
      TextView tvDraftExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftExpireDate == null) {
        break missingId;
      }

      id = R.id.tvDraftRange;
      TextView tvDraftRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftRange == null) {
        break missingId;
      }

      // The same root is passed twice, as rootView and as draftView, so getRoot and draftView
      // refer to one view.
      return new ViewZxDraftBinding((ConstraintLayout) rootView, divider, draftView, titleDraftAmt,
          titleDraftExpireDate, titleDraftRange, tvDraftAcceptor, tvDraftAmt, tvDraftExpireDate,
          tvDraftRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

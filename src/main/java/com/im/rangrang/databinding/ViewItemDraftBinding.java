/*
 * Holds references to the eleven TextView children of the view_item_draft layout under its
 * ConstraintLayout root. Five of them have title-prefixed names and six have tv-prefixed names.
 * Callers can inflate detached, inflate against a parent and optionally add to it, or bind an
 * existing view, and every path ends in bind. bind resolves the children in a fixed order and
 * stops at the first missing one with a NullPointerException naming it, so a binding exists only
 * when all eleven were found.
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

public final class ViewItemDraftBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its ConstraintLayout type, so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleAcceptor;

  @NonNull
  public final TextView titleAmt;

  @NonNull
  public final TextView titleDate;

  @NonNull
  public final TextView titlePrice;

  @NonNull
  public final TextView titlePublish;

  @NonNull
  public final TextView tvAcceptor;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDraftType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPublish;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ViewItemDraftBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleAcceptor,
      @NonNull TextView titleAmt, @NonNull TextView titleDate, @NonNull TextView titlePrice,
      @NonNull TextView titlePublish, @NonNull TextView tvAcceptor, @NonNull TextView tvAmt,
      @NonNull TextView tvDate, @NonNull TextView tvDraftType, @NonNull TextView tvPrice,
      @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.titleAcceptor = titleAcceptor;
    this.titleAmt = titleAmt;
    this.titleDate = titleDate;
    this.titlePrice = titlePrice;
    this.titlePublish = titlePublish;
    this.tvAcceptor = tvAcceptor;
    this.tvAmt = tvAmt;
    this.tvDate = tvDate;
    this.tvDraftType = tvDraftType;
    this.tvPrice = tvPrice;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached; the
   * caller adds it where needed.
   */
  @NonNull
  public static ViewItemDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the root is added at most
    // once, by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemDraftBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    // A break from any lookup skips the constructor and goes straight to the throw after the
    // block.
    missingId: {
      id = R.id.titleAcceptor;
      TextView titleAcceptor = ViewBindings.findChildViewById(rootView, id);
      if (titleAcceptor == null) {
        break missingId;
      }

      id = R.id.titleAmt;
      TextView titleAmt = ViewBindings.findChildViewById(rootView, id);
      if (titleAmt == null) {
        break missingId;
      }

      id = R.id.titleDate;
      TextView titleDate = ViewBindings.findChildViewById(rootView, id);
      if (titleDate == null) {
        break missingId;
      }

      id = R.id.titlePrice;
      TextView titlePrice = ViewBindings.findChildViewById(rootView, id);
      if (titlePrice == null) {
        break missingId;
      }

      id = R.id.titlePublish;
      TextView titlePublish = ViewBindings.findChildViewById(rootView, id);
      if (titlePublish == null) {
        break missingId;
      }

      id = R.id.tvAcceptor;
      TextView tvAcceptor = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptor == null) {
        break missingId;
      }

      id = R.id.tvAmt;
      TextView tvAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDraftType;
      TextView tvDraftType = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftType == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a ConstraintLayout fails here with
      // ClassCastException even when all children were found.
      return new ViewItemDraftBinding((ConstraintLayout) rootView, titleAcceptor, titleAmt,
          titleDate, titlePrice, titlePublish, tvAcceptor, tvAmt, tvDate, tvDraftType, tvPrice,
          tvPublish);
    }
    // For example, if only tvDraftType is absent, the first eight lookups succeed and the message
    // names tvDraftType; tvPrice and tvPublish are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the complaint screen's layout. inflate builds the views from R.layout.activity_complain
 * and passes the root to bind, which finds nine required children by id and stores them, with the
 * ConstraintLayout root, in final fields. Lookup stops at the first missing id, and bind throws a
 * NullPointerException naming it, so no binding is built with a view missing.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;
import com.im.rangrang.widget.CountEditText;

import sdt.library.common.widget.MyTitleBar;

public final class ActivityComplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CountEditText etContent;

  @NonNull
  public final View reasonDivider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView titleCert;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final TextView titleReason;

  @NonNull
  public final TextView tvReason;

  private ActivityComplainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm,
      @NonNull CountEditText etContent, @NonNull View reasonDivider,
      @NonNull RecyclerView recyclerView, @NonNull MyTitleBar titleBar,
      @NonNull TextView titleCert, @NonNull TextView titleContent, @NonNull TextView titleReason,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etContent = etContent;
    this.reasonDivider = reasonDivider;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.titleCert = titleCert;
    this.titleContent = titleContent;
    this.titleReason = titleReason;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so parent only supplies layout parameters. Attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Checks run in the order below, so when several views are missing, the first in this order is
    // the one reported.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etContent;
      // etContent must be a CountEditText in the layout; a view of another class under this id
      // fails the cast on assignment.
      CountEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.reasonDivider;
      View reasonDivider = ViewBindings.findChildViewById(rootView, id);
      if (reasonDivider == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleCert;
      TextView titleCert = ViewBindings.findChildViewById(rootView, id);
      if (titleCert == null) {
        break missingId;
      }

      id = R.id.titleContent;
      TextView titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.titleReason;
      TextView titleReason = ViewBindings.findChildViewById(rootView, id);
      if (titleReason == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a layout whose root is another class
      // throws ClassCastException here.
      return new ActivityComplainBinding((ConstraintLayout) rootView, btnConfirm, etContent,
          reasonDivider, recyclerView, titleBar, titleCert, titleContent, titleReason, tvReason);
    }
    // id still holds the failed lookup, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

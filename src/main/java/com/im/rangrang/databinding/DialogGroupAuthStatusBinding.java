/*
 * Binds the group-auth dialog layout: inflate creates the view tree from dialog_group_auth_status,
 * and bind resolves the five required children below the LinearLayout root. The result keeps them
 * as final public fields. Each option row is a FrameLayout paired with a TextView label, and
 * btnOperation is a TextView.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;

/**
 * Holds the views of R.layout.dialog_group_auth_status: two option rows, each with its label, and
 * the save button.
 */
public final class DialogGroupAuthStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnNeed;

  @NonNull
  public final FrameLayout btnNotNeed;

  @NonNull
  public final TextView btnOperation;

  @NonNull
  public final TextView tvNeed;

  @NonNull
  public final TextView tvNotNeed;

  private DialogGroupAuthStatusBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnNeed,
      @NonNull FrameLayout btnNotNeed, @NonNull TextView btnOperation, @NonNull TextView tvNeed,
      @NonNull TextView tvNotNeed) {
    this.rootView = rootView;
    this.btnNeed = btnNeed;
    this.btnNotNeed = btnNotNeed;
    this.btnOperation = btnOperation;
    this.tvNeed = tvNeed;
    this.tvNotNeed = tvNotNeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupAuthStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupAuthStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means bind always receives
    // the layout's own root. If the inflater attached the view itself, the view it returned would
    // be the parent instead.
    View root = inflater.inflate(R.layout.dialog_group_auth_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupAuthStatusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: btnNeed, btnNotNeed, btnOperation, tvNeed, tvNotNeed. If both
    // tvNeed and tvNotNeed are absent, the exception names only tvNeed.
    missingId: {
      id = R.id.btnNeed;
      FrameLayout btnNeed = ViewBindings.findChildViewById(rootView, id);
      if (btnNeed == null) {
        break missingId;
      }

      id = R.id.btnNotNeed;
      FrameLayout btnNotNeed = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNeed == null) {
        break missingId;
      }

      id = R.id.btnOperation;
      TextView btnOperation = ViewBindings.findChildViewById(rootView, id);
      if (btnOperation == null) {
        break missingId;
      }

      id = R.id.tvNeed;
      TextView tvNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNeed == null) {
        break missingId;
      }

      id = R.id.tvNotNeed;
      TextView tvNotNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNeed == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root fails with
      // ClassCastException rather than with the missing-view error below.
      return new DialogGroupAuthStatusBinding((LinearLayout) rootView, btnNeed, btnNotNeed,
          btnOperation, tvNeed, tvNotNeed);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

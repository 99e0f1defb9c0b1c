/*
 * Binds the AI settings layout, exposing a SwitchCompat, a title bar and two text views under a
 * ConstraintLayout root. Creation always ends in bind, which finds each child by id. If every
 * child is found, bind returns a binding with all fields set; at the first missing one it throws a
 * NullPointerException carrying that view's resource name.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;

import sdt.library.common.widget.MyTitleBar;

public final class ActivitySettingAiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A SwitchCompat despite the btn prefix, so its checked state is read and set through the
   * compound-button API.
   */
  @NonNull
  public final SwitchCompat btnTotal;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTotal;

  private ActivitySettingAiBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat btnTotal, @NonNull MyTitleBar titleBar, @NonNull TextView tvTip,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnTotal = btnTotal;
    this.titleBar = titleBar;
    this.tvTip = tvTip;
    this.tvTotal = tvTotal;
  }

  /**
   * Returns the same root instance that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build layout params; attaching is done separately below, and only when
    // asked.
    View root = inflater.inflate(R.layout.activity_setting_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // findChildViewById searches the views beneath rootView, not rootView itself, so an id set
      // on the root would not satisfy this check.
      id = R.id.btnTotal;
      SwitchCompat btnTotal = ViewBindings.findChildViewById(rootView, id);
      if (btnTotal == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ActivitySettingAiBinding((ConstraintLayout) rootView, btnTotal, titleBar, tvTip,
          tvTotal);
    }
    // id holds whichever lookup failed; for example, it is R.id.tvTip if tvTip is the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the privacy settings layout: a SwitchCompat, a related text view and a title bar under a
 * ConstraintLayout root. bind is the single place the object is built. It looks up the three ids
 * in order and returns a full binding when all of them exist. Otherwise it throws a
 * NullPointerException with the name of the first missing id.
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

public final class ActivitySettingPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null once built, since bind rejects any layout that lacks this view.
   */
  @NonNull
  public final SwitchCompat btnFans;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvFans;

  private ActivitySettingPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat btnFans, @NonNull MyTitleBar titleBar, @NonNull TextView tvFans) {
    this.rootView = rootView;
    this.btnFans = btnFans;
    this.titleBar = titleBar;
    this.tvFans = tvFans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller decides where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_privacy, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPrivacyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is updated before each lookup so that the error path knows which view was missing.
      id = R.id.btnFans;
      SwitchCompat btnFans = ViewBindings.findChildViewById(rootView, id);
      if (btnFans == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvFans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivitySettingPrivacyBinding((ConstraintLayout) rootView, btnFans, titleBar,
          tvFans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the QR screen's views, so callers skip repeated lookups. inflate
 * always inflates detached, optionally adds the root to the parent, and then hands the tree to
 * bind. bind looks up each required id in a fixed order, builds the binding only when all are
 * found, and otherwise throws. The root must be the layout's LinearLayout, because getRoot returns
 * it as that type.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;

import sdt.library.common.widget.MyTitleBar;

/**
 * Holds the views of R.layout.activity_generate_qr. qrContainer is the card that is drawn into a
 * bitmap when the QR code is saved.
 */
public final class ActivityGenerateQrBinding implements ViewBinding {
  /**
   * The inflated root, kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayout groupContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout qrContainer;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvTip;

  private ActivityGenerateQrBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull LinearLayout groupContainer, @NonNull ImageView ivAvatar, @NonNull ImageView ivQr,
      @NonNull LinearLayout qrContainer, @NonNull MyTitleBar titleBar, @NonNull TextView tvName,
      @NonNull TextView tvProfile, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.groupContainer = groupContainer;
    this.ivAvatar = ivAvatar;
    this.ivQr = ivQr;
    this.qrContainer = qrContainer;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvProfile = tvProfile;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenerateQrBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerateQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so the view can be added by hand below; attachToParent
    // true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_generate_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the tree whether or not it was added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGenerateQrBinding bind(@NonNull View rootView) {
    // id keeps the id being looked up, so the error below names the first missing view.
    int id;
    // A labelled block stands in for goto: any break skips the return and lands on the error code
    // below with id still naming the view that was missing.
    missingId: {
      // Each lookup sets id first, so the message names the first missing view, not the last one
      // checked.
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.groupContainer;
      LinearLayout groupContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupContainer == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivQr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.qrContainer;
      LinearLayout qrContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not the layout's LinearLayout.
      return new ActivityGenerateQrBinding((LinearLayout) rootView, btnSave, groupContainer,
          ivAvatar, ivQr, qrContainer, titleBar, tvName, tvProfile, tvTip);
    }
    // getResourceName gives the full "package:id/name" form; for example a layout without tvTip
    // produces "Missing required view with ID: ...:id/tvTip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the about screen's layout to typed view references. Both inflate overloads load
 * R.layout.activity_about and end in bind, which looks up twelve child views by id and passes them
 * to the private constructor. If any lookup fails, bind throws before an instance exists, so a
 * caller never holds a binding with a null view. getRoot returns the ConstraintLayout at the top
 * of the layout.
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

import sdt.library.common.widget.MyTitleBar;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Top of the inflated layout, reachable only through getRoot; bind's cast requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCall;

  @NonNull
  public final TextView btnIcp;

  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final TextView btnService;

  @NonNull
  public final TextView btnVersion;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvLatestVersion;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so bind is the only path that builds an instance; it just stores references and
   * relies on bind having rejected every null beforehand.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCall,
      @NonNull TextView btnIcp, @NonNull TextView btnPrivacy, @NonNull TextView btnPublish,
      @NonNull TextView btnService, @NonNull TextView btnVersion, @NonNull View divider1,
      @NonNull ImageView ivLogo, @NonNull MyTitleBar titleBar, @NonNull TextView tvCustomerService,
      @NonNull TextView tvLatestVersion, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnIcp = btnIcp;
    this.btnPrivacy = btnPrivacy;
    this.btnPublish = btnPublish;
    this.btnService = btnService;
    this.btnVersion = btnVersion;
    this.divider1 = divider1;
    this.ivLogo = ivLogo;
    this.titleBar = titleBar;
    this.tvCustomerService = tvCustomerService;
    this.tvLatestVersion = tvLatestVersion;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false stops it from
    // attaching; attaching separately below means bind always receives the layout's own root, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break leaves id naming the first
    // missing view in this order; e.g. if btnCall and btnIcp are found but btnPrivacy is not, id
    // ends as R.id.btnPrivacy and the later nine views are never looked up.
    missingId: {
      id = R.id.btnCall;
      TextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnIcp;
      TextView btnIcp = ViewBindings.findChildViewById(rootView, id);
      if (btnIcp == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnPublish;
      TextView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.btnService;
      TextView btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.btnVersion;
      TextView btnVersion = ViewBindings.findChildViewById(rootView, id);
      if (btnVersion == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCustomerService;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tvLatestVersion;
      TextView tvLatestVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestVersion == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityAboutBinding((ConstraintLayout) rootView, btnCall, btnIcp, btnPrivacy,
          btnPublish, btnService, btnVersion, divider1, ivLogo, titleBar, tvCustomerService,
          tvLatestVersion, tvVersion);
    }
    // Converts the numeric id into its resource name so the message names the missing view rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

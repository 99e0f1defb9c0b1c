/*
 * Gives typed access to the account settings layout. The inflate overloads load
 * R.layout.activity_account_setting and always finish in bind, which finds eleven child views by
 * id and hands them to the private constructor. A failed lookup throws from bind, so every
 * instance holds a non-null reference for each field. getRoot exposes the top ConstraintLayout.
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

import sdt.library.common.widget.MyTitleBar;

public final class ActivityAccountSettingBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot; it must be a ConstraintLayout for bind's
   * cast to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAbout;

  @NonNull
  public final TextView btnCompany;

  @NonNull
  public final TextView btnDestroy;

  @NonNull
  public final TextView btnMobile;

  @NonNull
  public final TextView btnPwd;

  @NonNull
  public final View divider1;

  @NonNull
  public final View dividerCompany;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvCompanyStatus;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPwd;

  /**
   * Private and check-free: bind is the only caller, and it reaches this only after every lookup
   * returned a view.
   */
  private ActivityAccountSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAbout, @NonNull TextView btnCompany, @NonNull TextView btnDestroy,
      @NonNull TextView btnMobile, @NonNull TextView btnPwd, @NonNull View divider1,
      @NonNull View dividerCompany, @NonNull MyTitleBar titleBar, @NonNull TextView tvCompanyStatus,
      @NonNull TextView tvMobile, @NonNull TextView tvPwd) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnCompany = btnCompany;
    this.btnDestroy = btnDestroy;
    this.btnMobile = btnMobile;
    this.btnPwd = btnPwd;
    this.divider1 = divider1;
    this.dividerCompany = dividerCompany;
    this.titleBar = titleBar;
    this.tvCompanyStatus = tvCompanyStatus;
    this.tvMobile = tvMobile;
    this.tvPwd = tvPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can build layout params; attaching is left to the
    // step below so bind gets the layout's root instead of the parent.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    // With attachToParent true, parent must not be null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still holds the first id that was not found;
    // e.g. if dividerCompany is missing, the message names that id and titleBar through tvPwd are
    // never searched.
    missingId: {
      id = R.id.btnAbout;
      TextView btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btnCompany;
      TextView btnCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnCompany == null) {
        break missingId;
      }

      id = R.id.btnDestroy;
      TextView btnDestroy = ViewBindings.findChildViewById(rootView, id);
      if (btnDestroy == null) {
        break missingId;
      }

      id = R.id.btnMobile;
      TextView btnMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnMobile == null) {
        break missingId;
      }

      id = R.id.btnPwd;
      TextView btnPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnPwd == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.dividerCompany;
      View dividerCompany = ViewBindings.findChildViewById(rootView, id);
      if (dividerCompany == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCompanyStatus;
      TextView tvCompanyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyStatus == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvPwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      // Only reached when all eleven views were found; rootView that is not a ConstraintLayout
      // makes this cast throw ClassCastException.
      return new ActivityAccountSettingBinding((ConstraintLayout) rootView, btnAbout, btnCompany,
          btnDestroy, btnMobile, btnPwd, divider1, dividerCompany, titleBar, tvCompanyStatus,
          tvMobile, tvPwd);
    }
    // Resolves the id to its resource name so the exception tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

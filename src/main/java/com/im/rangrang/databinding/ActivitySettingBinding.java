/*
 * Binds the main settings layout, whose LinearLayout root holds a title bar, a divider, a
 * cache-size label and twelve more TextViews with btn names. The inflate overloads create the view
 * tree and hand it to bind, which resolves all fifteen children by id one after another. At the
 * first miss, bind throws a NullPointerException naming that id. The constructor only receives
 * views that bind has already found, so every public field is non-null.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;

import sdt.library.common.widget.MyTitleBar;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the ConstraintLayout roots of the other screens here, so getRoot
   * also returns a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAISetting;

  @NonNull
  public final TextView btnAbout;

  @NonNull
  public final TextView btnAccount;

  @NonNull
  public final TextView btnAdvice;

  @NonNull
  public final TextView btnBlack;

  @NonNull
  public final TextView btnCache;

  @NonNull
  public final TextView btnCs;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView btnPersonalInfo;

  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final TextView btnTag;

  @NonNull
  public final TextView btnThirdPart;

  /**
   * A plain View; only its presence by id is checked, not any subtype.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvCacheSize;

  /**
   * Parameter order matches field order and bind's lookup order; with twelve TextView parameters
   * in a row, swapping two arguments would still compile but wire the wrong views to the fields.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAISetting,
      @NonNull TextView btnAbout, @NonNull TextView btnAccount, @NonNull TextView btnAdvice,
      @NonNull TextView btnBlack, @NonNull TextView btnCache, @NonNull TextView btnCs,
      @NonNull TextView btnLogout, @NonNull TextView btnPersonalInfo,
      @NonNull TextView btnPrivacy, @NonNull TextView btnTag, @NonNull TextView btnThirdPart,
      @NonNull View divider1, @NonNull MyTitleBar titleBar, @NonNull TextView tvCacheSize) {
    this.rootView = rootView;
    this.btnAISetting = btnAISetting;
    this.btnAbout = btnAbout;
    this.btnAccount = btnAccount;
    this.btnAdvice = btnAdvice;
    this.btnBlack = btnBlack;
    this.btnCache = btnCache;
    this.btnCs = btnCs;
    this.btnLogout = btnLogout;
    this.btnPersonalInfo = btnPersonalInfo;
    this.btnPrivacy = btnPrivacy;
    this.btnTag = btnTag;
    this.btnThirdPart = btnThirdPart;
    this.divider1 = divider1;
    this.titleBar = titleBar;
    this.tvCacheSize = tvCacheSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually keeps the returned view the inflated root
    // itself rather than the parent, which is what bind needs to search.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups follow field-name order with capitals first, so btnAISetting is checked before
    // btnAbout; if both btnCs and tvCacheSize are absent, the message names btnCs.
    missingId: {
      id = R.id.btnAISetting;
      TextView btnAISetting = ViewBindings.findChildViewById(rootView, id);
      if (btnAISetting == null) {
        break missingId;
      }

      id = R.id.btnAbout;
      TextView btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btnAccount;
      TextView btnAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAccount == null) {
        break missingId;
      }

      id = R.id.btnAdvice;
      TextView btnAdvice = ViewBindings.findChildViewById(rootView, id);
      if (btnAdvice == null) {
        break missingId;
      }

      id = R.id.btnBlack;
      TextView btnBlack = ViewBindings.findChildViewById(rootView, id);
      if (btnBlack == null) {
        break missingId;
      }

      id = R.id.btnCache;
      TextView btnCache = ViewBindings.findChildViewById(rootView, id);
      if (btnCache == null) {
        break missingId;
      }

      id = R.id.btnCs;
      TextView btnCs = ViewBindings.findChildViewById(rootView, id);
      if (btnCs == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnPersonalInfo;
      TextView btnPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalInfo == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnTag;
      TextView btnTag = ViewBindings.findChildViewById(rootView, id);
      if (btnTag == null) {
        break missingId;
      }

      id = R.id.btnThirdPart;
      TextView btnThirdPart = ViewBindings.findChildViewById(rootView, id);
      if (btnThirdPart == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCacheSize;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      // The cast happens only after all fifteen lookups pass; a root that is not a LinearLayout
      // throws ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, btnAISetting, btnAbout,
          btnAccount, btnAdvice, btnBlack, btnCache, btnCs, btnLogout, btnPersonalInfo, btnPrivacy,
          btnTag, btnThirdPart, divider1, titleBar, tvCacheSize);
    }
    // Resolves the failed id to its full package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

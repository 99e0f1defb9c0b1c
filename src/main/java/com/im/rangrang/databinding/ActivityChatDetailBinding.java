/*
 * Binds the chat detail screen's layout. inflate builds the view tree from
 * R.layout.activity_chat_detail and hands its root to bind, which looks up twenty required child
 * views by id and stores them, with the root, in final fields. Callers reach the widgets through
 * those public fields and the root through getRoot. Lookups run in a fixed order and stop at the
 * first view that is not found. bind then throws a NullPointerException naming that id's resource,
 * so a binding either holds every view or is not created.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;
import com.im.rangrang.widget.FollowButton;

import sdt.library.common.widget.MyTitleBar;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityChatDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat btnBlack;

  @NonNull
  public final TextView btnClearHistory;

  @NonNull
  public final TextView btnComplain;

  @NonNull
  public final FollowButton btnFollow;

  @NonNull
  public final TextView btnHistory;

  @NonNull
  public final SwitchCompat btnMute;

  @NonNull
  public final TextView btnRemark;

  @NonNull
  public final SwitchCompat btnTop;

  @NonNull
  public final View dividerComplain;

  @NonNull
  public final View dividerMute;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView rowBlack;

  @NonNull
  public final TextView rowMute;

  @NonNull
  public final TextView rowTop;

  @NonNull
  public final TextView tipBlack;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvRemark;

  /**
   * Stores the views exactly as bind found them. It performs no checks of its own and relies on
   * bind to pass only non-null views.
   */
  private ActivityChatDetailBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat btnBlack,
      @NonNull TextView btnClearHistory, @NonNull TextView btnComplain,
      @NonNull FollowButton btnFollow, @NonNull TextView btnHistory, @NonNull SwitchCompat btnMute,
      @NonNull TextView btnRemark, @NonNull SwitchCompat btnTop, @NonNull View dividerComplain,
      @NonNull View dividerMute, @NonNull ConstraintLayout infoContainer,
      @NonNull ImageView ivAvatar, @NonNull TextView rowBlack, @NonNull TextView rowMute,
      @NonNull TextView rowTop, @NonNull TextView tipBlack, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvName, @NonNull TextView tvProfile, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.btnBlack = btnBlack;
    this.btnClearHistory = btnClearHistory;
    this.btnComplain = btnComplain;
    this.btnFollow = btnFollow;
    this.btnHistory = btnHistory;
    this.btnMute = btnMute;
    this.btnRemark = btnRemark;
    this.btnTop = btnTop;
    this.dividerComplain = dividerComplain;
    this.dividerMute = dividerMute;
    this.infoContainer = infoContainer;
    this.ivAvatar = ivAvatar;
    this.rowBlack = rowBlack;
    this.rowMute = rowMute;
    this.rowTop = rowTop;
    this.tipBlack = tipBlack;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvProfile = tvProfile;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. The view is
    // added by hand below when attachToParent is true, and a null parent in that case fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_chat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Lookups follow the order below, so when several views are missing, the one reported is the
    // first in this order.
    missingId: {
      id = R.id.btnBlack;
      // findChildViewById searches the views below rootView. Its result is cast to the variable's
      // type, so a view with this id but of another class throws ClassCastException on assignment.
      SwitchCompat btnBlack = ViewBindings.findChildViewById(rootView, id);
      if (btnBlack == null) {
        break missingId;
      }

      id = R.id.btnClearHistory;
      TextView btnClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnClearHistory == null) {
        break missingId;
      }

      id = R.id.btnComplain;
      TextView btnComplain = ViewBindings.findChildViewById(rootView, id);
      if (btnComplain == null) {
        break missingId;
      }

      id = R.id.btnFollow;
      // btnFollow must be the FollowButton class in the layout; the same cast rule applies to this
      // custom type and to MyTitleBar further down.
      FollowButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btnHistory;
      TextView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btnMute;
      SwitchCompat btnMute = ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btnRemark;
      TextView btnRemark = ViewBindings.findChildViewById(rootView, id);
      if (btnRemark == null) {
        break missingId;
      }

      id = R.id.btnTop;
      SwitchCompat btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.dividerComplain;
      View dividerComplain = ViewBindings.findChildViewById(rootView, id);
      if (dividerComplain == null) {
        break missingId;
      }

      id = R.id.dividerMute;
      View dividerMute = ViewBindings.findChildViewById(rootView, id);
      if (dividerMute == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rowBlack;
      TextView rowBlack = ViewBindings.findChildViewById(rootView, id);
      if (rowBlack == null) {
        break missingId;
      }

      id = R.id.rowMute;
      TextView rowMute = ViewBindings.findChildViewById(rootView, id);
      if (rowMute == null) {
        break missingId;
      }

      id = R.id.rowTop;
      TextView rowTop = ViewBindings.findChildViewById(rootView, id);
      if (rowTop == null) {
        break missingId;
      }

      id = R.id.tipBlack;
      TextView tipBlack = ViewBindings.findChildViewById(rootView, id);
      if (tipBlack == null) {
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

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. rootView is cast to LinearLayout here, so a
      // layout with a root of another class throws ClassCastException even when every child
      // exists.
      return new ActivityChatDetailBinding((LinearLayout) rootView, btnBlack, btnClearHistory,
          btnComplain, btnFollow, btnHistory, btnMute, btnRemark, btnTop, dividerComplain,
          dividerMute, infoContainer, ivAvatar, rowBlack, rowMute, rowTop, tipBlack, titleBar,
          tvName, tvProfile, tvRemark);
    }
    // id still holds the lookup that failed. getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

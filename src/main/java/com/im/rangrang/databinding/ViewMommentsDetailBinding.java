/*
 * Holds references to ten child views of the view_momments_detail layout under its
 * ConstraintLayout root: a FrameLayout, TextViews, ImageViews and a CircleImgView. The inflate
 * overloads create the layout detached, optionally add it to a parent and pass the root to bind;
 * bind may also be called on an already inflated view. Lookups run in a fixed order and stop at
 * the first missing child with a NullPointerException that names it, so a returned binding always
 * has all ten child fields set.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;
import com.im.rangrang.widget.CircleImgView;

public final class ViewMommentsDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout alertView;

  @NonNull
  public final TextView btnComment;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView btnLike;

  @NonNull
  public final TextView btnRepost;

  @NonNull
  public final CircleImgView circleImgView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind calls it only after all ten lookups have returned non-null views.
   */
  private ViewMommentsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout alertView, @NonNull TextView btnComment, @NonNull ImageView btnDelete,
      @NonNull TextView btnLike, @NonNull TextView btnRepost,
      @NonNull CircleImgView circleImgView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.alertView = alertView;
    this.btnComment = btnComment;
    this.btnDelete = btnDelete;
    this.btnLike = btnLike;
    this.btnRepost = btnRepost;
    this.circleImgView = circleImgView;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; the result is not attached anywhere.
   */
  @NonNull
  public static ViewMommentsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMommentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attachToRoot stays false, so the addView below is
    // the only attach step, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_momments_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMommentsDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    // Any break jumps past the constructor call to the throw after the block.
    missingId: {
      id = R.id.alertView;
      FrameLayout alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }

      id = R.id.btnComment;
      TextView btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnLike;
      TextView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnRepost;
      TextView btnRepost = ViewBindings.findChildViewById(rootView, id);
      if (btnRepost == null) {
        break missingId;
      }

      id = R.id.circleImgView;
      // The result is typed by the variable it is assigned to, so a view with this id of another
      // class fails with ClassCastException rather than being reported as missing.
      CircleImgView circleImgView = ViewBindings.findChildViewById(rootView, id);
      if (circleImgView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ViewMommentsDetailBinding((ConstraintLayout) rootView, alertView, btnComment,
          btnDelete, btnLike, btnRepost, circleImgView, ivAvatar, tvContent, tvName, tvTime);
    }
    // For example, with only btnRepost absent, alertView through btnLike are found and the message
    // names btnRepost; circleImgView and the views after it are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

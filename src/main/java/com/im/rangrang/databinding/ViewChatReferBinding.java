/*
 * Holds typed references to the child views of the view_chat_refer layout, whose root is a
 * FrameLayout. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up each required
 * child by id in a fixed order and fails with a NullPointerException naming the first one absent.
 * Otherwise it returns a binding whose final fields all hold the views it found.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;

public final class ViewChatReferBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as referContainer, because bind takes both from the
   * root view passed to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ivReferContainer;

  @NonNull
  public final ImageView ivReferCover;

  @NonNull
  public final ImageView ivReferImg;

  @NonNull
  public final FrameLayout referContainer;

  @NonNull
  public final LinearLayout referLinearContainer;

  @NonNull
  public final TextView tvReferContent;

  private ViewChatReferBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ivReferContainer, @NonNull ImageView ivReferCover,
      @NonNull ImageView ivReferImg, @NonNull FrameLayout referContainer,
      @NonNull LinearLayout referLinearContainer, @NonNull TextView tvReferContent) {
    this.rootView = rootView;
    this.ivReferContainer = ivReferContainer;
    this.ivReferCover = ivReferCover;
    this.ivReferImg = ivReferImg;
    this.referContainer = referContainer;
    this.referLinearContainer = referLinearContainer;
    this.tvReferContent = tvReferContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the returned root wherever it
   * is needed.
   */
  @NonNull
  public static ViewChatReferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params without adding the
    // view, so adding happens only through the addView below; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.view_chat_refer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatReferBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.ivReferContainer;
      FrameLayout ivReferContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivReferContainer == null) {
        break missingId;
      }

      id = R.id.ivReferCover;
      ImageView ivReferCover = ViewBindings.findChildViewById(rootView, id);
      if (ivReferCover == null) {
        break missingId;
      }

      id = R.id.ivReferImg;
      ImageView ivReferImg = ViewBindings.findChildViewById(rootView, id);
      if (ivReferImg == null) {
        break missingId;
      }

      // The container is the root itself rather than a child, so no lookup or null check applies;
      // a root that is not a FrameLayout fails here with ClassCastException.
      FrameLayout referContainer = (FrameLayout) rootView;

      id = R.id.referLinearContainer;
      LinearLayout referLinearContainer = ViewBindings.findChildViewById(rootView, id);
      if (referLinearContainer == null) {
        break missingId;
      }

      id = R.id.tvReferContent;
      TextView tvReferContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReferContent == null) {
        break missingId;
      }

      return new ViewChatReferBinding((FrameLayout) rootView, ivReferContainer, ivReferCover,
          ivReferImg, referContainer, referLinearContainer, tvReferContent);
    }
    // Reached only after a break. For example, if ivReferCover is absent, id still holds its
    // value, so the message names that entry and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

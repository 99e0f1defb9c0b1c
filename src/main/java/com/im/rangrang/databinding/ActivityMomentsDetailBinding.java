/*
 * Gives typed access to the moments detail screen: its root ConstraintLayout, a chat edit view, a
 * title bar and a nested refresh-recycler binding. inflate builds the tree from
 * R.layout.activity_moments_detail, attaches it to the parent only when asked, then calls bind.
 * bind looks up each child by id in order. The first child that is absent ends the labeled block
 * and produces a NullPointerException naming that id. The vrr child is wrapped in its own binding
 * class, not exposed as a raw view.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;
import com.im.rangrang.widget.chat.ChatEditView;

import sdt.library.common.widget.MyTitleBar;

public final class ActivityMomentsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatEditView chatEditView;

  @NonNull
  public final MyTitleBar titleBar;

  /**
   * A binding for a nested layout, built from the vrr view in bind.
   */
  @NonNull
  public final ViewRefreshRecyclerBinding vrr;

  private ActivityMomentsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatEditView chatEditView, @NonNull MyTitleBar titleBar,
      @NonNull ViewRefreshRecyclerBinding vrr) {
    this.rootView = rootView;
    this.chatEditView = chatEditView;
    this.titleBar = titleBar;
    this.vrr = vrr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomentsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_moments_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentsDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name
    int id;
    // A break leaves this block with id holding the missing view's id, which the code after the
    // block reports.
    missingId: {
      id = R.id.chatEditView;
      ChatEditView chatEditView = ViewBindings.findChildViewById(rootView, id);
      if (chatEditView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vrr;
      // Looked up as a plain View because it is handed to a nested binding rather than stored.
      View vrr = ViewBindings.findChildViewById(rootView, id);
      if (vrr == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside vrr and can throw for that layout's missing
      // children.
      ViewRefreshRecyclerBinding binding_vrr = ViewRefreshRecyclerBinding.bind(vrr);

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityMomentsDetailBinding((ConstraintLayout) rootView, chatEditView, titleBar,
          binding_vrr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

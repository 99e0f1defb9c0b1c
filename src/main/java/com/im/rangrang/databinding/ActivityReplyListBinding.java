/*
 * Binds the reply-list layout: a chat input, a title bar and an included layout reached through
 * its own nested binding. inflate always inflates detached and then optionally attaches, and both
 * paths end in bind. bind resolves the children by id in field order and throws a
 * NullPointerException carrying the resource name of the first id it cannot find.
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

public final class ActivityReplyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatEditView chatEditView;

  @NonNull
  public final MyTitleBar titleBar;

  /**
   * A nested binding rather than a raw view, so the included layout's children are reached as
   * vrr's own fields.
   */
  @NonNull
  public final ViewRefreshRecyclerBinding vrr;

  private ActivityReplyListBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reply_list, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplyListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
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
      // Looked up as a plain View because only its id is checked here; its typed children come
      // from the nested bind below.
      View vrr = ViewBindings.findChildViewById(rootView, id);
      if (vrr == null) {
        break missingId;
      }
      // Hands the included layout to ViewRefreshRecyclerBinding.bind; this method itself only
      // checks that the included root exists.
      ViewRefreshRecyclerBinding binding_vrr = ViewRefreshRecyclerBinding.bind(vrr);

      return new ActivityReplyListBinding((ConstraintLayout) rootView, chatEditView, titleBar,
          binding_vrr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_chat_draft_self layout, a LinearLayout root, to a nested LinearLayout, a
 * FrameLayout, two ImageViews and a ChatTextView from the app's widget package. It has the same
 * shape as ItemChatDraftTargetBinding plus an ivAlert ImageView. bind resolves the five ids in
 * order and constructs the binding only when all are present; the first one missing is named in
 * the thrown exception.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;
import com.im.rangrang.widget.ChatTextView;

public final class ItemChatDraftSelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatContainer;

  @NonNull
  public final FrameLayout draftContainer;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ChatTextView tvContent;

  /**
   * Private; bind supplies every argument after finding it, so no field is null.
   */
  private ItemChatDraftSelfBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatContainer, @NonNull FrameLayout draftContainer,
      @NonNull ImageView ivAlert, @NonNull ImageView ivAvatar, @NonNull ChatTextView tvContent) {
    this.rootView = rootView;
    this.chatContainer = chatContainer;
    this.draftContainer = draftContainer;
    this.ivAlert = ivAlert;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDraftSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDraftSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root; a non-null parent only
    // contributes layout params until the optional addView below.
    View root = inflater.inflate(R.layout.item_chat_draft_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDraftSelfBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.chatContainer;
      LinearLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.draftContainer;
      FrameLayout draftContainer = ViewBindings.findChildViewById(rootView, id);
      if (draftContainer == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      // Required like the rest: a layout without ivAlert cannot be bound by this class, and bind
      // stops here before tvContent is checked.
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // A view with this id that is not a ChatTextView fails with ClassCastException at this
      // assignment, since the lookup's type is inferred from the variable.
      ChatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemChatDraftSelfBinding((LinearLayout) rootView, chatContainer, draftContainer,
          ivAlert, ivAvatar, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_chat_draft_target layout, a LinearLayout root, to a nested LinearLayout, a
 * FrameLayout, an ImageView and a ChatTextView. Both inflate methods lead to bind, which resolves
 * the four ids in order, builds the binding only when every one is found and otherwise throws
 * naming the first missing id.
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

public final class ItemChatDraftTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatContainer;

  @NonNull
  public final FrameLayout draftContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ChatTextView tvContent;

  /**
   * Only bind calls this, after each view has been found, so all fields are non-null.
   */
  private ItemChatDraftTargetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatContainer, @NonNull FrameLayout draftContainer,
      @NonNull ImageView ivAvatar, @NonNull ChatTextView tvContent) {
    this.rootView = rootView;
    this.chatContainer = chatContainer;
    this.draftContainer = draftContainer;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDraftTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment; the root is left detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDraftTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_draft_target, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so attachToParent true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDraftTargetBinding bind(@NonNull View rootView) {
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

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ChatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ItemChatDraftTargetBinding((LinearLayout) rootView, chatContainer, draftContainer,
          ivAvatar, tvContent);
    }
    // For example, a layout lacking draftContainer passes the chatContainer check and leaves id at
    // R.id.draftContainer. The message then ends with a name of the form
    // package:id/draftContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

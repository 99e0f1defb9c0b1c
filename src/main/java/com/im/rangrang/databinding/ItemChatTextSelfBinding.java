/*
 * Gives typed access to the item_chat_text_self layout: a FrameLayout container, two ImageViews
 * and a ChatTextView under a ConstraintLayout root. The inflate overloads inflate the layout and
 * pass its root to bind. Bind finds the four required children in a fixed order and either
 * constructs the instance or throws, naming the first absent id. The final fields are set once, in
 * the private constructor.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;
import com.im.rangrang.widget.ChatTextView;

public final class ItemChatTextSelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout chatContainer;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ChatTextView tvContent;

  private ItemChatTextSelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout chatContainer, @NonNull ImageView ivAlert, @NonNull ImageView ivAvatar,
      @NonNull ChatTextView tvContent) {
    this.rootView = rootView;
    this.chatContainer = chatContainer;
    this.ivAlert = ivAlert;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTextSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTextSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand rather than through the inflater keeps root as the layout itself, since
    // inflating with attach set would return the parent.
    View root = inflater.inflate(R.layout.item_chat_text_self, parent, false);
    // Requires parent to be non-null when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTextSelfBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // The lookups stop at the first null; with chatContainer missing, the remaining three ids are
    // not checked and the message names chatContainer.
    missingId: {
      id = R.id.chatContainer;
      FrameLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.ivAlert;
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
      ChatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast requires a ConstraintLayout layout
      // root.
      return new ItemChatTextSelfBinding((ConstraintLayout) rootView, chatContainer, ivAlert,
          ivAvatar, tvContent);
    }
    // The failing id is turned into its package:id/entry name so the exception shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

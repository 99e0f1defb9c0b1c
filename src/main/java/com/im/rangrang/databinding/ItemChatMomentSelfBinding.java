/*
 * Gives typed access to the item_chat_moment_self layout: two image views and a ShareMomentCard
 * under a ConstraintLayout root. Inflation always ends in bind. Bind looks up those three children
 * in order and constructs the instance only if all of them are present. Otherwise it throws,
 * naming the first id that was absent.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;
import com.im.rangrang.widget.chat.ShareMomentCard;

public final class ItemChatMomentSelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ShareMomentCard momentCard;

  private ItemChatMomentSelfBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAlert,
      @NonNull ImageView ivAvatar, @NonNull ShareMomentCard momentCard) {
    this.rootView = rootView;
    this.ivAlert = ivAlert;
    this.ivAvatar = ivAvatar;
    this.momentCard = momentCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMomentSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMomentSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps root as the layout itself; inflating with attach set would hand back
    // the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_chat_moment_self, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMomentSelfBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // The order is fixed, so with only momentCard missing, both image lookups succeed first and
    // the message names momentCard.
    missingId: {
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

      id = R.id.momentCard;
      ShareMomentCard momentCard = ViewBindings.findChildViewById(rootView, id);
      if (momentCard == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast requires the layout root to be a ConstraintLayout.
      return new ItemChatMomentSelfBinding((ConstraintLayout) rootView, ivAlert, ivAvatar,
          momentCard);
    }
    // id still holds the failed lookup's value and becomes a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

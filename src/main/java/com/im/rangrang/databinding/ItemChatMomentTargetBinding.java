/*
 * Gives typed access to the item_chat_moment_target layout: an avatar ImageView, a ShareMomentCard
 * and a name TextView under a ConstraintLayout root. The inflate overloads create the tree and
 * bind wires it up. Bind resolves the three ids in a fixed order and throws on the first one it
 * cannot find, so an instance is only ever built with all three views present.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;
import com.im.rangrang.widget.chat.ShareMomentCard;

public final class ItemChatMomentTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ShareMomentCard momentCard;

  @NonNull
  public final TextView tvName;

  private ItemChatMomentTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ShareMomentCard momentCard,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.momentCard = momentCard;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMomentTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMomentTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set would return the parent, so attaching is done separately and bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_chat_moment_target, parent, false);
    // Requires a non-null parent when attachToParent is true; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMomentTargetBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out of this block, skipping the constructor call; e.g. with only tvName
    // absent, the first two lookups succeed and the message names tvName.
    missingId: {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is anything other than a
      // ConstraintLayout.
      return new ItemChatMomentTargetBinding((ConstraintLayout) rootView, ivAvatar, momentCard,
          tvName);
    }
    // Converts the id that failed into its package:id/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

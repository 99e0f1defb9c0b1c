/*
 * Gives typed access to the item_chat_invite_group layout, whose root is a FrameLayout. The
 * inflate overloads build the view tree and pass its root to bind. Bind checks five required
 * children, starting with a ConstraintLayout container, and either constructs the instance or
 * throws, naming the first absent id. The private constructor is the only place the final fields
 * are set.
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

public final class ItemChatInviteGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout inviteContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivGroupAvatar;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvTip;

  private ItemChatInviteGroupBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout inviteContainer, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivGroupAvatar, @NonNull TextView tvGroupName, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.inviteContainer = inviteContainer;
    this.ivAvatar = ivAvatar;
    this.ivGroupAvatar = ivGroupAvatar;
    this.tvGroupName = tvGroupName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatInviteGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatInviteGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done manually because inflating with
    // attach set would return the parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.item_chat_invite_group, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatInviteGroupBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // Each step records its id before looking it up. A null result skips the return and falls
    // through to the throw; if inviteContainer is missing, the remaining four ids are never looked
    // up.
    missingId: {
      id = R.id.inviteContainer;
      ConstraintLayout inviteContainer = ViewBindings.findChildViewById(rootView, id);
      if (inviteContainer == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivGroupAvatar;
      ImageView ivGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupAvatar == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout and throws ClassCastException for any
      // other root type.
      return new ItemChatInviteGroupBinding((FrameLayout) rootView, inviteContainer, ivAvatar,
          ivGroupAvatar, tvGroupName, tvTip);
    }
    // getResourceName turns the integer id held when the lookup failed into a readable
    // package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

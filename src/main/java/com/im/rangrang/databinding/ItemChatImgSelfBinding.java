/*
 * Gives typed access to the views of the item_chat_img_self layout so callers reach them without
 * repeated id lookups. Both inflate overloads inflate the layout and pass its root to bind. Bind
 * finds five required children by id and hands them to the private constructor. A caller that
 * already holds an inflated root can call bind directly. The fields are final and set once, so an
 * instance always describes one view tree.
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
import com.im.rangrang.widget.ResizeImageView;
import com.im.rangrang.widget.chat.VideoUploadView;

public final class ItemChatImgSelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ResizeImageView ivImage;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final VideoUploadView videoPlayView;

  private ItemChatImgSelfBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAlert,
      @NonNull ImageView ivAvatar, @NonNull ResizeImageView ivImage,
      @NonNull TextView tvVideoDuration, @NonNull VideoUploadView videoPlayView) {
    this.rootView = rootView;
    this.ivAlert = ivAlert;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.tvVideoDuration = tvVideoDuration;
    this.videoPlayView = videoPlayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatImgSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent, and it stays unattached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImgSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set would return the parent rather than the layout root, so attaching
    // is done by hand below and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_chat_img_self, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImgSelfBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // The lookups run in this fixed order and the first null breaks to the throw after the block,
    // so only one missing view is named; if ivAvatar and ivImage are both absent, the message
    // names ivAvatar.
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

      id = R.id.ivImage;
      ResizeImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvVideoDuration;
      TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.videoPlayView;
      VideoUploadView videoPlayView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException unless the
      // layout root is a ConstraintLayout.
      return new ItemChatImgSelfBinding((ConstraintLayout) rootView, ivAlert, ivAvatar, ivImage,
          tvVideoDuration, videoPlayView);
    }
    // Resolves the numeric id that failed to its full resource name, of the form package:id/entry,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

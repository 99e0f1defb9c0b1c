/*
 * Gives typed access to the views of the item_chat_img_target layout. Both inflate overloads
 * inflate it and route the root through bind. Bind resolves five required children in a fixed
 * order and builds the instance only when every one is found; otherwise it throws, naming the
 * first id it could not find. Because the fields are final and set only in the private
 * constructor, an instance is tied to the one view tree it was bound from.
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

public final class ItemChatImgTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ResizeImageView ivImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final VideoUploadView videoPlayView;

  private ItemChatImgTargetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ResizeImageView ivImage, @NonNull TextView tvName,
      @NonNull TextView tvVideoDuration, @NonNull VideoUploadView videoPlayView) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvVideoDuration = tvVideoDuration;
    this.videoPlayView = videoPlayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatImgTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container, and it is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImgTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set would return the parent instead of this layout's root. Attaching
    // manually below keeps root pointing at the layout so bind can find its children.
    View root = inflater.inflate(R.layout.item_chat_img_target, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImgTargetBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // findChildViewById searches the views beneath rootView, not rootView itself, so the root
      // cannot satisfy one of these ids.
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ItemChatImgTargetBinding((ConstraintLayout) rootView, ivAvatar, ivImage, tvName,
          tvVideoDuration, videoPlayView);
    }
    // Only a failed lookup reaches this point, with id still holding that lookup's value; for
    // example, a missing tvName yields a message ending in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

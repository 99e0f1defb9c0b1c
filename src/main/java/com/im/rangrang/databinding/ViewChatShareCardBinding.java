/*
 * Binds the view_chat_share_card layout, which has no root of its own. Its children are inflated
 * straight into a caller-supplied parent, and that parent then serves as the binding's root.
 * inflate attaches the content and calls bind on the parent, which finds four children by id and
 * throws a NullPointerException naming the first one missing.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;
import com.im.rangrang.widget.CornerImageView;

public final class ViewChatShareCardBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or the view passed to bind, rather than a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final CornerImageView ivMomentImg;

  @NonNull
  public final ImageView ivMomentPlay;

  @NonNull
  public final TextView tvMomentContent;

  private ViewChatShareCardBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull CornerImageView ivMomentImg, @NonNull ImageView ivMomentPlay,
      @NonNull TextView tvMomentContent) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivMomentImg = ivMomentImg;
    this.ivMomentPlay = ivMomentPlay;
    this.tvMomentContent = tvMomentContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the children need a container to be inflated into; a null parent
    // fails here with the message parent rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form with a non-null parent attaches the inflated children to parent, so
    // bind(parent) below finds them among its descendants.
    inflater.inflate(R.layout.view_chat_share_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewChatShareCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivMomentImg;
      CornerImageView ivMomentImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMomentImg == null) {
        break missingId;
      }

      id = R.id.ivMomentPlay;
      ImageView ivMomentPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivMomentPlay == null) {
        break missingId;
      }

      id = R.id.tvMomentContent;
      TextView tvMomentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentContent == null) {
        break missingId;
      }

      return new ViewChatShareCardBinding(rootView, divider, ivMomentImg, ivMomentPlay,
          tvMomentContent);
    }
    // Reached only through a break, with id left on the lookup that failed, e.g. tvMomentContent
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

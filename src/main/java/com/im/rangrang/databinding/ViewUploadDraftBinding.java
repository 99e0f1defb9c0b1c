/*
 * Inflates the view_upload_draft layout's views straight into a required parent, or binds views
 * already present. It exposes a delete ImageView, an upload TextView and a CornerImageView. The
 * parent given to bind becomes the root, and bind checks the three ids in order, throwing on the
 * first one missing.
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

public final class ViewUploadDraftBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView btnUpload;

  @NonNull
  public final CornerImageView imageView;

  private ViewUploadDraftBinding(@NonNull View rootView, @NonNull ImageView btnDelete,
      @NonNull TextView btnUpload, @NonNull CornerImageView imageView) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnUpload = btnUpload;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUploadDraftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent, which is why bind is handed parent
    // rather than an inflated root.
    inflater.inflate(R.layout.view_upload_draft, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUploadDraftBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A break keeps id at the view that was not found. With btnUpload absent, the message names
    // btnUpload and imageView is never looked up.
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      TextView btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.imageView;
      CornerImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ViewUploadDraftBinding(rootView, btnDelete, btnUpload, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

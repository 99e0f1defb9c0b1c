/*
 * Gives the publish-moments screen typed access to its text input, its publish and range buttons,
 * its image list and its video preview views. bind looks up nine required children in a fixed
 * order and builds the binding only if all of them exist; otherwise it throws, naming the first
 * missing id. The inflate overloads inflate activity_publish_moments detached and, when asked, add
 * the root to the parent before calling bind, so all three entry points end in the same checks.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;
import com.im.rangrang.widget.chat.VideoUploadView;

/**
 * Holds the views of R.layout.activity_publish_moments. The image grid and the video container
 * take turns in the same place.
 */
public final class ActivityPublishMomentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDeleteVideo;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final LinearLayout btnRange;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final VideoUploadView videoUploadView;

  /**
   * Private: instances come only from bind after every view has been found, so no field is ever
   * null.
   */
  private ActivityPublishMomentsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDeleteVideo, @NonNull TextView btnPublish,
      @NonNull LinearLayout btnRange, @NonNull EditText etContent, @NonNull ImageView ivVideo,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvRange,
      @NonNull FrameLayout videoContainer, @NonNull VideoUploadView videoUploadView) {
    this.rootView = rootView;
    this.btnDeleteVideo = btnDeleteVideo;
    this.btnPublish = btnPublish;
    this.btnRange = btnRange;
    this.etContent = etContent;
    this.ivVideo = ivVideo;
    this.recyclerView = recyclerView;
    this.tvRange = tvRange;
    this.videoContainer = videoContainer;
    this.videoUploadView = videoUploadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, the view to pass to setContentView or to add to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityPublishMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the return value the layout's own root.
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_publish_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishMomentsBinding bind(@NonNull View rootView) {
    // Lookups run in field order, so a missing view is reported by the first id not found.
    int id;
    missingId: {
      id = R.id.btnDeleteVideo;
      ImageView btnDeleteVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteVideo == null) {
        break missingId;
      }

      id = R.id.btnPublish;
      TextView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.btnRange;
      LinearLayout btnRange = ViewBindings.findChildViewById(rootView, id);
      if (btnRange == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      // The view's class is checked only by the assignment: a view of another class with this id
      // fails with ClassCastException rather than breaking out.
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvRange;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      // findChildViewById searches all descendants of rootView, so views nested inside
      // videoContainer are found by the same kind of lookup.
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.videoUploadView;
      VideoUploadView videoUploadView = ViewBindings.findChildViewById(rootView, id);
      if (videoUploadView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast even when every child
      // is present.
      return new ActivityPublishMomentsBinding((LinearLayout) rootView, btnDeleteVideo, btnPublish,
          btnRange, etContent, ivVideo, recyclerView, tvRange, videoContainer, videoUploadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind, so a layout missing any of the nine views cannot produce a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

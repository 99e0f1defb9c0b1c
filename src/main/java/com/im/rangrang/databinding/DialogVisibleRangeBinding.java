/*
 * Binds the dialog_visible_range layout: a LinearLayout root holding a cancel TextView, two
 * FrameLayout containers and two TextViews. inflate creates the views detached and attaches them
 * only when asked, then calls bind. bind finds the five children by id and fails fast with a
 * NullPointerException that names the first absent id.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;

public final class DialogVisibleRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * A FrameLayout container rather than a TextView; its label is the separate tvNeed field.
   */
  @NonNull
  public final FrameLayout btnNeed;

  @NonNull
  public final FrameLayout btnNotNeed;

  @NonNull
  public final TextView tvNeed;

  @NonNull
  public final TextView tvNotNeed;

  private DialogVisibleRangeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull FrameLayout btnNeed, @NonNull FrameLayout btnNotNeed, @NonNull TextView tvNeed,
      @NonNull TextView tvNotNeed) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNeed = btnNeed;
    this.btnNotNeed = btnNotNeed;
    this.tvNeed = tvNeed;
    this.tvNotNeed = tvNotNeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVisibleRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVisibleRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachToParent true with a null
    // parent fails at addView, so callers that attach must pass a real parent.
    View root = inflater.inflate(R.layout.dialog_visible_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVisibleRangeBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be named in the error
    int id;
    // Each break leaves id set to the view that was not found, so the message after the block
    // names it; reaching the return means all five children exist.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnNeed;
      FrameLayout btnNeed = ViewBindings.findChildViewById(rootView, id);
      if (btnNeed == null) {
        break missingId;
      }

      id = R.id.btnNotNeed;
      FrameLayout btnNotNeed = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNeed == null) {
        break missingId;
      }

      id = R.id.tvNeed;
      TextView tvNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNeed == null) {
        break missingId;
      }

      id = R.id.tvNotNeed;
      TextView tvNotNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNeed == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose top level is another type throws
      // ClassCastException.
      return new DialogVisibleRangeBinding((LinearLayout) rootView, btnCancel, btnNeed, btnNotNeed,
          tvNeed, tvNotNeed);
    }
    // Builds the error text from the resource name of the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

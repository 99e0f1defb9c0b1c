/*
 * Inflates the view_select_text_operate layout's views into a parent the caller gives, or binds
 * views already there, and exposes five TextViews. The root is the parent view itself rather than
 * a view from the layout, so getRoot returns whatever container was passed to bind. bind checks
 * the five ids in order and throws, naming the first one absent.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;

public final class ViewSelectTextOperateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnRecall;

  @NonNull
  public final TextView btnRefer;

  @NonNull
  public final TextView btnRepost;

  private ViewSelectTextOperateBinding(@NonNull View rootView, @NonNull TextView btnCopy,
      @NonNull TextView btnDelete, @NonNull TextView btnRecall, @NonNull TextView btnRefer,
      @NonNull TextView btnRepost) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.btnRecall = btnRecall;
    this.btnRefer = btnRefer;
    this.btnRepost = btnRepost;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectTextOperateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails at once here, because the inflated views have no other container to go
    // into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind(parent) then finds
    // them among parent's children.
    inflater.inflate(R.layout.view_select_text_operate, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSelectTextOperateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in field order, and a break exits with id naming the view that failed. For
    // example, if only btnRefer is absent, copy, delete and recall are found and the error names
    // btnRefer.
    missingId: {
      id = R.id.btnCopy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnRecall;
      TextView btnRecall = ViewBindings.findChildViewById(rootView, id);
      if (btnRecall == null) {
        break missingId;
      }

      id = R.id.btnRefer;
      TextView btnRefer = ViewBindings.findChildViewById(rootView, id);
      if (btnRefer == null) {
        break missingId;
      }

      id = R.id.btnRepost;
      TextView btnRepost = ViewBindings.findChildViewById(rootView, id);
      if (btnRepost == null) {
        break missingId;
      }

      // rootView is kept uncast because it can be any container that holds the five views.
      return new ViewSelectTextOperateBinding(rootView, btnCopy, btnDelete, btnRecall, btnRefer,
          btnRepost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

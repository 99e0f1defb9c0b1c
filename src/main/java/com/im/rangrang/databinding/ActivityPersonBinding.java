/*
 * Binds an inflated activity_person tree. The title bar is found directly, while the included
 * refresh list is found as one view and wrapped by its own binding, which becomes the vrr field.
 * Construction follows the same path as the other bindings: inflate, then bind, which fails with
 * the resource name of the first missing id.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;

import sdt.library.common.widget.MyTitleBar;

/**
 * Binds activity_person. The title bar is a direct child of the ConstraintLayout root, so its
 * layout params are ConstraintLayout.LayoutParams; vrr is the nested binding of the included list.
 */
public final class ActivityPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final ViewRefreshRecyclerBinding vrr;

  private ActivityPersonBinding(@NonNull ConstraintLayout rootView, @NonNull MyTitleBar titleBar,
      @NonNull ViewRefreshRecyclerBinding vrr) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.vrr = vrr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the root is added to parent only once, below. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so the code after the labeled block names exactly the lookup
    // that came back null.
    int id;
    missingId: {
      id = R.id.titleBar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vrr;
      // Found as a plain View; the included layout's own views are checked by its nested bind().
      View vrr = ViewBindings.findChildViewById(rootView, id);
      if (vrr == null) {
        break missingId;
      }
      ViewRefreshRecyclerBinding binding_vrr = ViewRefreshRecyclerBinding.bind(vrr);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new ActivityPersonBinding((ConstraintLayout) rootView, titleBar, binding_vrr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

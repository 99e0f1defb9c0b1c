/*
 * Binds the shared list layout. bind finds the title bar, then the include's root by its id, and
 * hands that root to the nested binding's bind. Inflation and failure work as in the other view
 * bindings: inflate detached, optionally add to the parent, and throw on the first missing id. A
 * missing view inside the include fails in the nested binding's bind, not here.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;

import sdt.library.common.widget.MyTitleBar;

/**
 * Shared list screen: a title bar over the included view_refresh_recycler, bound as a nested
 * ViewRefreshRecyclerBinding under id vrr.
 */
public final class ActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar titleBar;

  /**
   * The include's own binding, so its views are reached as vrr's fields, not through this class.
   */
  @NonNull
  public final ViewRefreshRecyclerBinding vrr;

  private ActivityListBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar titleBar,
      @NonNull ViewRefreshRecyclerBinding vrr) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.vrr = vrr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, for the error message below.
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
      // Throws its own missing-view error if the included layout lacks one of its required views.
      ViewRefreshRecyclerBinding binding_vrr = ViewRefreshRecyclerBinding.bind(vrr);

      // The cast fails if the root is not the layout's LinearLayout.
      return new ActivityListBinding((LinearLayout) rootView, titleBar, binding_vrr);
    }
    // Reached only by a break, with id still naming the view that wasn't found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

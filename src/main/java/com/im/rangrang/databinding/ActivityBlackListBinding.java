/*
 * Binds the black list layout, whose root is a LinearLayout holding one included sub-layout. bind
 * finds that sub-layout by id and wraps it in a ViewRefreshRecyclerBinding, so callers reach its
 * views through the vrr field.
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

public final class ActivityBlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding rather than a plain view, so the included layout's views are reached through
   * it.
   */
  @NonNull
  public final ViewRefreshRecyclerBinding vrr;

  private ActivityBlackListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewRefreshRecyclerBinding vrr) {
    this.rootView = rootView;
    this.vrr = vrr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_black_list, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vrr;
      // Looked up as a plain View because it is then handed whole to the nested binding's own
      // bind.
      View vrr = ViewBindings.findChildViewById(rootView, id);
      if (vrr == null) {
        break missingId;
      }
      ViewRefreshRecyclerBinding binding_vrr = ViewRefreshRecyclerBinding.bind(vrr);

      return new ActivityBlackListBinding((LinearLayout) rootView, binding_vrr);
    }
    // id still holds R.id.vrr here, the only lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_contact_list, whose refresh list comes from an included layout. bind finds the
 * side bar directly, finds the root of the include by id vrr, and then delegates to
 * ViewRefreshRecyclerBinding.bind for the views inside it. The nested binding is kept as a field,
 * so callers reach the inner views through vrr.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;
import com.im.rangrang.widget.SlideSortBar.SideBarLayout;

/**
 * Holds the views of R.layout.fragment_contact_list: the included refresh list under id vrr and
 * the letter side bar laid over it.
 */
public final class FragmentContactListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SideBarLayout sideBarLayout;

  @NonNull
  public final ViewRefreshRecyclerBinding vrr;

  private FragmentContactListBinding(@NonNull FrameLayout rootView,
      @NonNull SideBarLayout sideBarLayout, @NonNull ViewRefreshRecyclerBinding vrr) {
    this.rootView = rootView;
    this.sideBarLayout = sideBarLayout;
    this.vrr = vrr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The side bar is checked before the include, so a layout missing both reports
      // sideBarLayout.
      id = R.id.sideBarLayout;
      SideBarLayout sideBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (sideBarLayout == null) {
        break missingId;
      }

      id = R.id.vrr;
      // Found as a plain View; the included layout's own views are checked by its nested bind().
      View vrr = ViewBindings.findChildViewById(rootView, id);
      if (vrr == null) {
        break missingId;
      }
      // Errors here do not pass through the break below. A view missing inside the include makes
      // the nested bind throw, and that exception names the inner id, not vrr.
      ViewRefreshRecyclerBinding binding_vrr = ViewRefreshRecyclerBinding.bind(vrr);

      // The cast requires the layout's root to stay a FrameLayout.
      return new FragmentContactListBinding((FrameLayout) rootView, sideBarLayout, binding_vrr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

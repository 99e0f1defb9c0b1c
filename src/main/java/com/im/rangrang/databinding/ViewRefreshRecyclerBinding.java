/*
 * Binds the view_refresh_recycler layout, whose root element is itself the refresh layout: bind
 * looks up only the recycler view by id and reuses the root, cast to MyRefreshLayout, as both
 * rootView and refreshLayout.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;

import sdt.library.common.widget.recycler.MyRecyclerView;
import sdt.library.common.widget.recycler.MyRefreshLayout;

public final class ViewRefreshRecyclerBinding implements ViewBinding {
  @NonNull
  private final MyRefreshLayout rootView;

  @NonNull
  public final MyRecyclerView recyclerView;

  /**
   * Same object as rootView, so either reference can be used.
   */
  @NonNull
  public final MyRefreshLayout refreshLayout;

  private ViewRefreshRecyclerBinding(@NonNull MyRefreshLayout rootView,
      @NonNull MyRecyclerView recyclerView, @NonNull MyRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public MyRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_refresh_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshRecyclerBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that is reported.
    int id;
    missingId: {
      id = R.id.recyclerView;
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      // The recycler view is the only lookup that can fail; its id is then the one reported in the
      // exception.
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is needed for the refresh layout; the cast throws ClassCastException if the root
      // is some other type.
      MyRefreshLayout refreshLayout = (MyRefreshLayout) rootView;

      return new ViewRefreshRecyclerBinding((MyRefreshLayout) rootView, recyclerView, refreshLayout
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

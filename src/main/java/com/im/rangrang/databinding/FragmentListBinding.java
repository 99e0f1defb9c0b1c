/*
 * Binds fragment_list, whose only required view is the MyRecyclerView under a FrameLayout root:
 * inflate creates the tree, and bind finds the list or throws an exception naming its id if it is
 * absent.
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

import sdt.library.common.widget.recycler.MyRecyclerView;

/**
 * Holds the single list of R.layout.fragment_list.
 */
public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyRecyclerView recyclerView;

  private FragmentListBinding(@NonNull FrameLayout rootView, @NonNull MyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent by hand after inflating, so bind still receives the
    // FrameLayout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id is always R.id.recyclerView when the block exits by break.
    missingId: {
      id = R.id.recyclerView;
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView must be this layout's FrameLayout root.
      return new FragmentListBinding((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

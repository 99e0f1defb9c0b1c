/*
 * Collects the views of the visible-range picking screen: a list of chosen entries, a search box,
 * the main list, a count label, a type label and a confirm button. bind finds all six by id in
 * field order and returns a binding only when every one exists; otherwise it throws, naming the
 * first missing id. Both inflate overloads inflate activity_visible_range detached, optionally add
 * it to the parent, and end in bind.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;
import com.im.rangrang.widget.SearchEditText;

import sdt.library.common.widget.recycler.MyRecyclerView;

/**
 * Holds the views of R.layout.activity_visible_range: the chosen avatars, the search box and the
 * list to pick from.
 */
public final class ActivityVisibleRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final SearchEditText etSearch;

  /**
   * Typed as MyRecyclerView, unlike selectedRv, so the lookup under R.id.recyclerView must find
   * that subclass.
   */
  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final RecyclerView selectedRv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvType;

  private ActivityVisibleRangeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull SearchEditText etSearch, @NonNull MyRecyclerView recyclerView,
      @NonNull RecyclerView selectedRv, @NonNull TextView tvCount, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.selectedRv = selectedRv;
    this.tvCount = tvCount;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisibleRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisibleRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_visible_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisibleRangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etSearch;
      SearchEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // If the view under this id is a plain RecyclerView rather than a MyRecyclerView, the
      // assignment throws ClassCastException instead of breaking out.
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectedRv;
      RecyclerView selectedRv = ViewBindings.findChildViewById(rootView, id);
      if (selectedRv == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityVisibleRangeBinding((LinearLayout) rootView, btnConfirm, etSearch,
          recyclerView, selectedRv, tvCount, tvType);
    }
    // Reached only when a lookup returned null; id still holds that lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

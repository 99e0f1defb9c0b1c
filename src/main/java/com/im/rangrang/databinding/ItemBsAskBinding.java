/*
 * Binds the item_bs_ask layout, a ConstraintLayout root, to six typed children: a nested
 * ConstraintLayout, a LabelsView from the labels library, a plain View and three TextViews.
 * inflate creates the root and delegates to bind, which resolves the ids in order and builds an
 * instance only when all six are found, reporting the first missing one by resource name.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.im.rangrang.R;

public final class ItemBsAskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found beneath the root, so it is a separate view from rootView even though both have the same
   * type.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final LabelsView lbAct;

  @NonNull
  public final View nameDivider;

  @NonNull
  public final TextView tvBestPrice;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  private ItemBsAskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull LabelsView lbAct,
      @NonNull View nameDivider, @NonNull TextView tvBestPrice, @NonNull TextView tvHint,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.lbAct = lbAct;
    this.nameDivider = nameDivider;
    this.tvBestPrice = tvBestPrice;
    this.tvHint = tvHint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBsAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBsAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bs_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBsAskBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.lbAct;
      // The lookup's type is inferred from this variable, so a view with this id that is not a
      // LabelsView fails with ClassCastException rather than returning null.
      LabelsView lbAct = ViewBindings.findChildViewById(rootView, id);
      if (lbAct == null) {
        break missingId;
      }

      id = R.id.nameDivider;
      // Plain View, so any kind of view with this id is accepted.
      View nameDivider = ViewBindings.findChildViewById(rootView, id);
      if (nameDivider == null) {
        break missingId;
      }

      id = R.id.tvBestPrice;
      TextView tvBestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBestPrice == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast then requires the root itself to be a
      // ConstraintLayout.
      return new ItemBsAskBinding((ConstraintLayout) rootView, contentContainer, lbAct, nameDivider,
          tvBestPrice, tvHint, tvName);
    }
    // For example, with contentContainer and lbAct found but nameDivider absent, id holds
    // R.id.nameDivider and the message ends with its name in the form package:id/nameDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

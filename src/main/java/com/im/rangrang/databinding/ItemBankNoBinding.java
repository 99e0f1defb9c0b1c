/*
 * Binds the item_bank_no layout, a ConstraintLayout root, to eight typed fields: three plain
 * Views, topDivider, divider and bottomDivider, and five TextViews. Both inflate methods create
 * the root and pass it to bind, which resolves each child id in turn and constructs the binding
 * only when all eight are present. The first id that cannot be found ends the lookup and is
 * reported by resource name in a NullPointerException.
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

import com.im.rangrang.R;

public final class ItemBankNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView copyName;

  @NonNull
  public final TextView copyNo;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleNo;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  /**
   * Receives views only from bind, where each has already been found, so no field is ever null.
   */
  private ItemBankNoBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull TextView copyName, @NonNull TextView copyNo, @NonNull View divider,
      @NonNull TextView titleNo, @NonNull View topDivider, @NonNull TextView tvName,
      @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.copyName = copyName;
    this.copyNo = copyNo;
    this.divider = divider;
    this.titleNo = titleNo;
    this.topDivider = topDivider;
    this.tvName = tvName;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while never attaching lets the parent supply the root's layout params;
    // attachment, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.item_bank_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankNoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Ids are checked in the order written, alphabetical by field name, so if both copyNo and tvNo
    // are missing only copyNo is named.
    missingId: {
      id = R.id.bottomDivider;
      // Declared as View, so any kind of view carrying this id passes; the same holds for divider
      // and topDivider.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.copyName;
      TextView copyName = ViewBindings.findChildViewById(rootView, id);
      if (copyName == null) {
        break missingId;
      }

      id = R.id.copyNo;
      TextView copyNo = ViewBindings.findChildViewById(rootView, id);
      if (copyNo == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.titleNo;
      TextView titleNo = ViewBindings.findChildViewById(rootView, id);
      if (titleNo == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException after all
      // eight lookups have succeeded.
      return new ItemBankNoBinding((ConstraintLayout) rootView, bottomDivider, copyName, copyNo,
          divider, titleNo, topDivider, tvName, tvNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

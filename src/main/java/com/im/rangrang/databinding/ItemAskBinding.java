/*
 * Binds the item_ask layout, whose root is a FrameLayout, to fourteen typed fields: twelve
 * TextViews and two ImageViews. Callers can inflate the layout through either inflate method, both
 * of which end in bind, or pass an already inflated root straight to bind. bind resolves every
 * child id in a fixed order and builds an instance only once all fourteen are found, so a returned
 * binding never holds a null field. The first id that cannot be found aborts with an exception
 * naming it.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;

public final class ItemAskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemAskAmt;

  @NonNull
  public final TextView itemAskCut;

  @NonNull
  public final TextView itemAskInfo;

  @NonNull
  public final TextView itemAskInterest;

  @NonNull
  public final TextView itemAskName;

  @NonNull
  public final TextView itemAskRate;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView titleCut;

  @NonNull
  public final TextView titleRate;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvBestPrice;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor stores them as given without checking again.
   */
  private ItemAskBinding(@NonNull FrameLayout rootView, @NonNull TextView itemAskAmt,
      @NonNull TextView itemAskCut, @NonNull TextView itemAskInfo, @NonNull TextView itemAskInterest,
      @NonNull TextView itemAskName, @NonNull TextView itemAskRate, @NonNull ImageView ivActivity,
      @NonNull ImageView ivExpand, @NonNull TextView titleCut, @NonNull TextView titleRate,
      @NonNull TextView tv1, @NonNull TextView tv3, @NonNull TextView tvActivity,
      @NonNull TextView tvBestPrice) {
    this.rootView = rootView;
    this.itemAskAmt = itemAskAmt;
    this.itemAskCut = itemAskCut;
    this.itemAskInfo = itemAskInfo;
    this.itemAskInterest = itemAskInterest;
    this.itemAskName = itemAskName;
    this.itemAskRate = itemAskRate;
    this.ivActivity = ivActivity;
    this.ivExpand = ivExpand;
    this.titleCut = titleCut;
    this.titleRate = titleRate;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tvActivity = tvActivity;
    this.tvBestPrice = tvBestPrice;
  }

  /**
   * Narrows the View return type declared by ViewBinding to FrameLayout, so callers can use the
   * root as a FrameLayout without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_ask, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent
      // or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so control falls
    // through to the throw with id still set to the view that was not found.
    missingId: {
      id = R.id.item_ask_amt;
      // The lookup's type is inferred from this variable, so a view with this id that is not a
      // TextView fails with ClassCastException here rather than yielding null.
      TextView itemAskAmt = ViewBindings.findChildViewById(rootView, id);
      if (itemAskAmt == null) {
        break missingId;
      }

      id = R.id.item_ask_cut;
      TextView itemAskCut = ViewBindings.findChildViewById(rootView, id);
      if (itemAskCut == null) {
        break missingId;
      }

      id = R.id.item_ask_info;
      TextView itemAskInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemAskInfo == null) {
        break missingId;
      }

      id = R.id.item_ask_interest;
      TextView itemAskInterest = ViewBindings.findChildViewById(rootView, id);
      if (itemAskInterest == null) {
        break missingId;
      }

      id = R.id.item_ask_name;
      TextView itemAskName = ViewBindings.findChildViewById(rootView, id);
      if (itemAskName == null) {
        break missingId;
      }

      id = R.id.item_ask_rate;
      TextView itemAskRate = ViewBindings.findChildViewById(rootView, id);
      if (itemAskRate == null) {
        break missingId;
      }

      id = R.id.ivActivity;
      ImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.titleCut;
      TextView titleCut = ViewBindings.findChildViewById(rootView, id);
      if (titleCut == null) {
        break missingId;
      }

      id = R.id.titleRate;
      TextView titleRate = ViewBindings.findChildViewById(rootView, id);
      if (titleRate == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvActivity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tvBestPrice;
      TextView tvBestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBestPrice == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a FrameLayout, even though every child was found.
      return new ItemAskBinding((FrameLayout) rootView, itemAskAmt, itemAskCut, itemAskInfo,
          itemAskInterest, itemAskName, itemAskRate, ivActivity, ivExpand, titleCut, titleRate,
          tv1, tv3, tvActivity, tvBestPrice);
    }
    // Example: if every lookup before ivActivity succeeds but ivActivity is absent, id holds
    // R.id.ivActivity and getResourceName yields a name of the form package:id/ivActivity for the
    // message. Only the first missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the view_vip_card layout's views into a required parent, or binds views already under
 * one. It exposes the card's ConstraintLayout container, an icon and four TextViews. The parent
 * itself is the root, so getRoot returns the caller's container. bind looks up the six ids in
 * field order and throws a NullPointerException naming the first one absent, so any binding it
 * returns holds all six views.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;

public final class ViewVipCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvVipDate;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView vipOptBtn;

  private ViewVipCardBinding(@NonNull View rootView, @NonNull ConstraintLayout cardContainer,
      @NonNull ImageView ivVipIcon, @NonNull TextView tvCompany, @NonNull TextView tvVipDate,
      @NonNull TextView tvVipName, @NonNull TextView vipOptBtn) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.ivVipIcon = ivVipIcon;
    this.tvCompany = tvCompany;
    this.tvVipDate = tvVipDate;
    this.tvVipName = tvVipName;
    this.vipOptBtn = vipOptBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check fails fast because the views are inflated directly into parent and bind then
    // searches parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_vip_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVipCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup sets id first, so a break carries the missing id out. For example, if
    // cardContainer and ivVipIcon exist but tvCompany does not, the error names tvCompany and the
    // last three lookups are skipped.
    missingId: {
      id = R.id.cardContainer;
      // cardContainer is searched for among the root's children like the others, so it is never
      // the root that getRoot returns.
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.ivVipIcon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvVipDate;
      TextView tvVipDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDate == null) {
        break missingId;
      }

      id = R.id.tvVipName;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.vipOptBtn;
      TextView vipOptBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipOptBtn == null) {
        break missingId;
      }

      // rootView is passed uncast, so any View holding these ids is accepted.
      return new ViewVipCardBinding(rootView, cardContainer, ivVipIcon, tvCompany, tvVipDate,
          tvVipName, vipOptBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_follower layout, a ConstraintLayout holding a title bar, two TextViews, a
 * divider View and a ViewPager2. The inflate overloads inflate without attaching, optionally add
 * the root to the parent, and hand it to bind. bind finds the five children by ID and returns a
 * binding only if every one of them exists.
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
import androidx.viewpager2.widget.ViewPager2;

import com.im.rangrang.R;

import sdt.library.common.widget.MyTitleBar;

public final class ActivityFollowerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class the layout puts under this ID is accepted without a
   * cast error.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityFollowerBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvFans, @NonNull TextView tvFollow,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.titleBar = titleBar;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the layout's root is what bind receives. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_follower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first one that finds nothing breaks out with id still naming
    // that view.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvFans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching the type getRoot
      // returns.
      return new ActivityFollowerBinding((ConstraintLayout) rootView, divider, titleBar, tvFans,
          tvFollow, viewPager);
    }
    // Reached only after a break; the resource name makes the NullPointerException message say
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

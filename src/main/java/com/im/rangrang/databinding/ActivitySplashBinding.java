/*
 * Wraps activity_splash, whose FrameLayout root holds one required image view, initBanner. inflate
 * inflates the layout detached, optionally adds it to a parent, and passes it to bind. bind finds
 * initBanner by id or throws, naming that id.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;

/**
 * Holds the single image view of R.layout.activity_splash.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView initBanner;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView initBanner) {
    this.rootView = rootView;
    this.initBanner = initBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added with addView
    // afterwards.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.initBanner;
      ImageView initBanner = ViewBindings.findChildViewById(rootView, id);
      if (initBanner == null) {
        break missingId;
      }

      // Casting to FrameLayout means a layout with a different root type fails here.
      return new ActivitySplashBinding((FrameLayout) rootView, initBanner);
    }
    // Only initBanner can be missing at this point, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

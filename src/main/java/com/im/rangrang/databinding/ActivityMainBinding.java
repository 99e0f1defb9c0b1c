/*
 * Gives typed access to the main screen's root LinearLayout and three child views found by id.
 * inflate builds the tree from R.layout.activity_main without attaching it and adds it to the
 * parent only when asked. bind then looks up each required child in turn. The first id that is not
 * found leaves the labeled block and is reported by resource name in a NullPointerException.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.im.rangrang.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomBarItem barItemChat;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final BottomBarLayout navigationView;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull BottomBarItem barItemChat,
      @NonNull FrameLayout mainFrame, @NonNull BottomBarLayout navigationView) {
    this.rootView = rootView;
    this.barItemChat = barItemChat;
    this.mainFrame = mainFrame;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name
    int id;
    // Any break skips the return and falls through to the error path, with id still set to the
    // view that was missing.
    missingId: {
      id = R.id.barItemChat;
      BottomBarItem barItemChat = ViewBindings.findChildViewById(rootView, id);
      if (barItemChat == null) {
        break missingId;
      }

      id = R.id.mainFrame;
      FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.navigationView;
      BottomBarLayout navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, barItemChat, mainFrame,
          navigationView);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

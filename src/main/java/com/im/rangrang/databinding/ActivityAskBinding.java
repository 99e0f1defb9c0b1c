/*
 * Gives typed access to the ask screen's layout, with two tab text views, a title bar and a
 * ViewPager2. inflate loads R.layout.activity_ask and calls bind, which finds each view by id and
 * only then builds the instance. A missing view makes bind throw, so every field is non-null.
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

public final class ActivityAskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tabBank;

  @NonNull
  public final TextView tabBs;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; bind calls it only once all four views were found.
   */
  private ActivityAskBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tabBank,
      @NonNull TextView tabBs, @NonNull MyTitleBar titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabBank = tabBank;
    this.tabBs = tabBs;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below so bind sees the layout's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_ask, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each search, a break leaves the first missing id in it; e.g. a
    // missing tabBs stops the search before titleBar and viewPager.
    missingId: {
      id = R.id.tabBank;
      TextView tabBank = ViewBindings.findChildViewById(rootView, id);
      if (tabBank == null) {
        break missingId;
      }

      id = R.id.tabBs;
      TextView tabBs = ViewBindings.findChildViewById(rootView, id);
      if (tabBs == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Succeeds only when rootView is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityAskBinding((ConstraintLayout) rootView, tabBank, tabBs, titleBar,
          viewPager);
    }
    // The resource name lets the message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

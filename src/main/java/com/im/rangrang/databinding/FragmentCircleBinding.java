/*
 * Binds the circle fragment's layout: inflate turns fragment_circle into a view tree with a
 * FrameLayout root, and bind finds the search title, the tab strip, the ViewPager2 and the
 * TextView buttons under it. The tabs and the pager are separate fields, so linking them is left
 * to the code that holds this binding. Every lookup must succeed before a binding exists, and the
 * object does not change afterwards.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.im.rangrang.R;
import com.im.rangrang.widget.MyTabLayout;
import com.im.rangrang.widget.TitleSearchView;

/**
 * Holds the views of R.layout.fragment_circle: the search title, the tabs over the moments pager
 * and the floating buttons.
 */
public final class FragmentCircleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnExchange;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final TextView btnType;

  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final TitleSearchView titleSearchView;

  @NonNull
  public final TextView tvPublishing;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentCircleBinding(@NonNull FrameLayout rootView, @NonNull TextView btnExchange,
      @NonNull TextView btnLogin, @NonNull TextView btnPublish, @NonNull TextView btnType,
      @NonNull MyTabLayout tabLayout, @NonNull TitleSearchView titleSearchView,
      @NonNull TextView tvPublishing, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.btnLogin = btnLogin;
    this.btnPublish = btnPublish;
    this.btnType = btnType;
    this.tabLayout = tabLayout;
    this.titleSearchView = titleSearchView;
    this.tvPublishing = tvPublishing;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_circle, parent, false);
    // Adding the child after inflating, rather than letting the inflater attach it, keeps root
    // pointing at the layout's own FrameLayout. The parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleBinding bind(@NonNull View rootView) {
    int id;
    // The eight ids are checked in alphabetical order. The first null breaks out and later views
    // are not searched at all, so each call reports only one missing id.
    missingId: {
      id = R.id.btnExchange;
      TextView btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnPublish;
      TextView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.btnType;
      TextView btnType = ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MyTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleSearchView;
      TitleSearchView titleSearchView = ViewBindings.findChildViewById(rootView, id);
      if (titleSearchView == null) {
        break missingId;
      }

      id = R.id.tvPublishing;
      TextView tvPublishing = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishing == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // ViewPager2 is checked last, so a layout missing both tabLayout and viewPager reports
      // tabLayout.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast on rootView fails if the layout's
      // root is changed from a FrameLayout.
      return new FragmentCircleBinding((FrameLayout) rootView, btnExchange, btnLogin, btnPublish,
          btnType, tabLayout, titleSearchView, tvPublishing, viewPager);
    }
    // The message carries the full resource name, for example one ending in id/viewPager when the
    // pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

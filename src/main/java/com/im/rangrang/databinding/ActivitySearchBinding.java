/*
 * Binds the search screen's layout: a search button, a search field, a title bar, two text tabs, a
 * ViewPager2 and a plain view named hdv under a ConstraintLayout root. Callers either inflate,
 * optionally attaching to a parent, or bind a view that is already inflated. Either way, bind
 * resolves all seven children before the constructor runs. Lookups follow field order, and the
 * first missing id aborts with a NullPointerException.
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
import com.im.rangrang.widget.SearchEditText;

import sdt.library.common.widget.MyTitleBar;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final SearchEditText etSearch;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View hdv;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAct;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Every argument has already passed a null check in bind, so these final fields stay non-null
   * for the binding's lifetime.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSearch,
      @NonNull SearchEditText etSearch, @NonNull View hdv, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvAct, @NonNull TextView tvUser, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.hdv = hdv;
    this.titleBar = titleBar;
    this.tvAct = tvAct;
    this.tvUser = tvUser;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built detached even when attachToParent is true, so the later addView is the
    // only attach and the view is never added twice.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Order matters only for the message: if both tvAct and viewPager are absent, the block exits
    // at tvAct and that is the name reported.
    missingId: {
      id = R.id.btnSearch;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      SearchEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.hdv;
      View hdv = ViewBindings.findChildViewById(rootView, id);
      if (hdv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAct;
      TextView tvAct = ViewBindings.findChildViewById(rootView, id);
      if (tvAct == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even after
      // all the lookups have succeeded.
      return new ActivitySearchBinding((ConstraintLayout) rootView, btnSearch, etSearch, hdv,
          titleBar, tvAct, tvUser, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

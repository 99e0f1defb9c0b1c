/*
 * Binds fragment_contact: inflate creates the tree, bind finds the search field, the tab strip and
 * the ViewPager2 below the LinearLayout root, and the constructor stores them. Every caller that
 * inflates or binds this layout goes through this class, so a change to its ids or root type
 * affects them all.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.im.rangrang.R;
import com.im.rangrang.widget.MyTabLayout;
import com.im.rangrang.widget.SearchEditText;

/**
 * Holds the views of R.layout.fragment_contact, used both by the contact fragment and by the
 * contact screen.
 */
public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchEditText etSearch;

  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentContactBinding(@NonNull LinearLayout rootView, @NonNull SearchEditText etSearch,
      @NonNull MyTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so the view handed to bind is always
    // this layout's root.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    int id;
    // A failing lookup leaves id at that view's id. For example, if etSearch is found but
    // tabLayout is not, the message names tabLayout and viewPager is never searched.
    missingId: {
      id = R.id.etSearch;
      SearchEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MyTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be the LinearLayout of this layout. Passing a child or the root of a
      // different layout fails at this cast or earlier, at a lookup.
      return new FragmentContactBinding((LinearLayout) rootView, etSearch, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

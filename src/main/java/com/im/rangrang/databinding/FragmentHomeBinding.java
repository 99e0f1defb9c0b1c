/*
 * Binds fragment_home: inflate builds the tree, and bind resolves the search title, the
 * network-error text, the type container and the ViewPager2 under the LinearLayout root. The
 * binding stores only the container, so children added to typeContainer later have no fields here
 * and must be reached through it. All four views are required; the first one missing stops the
 * lookup with an exception naming it.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.im.rangrang.R;
import com.im.rangrang.widget.TitleSearchView;

/**
 * Holds the views of R.layout.fragment_home. typeContainer is empty in the layout; the type
 * buttons are added to it at run time.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleSearchView titleSearchView;

  @NonNull
  public final TextView tvNetError;

  @NonNull
  public final LinearLayout typeContainer;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TitleSearchView titleSearchView, @NonNull TextView tvNetError,
      @NonNull LinearLayout typeContainer, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleSearchView = titleSearchView;
    this.tvNetError = tvNetError;
    this.typeContainer = typeContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's XML layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching still lets the inflater build the root's layout params
    // from its layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order titleSearchView, tvNetError, typeContainer, viewPager. id is
    // reassigned before each check, so a break carries the id of the view that failed.
    missingId: {
      id = R.id.titleSearchView;
      TitleSearchView titleSearchView = ViewBindings.findChildViewById(rootView, id);
      if (titleSearchView == null) {
        break missingId;
      }

      id = R.id.tvNetError;
      TextView tvNetError = ViewBindings.findChildViewById(rootView, id);
      if (tvNetError == null) {
        break missingId;
      }

      id = R.id.typeContainer;
      LinearLayout typeContainer = ViewBindings.findChildViewById(rootView, id);
      if (typeContainer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Constructed only when all four lookups return views.
      return new FragmentHomeBinding((LinearLayout) rootView, titleSearchView, tvNetError,
          typeContainer, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated real-name type screen and gives typed access to its two choice buttons and
 * its title bar. Both inflate methods pass the new tree to bind. bind resolves the three children
 * by id in order and throws on the first one that is missing.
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

import com.im.rangrang.R;

import sdt.library.common.widget.MyTitleBar;

public final class ActivityRealNameTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCompany;

  @NonNull
  public final TextView btnPerson;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivityRealNameTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCompany, @NonNull TextView btnPerson, @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.btnCompany = btnCompany;
    this.btnPerson = btnPerson;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no layout parameters to apply to the root, and the result
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; attachment happens through addView below, and
    // only when requested.
    View root = inflater.inflate(R.layout.activity_real_name_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameTypeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being searched, so a break reports exactly the view that
    // was not found.
    missingId: {
      id = R.id.btnCompany;
      TextView btnCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnCompany == null) {
        break missingId;
      }

      id = R.id.btnPerson;
      TextView btnPerson = ViewBindings.findChildViewById(rootView, id);
      if (btnPerson == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a layout with any other root type fails here.
      return new ActivityRealNameTypeBinding((LinearLayout) rootView, btnCompany, btnPerson,
          titleBar);
    }
    // A missing child is reported as a NullPointerException that carries the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

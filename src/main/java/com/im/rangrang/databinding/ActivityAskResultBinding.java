/*
 * Gives typed access to the ask result layout, whose root is a LinearLayout holding two text
 * views, a MyRecyclerView and a title bar. inflate loads R.layout.activity_ask_result and calls
 * bind, which finds the four views by id and only then builds the instance. A missing view makes
 * bind throw, so no field is null.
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
import sdt.library.common.widget.recycler.MyRecyclerView;

public final class ActivityAskResultBinding implements ViewBinding {
  /**
   * LinearLayout root, unlike the ConstraintLayout roots of the other screens; getRoot returns it
   * with this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCash;

  @NonNull
  public final TextView btnPrice;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final MyTitleBar titleBar;

  /**
   * Private; bind is the only caller, once all four views are found.
   */
  private ActivityAskResultBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCash,
      @NonNull TextView btnPrice, @NonNull MyRecyclerView recyclerView,
      @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.btnCash = btnCash;
    this.btnPrice = btnPrice;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below so bind always gets the
    // layout's root.
    View root = inflater.inflate(R.layout.activity_ask_result, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskResultBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being searched, so a break reports the first absent one; e.g. no
    // recyclerView means titleBar is never looked up.
    missingId: {
      id = R.id.btnCash;
      TextView btnCash = ViewBindings.findChildViewById(rootView, id);
      if (btnCash == null) {
        break missingId;
      }

      id = R.id.btnPrice;
      TextView btnPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnPrice == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new ActivityAskResultBinding((LinearLayout) rootView, btnCash, btnPrice, recyclerView,
          titleBar);
    }
    // The resource name makes the exception identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

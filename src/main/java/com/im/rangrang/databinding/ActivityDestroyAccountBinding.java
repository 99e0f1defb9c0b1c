/*
 * Binds the activity_destroy_account layout: a LinearLayout root with a title bar, a submit
 * TextView and three ViewStub placeholders, auditView, confirmView and tipView. inflate always
 * ends in bind, which resolves all five children by ID in a fixed order and throws on the first
 * one missing. The stub fields hold the ViewStub objects themselves, and this class never inflates
 * them.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;

import sdt.library.common.widget.MyTitleBar;

public final class ActivityDestroyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like confirmView and tipView, this is a ViewStub, and an inflated ViewStub removes itself from
   * the hierarchy. After inflation, this reference points to a detached stub.
   */
  @NonNull
  public final ViewStub auditView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ViewStub confirmView;

  @NonNull
  public final ViewStub tipView;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivityDestroyAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub auditView, @NonNull TextView btnSubmit, @NonNull ViewStub confirmView,
      @NonNull ViewStub tipView, @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.auditView = auditView;
    this.btnSubmit = btnSubmit;
    this.confirmView = confirmView;
    this.tipView = tipView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDestroyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDestroyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflated layout root, not the parent, reaches bind.
    // Adding it afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_destroy_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDestroyAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break fires it still holds the missing view's ID;
    // confirmView, for example, if the first two were found.
    missingId: {
      id = R.id.auditView;
      ViewStub auditView = ViewBindings.findChildViewById(rootView, id);
      if (auditView == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.confirmView;
      ViewStub confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.tipView;
      ViewStub tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityDestroyAccountBinding((LinearLayout) rootView, auditView, btnSubmit,
          confirmView, tipView, titleBar);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

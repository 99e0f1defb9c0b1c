/*
 * Binds the tag settings layout: two RecyclerViews, a next button and a title bar inside a
 * LinearLayout root. Instances come only from bind, reached directly or through either inflate
 * overload. bind finds the four children by id and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;

import sdt.library.common.widget.MyTitleBar;

public final class ActivitySettingTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView reference is held; this class sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView allTag;

  @NonNull
  public final TextView btnNext;

  /**
   * Same type as allTag, so the constructor's argument order is the only thing that keeps the two
   * lists apart.
   */
  @NonNull
  public final RecyclerView myTag;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivitySettingTagBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView allTag,
      @NonNull TextView btnNext, @NonNull RecyclerView myTag, @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.allTag = allTag;
    this.btnNext = btnNext;
    this.myTag = myTag;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then calls addView only if asked; passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_setting_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingTagBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookup order is allTag, btnNext, myTag, titleBar; with both myTag and titleBar missing,
      // the exception names myTag.
      id = R.id.allTag;
      RecyclerView allTag = ViewBindings.findChildViewById(rootView, id);
      if (allTag == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.myTag;
      RecyclerView myTag = ViewBindings.findChildViewById(rootView, id);
      if (myTag == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // A LinearLayout cast, matching the root field; any other root type throws
      // ClassCastException.
      return new ActivitySettingTagBinding((LinearLayout) rootView, allTag, btnNext, myTag,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the news detail screen: a root LinearLayout and thirteen children, namely
 * three FrameLayout buttons, two plain views, an image, a title bar and six text views. inflate
 * builds the tree from R.layout.activity_news_detail without attaching it, adds it to the parent
 * only when asked, and calls bind. bind looks up every child by id in the same order as the
 * fields. It stops at the first missing one and throws a NullPointerException naming that id, so
 * only the first absent view is reported even when several are missing. Each field is non-null
 * once construction succeeds.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;
import com.im.rangrang.widget.CornerImageView;

import sdt.library.common.widget.MyTitleBar;

public final class ActivityNewsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnLike;

  @NonNull
  public final FrameLayout btnTimeline;

  @NonNull
  public final FrameLayout btnWx;

  /**
   * Held only as a plain View; the code uses no type beyond View.
   */
  @NonNull
  public final View d1;

  @NonNull
  public final View d2;

  @NonNull
  public final CornerImageView ivImage;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvRisk;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes every child already found; it is called only from bind after all thirteen lookups
   * succeed.
   */
  private ActivityNewsDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnLike,
      @NonNull FrameLayout btnTimeline, @NonNull FrameLayout btnWx, @NonNull View d1,
      @NonNull View d2, @NonNull CornerImageView ivImage, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvAuthor, @NonNull TextView tvContent, @NonNull TextView tvLike,
      @NonNull TextView tvRisk, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.btnTimeline = btnTimeline;
    this.btnWx = btnWx;
    this.d1 = d1;
    this.d2 = d2;
    this.ivImage = ivImage;
    this.titleBar = titleBar;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvRisk = tvRisk;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name
    int id;
    // Each failed lookup breaks out here with id left on that view. For example, if tvLike is
    // absent, the loop stops there and the message names tvLike even if tvRisk is also absent.
    missingId: {
      id = R.id.btnLike;
      FrameLayout btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnTimeline;
      FrameLayout btnTimeline = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeline == null) {
        break missingId;
      }

      id = R.id.btnWx;
      FrameLayout btnWx = ViewBindings.findChildViewById(rootView, id);
      if (btnWx == null) {
        break missingId;
      }

      // d1 and d2 are looked up as plain Views, so any view type with these ids is accepted.
      id = R.id.d1;
      View d1 = ViewBindings.findChildViewById(rootView, id);
      if (d1 == null) {
        break missingId;
      }

      id = R.id.d2;
      View d2 = ViewBindings.findChildViewById(rootView, id);
      if (d2 == null) {
        break missingId;
      }

      // findChildViewById returns the view typed by the variable it is assigned to; a view of
      // another type under this id would fail the cast.
      id = R.id.ivImage;
      CornerImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvRisk;
      TextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityNewsDetailBinding((LinearLayout) rootView, btnLike, btnTimeline, btnWx, d1,
          d2, ivImage, titleBar, tvAuthor, tvContent, tvLike, tvRisk, tvTime, tvTitle);
    }
    // Reached only through a break; id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

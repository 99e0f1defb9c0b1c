/*
 * View binding for the company-type step of real-name setup: a next button, an image, four step
 * labels, a title bar and two text views. inflate builds the layout unattached, adds it to a
 * parent only on request, and hands the root to bind. bind resolves all nine children by id, in a
 * fixed order, before wrapping them. The root must be a LinearLayout, and the first child that is
 * absent is reported through a NullPointerException naming its resource.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;

import sdt.library.common.widget.MyTitleBar;

public final class ActivityRealNameCompanyTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView realNameImage;

  @NonNull
  public final TextView step1;

  @NonNull
  public final TextView step2;

  @NonNull
  public final TextView step3;

  @NonNull
  public final TextView step4;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvType;

  private ActivityRealNameCompanyTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNext, @NonNull ImageView realNameImage, @NonNull TextView step1,
      @NonNull TextView step2, @NonNull TextView step3, @NonNull TextView step4,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvIdentity, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.realNameImage = realNameImage;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.titleBar = titleBar;
    this.tvIdentity = tvIdentity;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameCompanyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form; the caller attaches the returned root where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameCompanyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. addView below does it, and only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_real_name_company_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameCompanyTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup stores its id before searching. A break therefore reaches the error code with
    // the id of the first child not found, and later children are not checked.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.realNameImage;
      ImageView realNameImage = ViewBindings.findChildViewById(rootView, id);
      if (realNameImage == null) {
        break missingId;
      }

      id = R.id.step1;
      TextView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      TextView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step3;
      TextView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step4;
      TextView step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The construction happens only after all nine lookups succeed. A root that is not a
      // LinearLayout throws ClassCastException at this cast.
      return new ActivityRealNameCompanyTypeBinding((LinearLayout) rootView, btnNext, realNameImage,
          step1, step2, step3, step4, titleBar, tvIdentity, tvType);
    }
    // The numeric id is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

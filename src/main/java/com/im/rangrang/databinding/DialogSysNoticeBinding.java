/*
 * Wraps the dialog_sys_notice layout in typed view fields. inflate builds the view tree detached,
 * adds it to the parent only when asked, and then hands it to bind. bind looks up each required
 * child by id and builds the holder only when all of them are found. The first child that is
 * missing stops the lookup and raises a NullPointerException naming its resource id.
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
import com.im.rangrang.widget.MaxHeightScrollView;

public final class DialogSysNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivSysNotice;

  @NonNull
  public final MaxHeightScrollView scrollView;

  private DialogSysNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ImageView ivSysNotice, @NonNull MaxHeightScrollView scrollView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivSysNotice = ivSysNotice;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSysNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSysNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the parent only supplies layout params; attaching happens
    // below, so attachToParent set to true needs a non-null parent because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_sys_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSysNoticeBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be named in the error
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that view's id, so the code
    // after the block names the first absent view; the return inside is reached only when all
    // three lookups succeed.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivSysNotice;
      ImageView ivSysNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivSysNotice == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a LinearLayout; any other root type
      // fails here with ClassCastException, after the child lookups have passed.
      return new DialogSysNoticeBinding((LinearLayout) rootView, btnConfirm, ivSysNotice,
          scrollView);
    }
    // getResourceName turns the numeric id into its full package:type/name text for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the dialog_update layout, whose root is a CardView.
 * inflate creates the tree detached, adds it to a parent only on request, and delegates to bind.
 * bind checks ten child ids in a fixed order and builds the holder only when every one resolves.
 * The first missing id ends the search and is reported by resource name in a NullPointerException,
 * so ids after it are never checked. Callers reach the children through the public final fields
 * and the root through getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;
import com.im.rangrang.widget.UpdateProgressView;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast, whatever widget
   * the layout puts there.
   */
  @NonNull
  public final View btnLayout;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout downloadView;

  @NonNull
  public final UpdateProgressView progressView;

  @NonNull
  public final ImageView titleBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  private DialogUpdateBinding(@NonNull CardView rootView, @NonNull View btnLayout,
      @NonNull TextView contentTitle, @NonNull LinearLayout contentView,
      @NonNull LinearLayout downloadView, @NonNull UpdateProgressView progressView,
      @NonNull ImageView titleBg, @NonNull TextView tvContent, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.contentTitle = contentTitle;
    this.contentView = contentView;
    this.downloadView = downloadView;
    this.progressView = progressView;
    this.titleBg = titleBg;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  /**
   * Narrows ViewBinding's View return type to CardView, so callers get CardView methods on the
   * root without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given; the explicit addView below
    // does the attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be named in the error
    int id;
    // Lookups run in field order; at each break id still holds the view just searched, so if
    // several views are missing only the first in this order is named.
    missingId: {
      id = R.id.btnLayout;
      View btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.contentTitle;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.downloadView;
      LinearLayout downloadView = ViewBindings.findChildViewById(rootView, id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.progressView;
      UpdateProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.titleBg;
      ImageView titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; a root of another type throws
      // ClassCastException here, after all ten child lookups have succeeded.
      return new DialogUpdateBinding((CardView) rootView, btnLayout, contentTitle, contentView,
          downloadView, progressView, titleBg, tvContent, tvStatus, tvTitle, tvVersion);
    }
    // Converts the numeric id into its package:type/name form so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

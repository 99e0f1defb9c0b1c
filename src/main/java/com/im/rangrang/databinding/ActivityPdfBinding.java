/*
 * Wraps an inflated activity_pdf view tree so callers reach its PDF view and title bar through
 * typed fields instead of repeated lookups. Both inflate overloads inflate the layout and hand the
 * root to bind. bind can also be called on a tree inflated elsewhere. It looks up each required
 * child by id and builds the binding only when both are present; otherwise it throws, naming the
 * first id not found.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.im.rangrang.R;

import sdt.library.common.widget.MyTitleBar;

/**
 * Holds the views of R.layout.activity_pdf: the title bar and the PDF view below it.
 */
public final class ActivityPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivityPdfBinding(@NonNull LinearLayout rootView, @NonNull PDFView pdfView,
      @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned root is always the layout's own
    // LinearLayout, then adds it by hand. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityPdfBinding((LinearLayout) rootView, pdfView, titleBar);
    }
    // Reached only through a break; reports the resource name rather than the bare id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

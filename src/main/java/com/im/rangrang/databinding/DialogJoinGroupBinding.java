/*
 * Binds the join-group dialog layout: inflate builds the tree from dialog_join_group and hands its
 * root to bind, which looks up eight required children and passes them to the private constructor.
 * The EditText etReason and the TextViews are stored with their XML types, and btnContainer is
 * kept untyped. The fields are final, so a binding always points at the views it was built from,
 * and re-inflating needs a new binding.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;

/**
 * Holds the views of R.layout.dialog_join_group. btnContainer is the included button row of the
 * common library, typed as a plain View because that layout has no binding class here.
 */
public final class DialogJoinGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View btnContainer;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvInviteTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogJoinGroupBinding(@NonNull LinearLayout rootView, @NonNull View btnContainer,
      @NonNull EditText etReason, @NonNull TextView tvCount, @NonNull TextView tvInviteTitle,
      @NonNull TextView tvName, @NonNull TextView tvNameTitle, @NonNull TextView tvReasonTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.etReason = etReason;
    this.tvCount = tvCount;
    this.tvInviteTitle = tvInviteTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvReasonTitle = tvReasonTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's XML layout params are not
    // applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching by hand keeps the returned view equal to the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_join_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinGroupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup; id is set before each search so
    // the message can name the view that was not found.
    missingId: {
      id = R.id.btnContainer;
      // The included layout has no binding of its own, so its root is kept as a View.
      View btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.etReason;
      // findChildViewById returns an unchecked generic type, so if the XML tag does not match the
      // declared type, the mismatch shows up here as a ClassCastException, not as a null.
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvInviteTitle;
      TextView tvInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvReasonTitle;
      TextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight lookups succeeded, so every field is non-null as the annotations promise.
      return new DialogJoinGroupBinding((LinearLayout) rootView, btnContainer, etReason, tvCount,
          tvInviteTitle, tvName, tvNameTitle, tvReasonTitle, tvTitle);
    }
    // An id that the resources cannot name makes getResourceName throw its own exception instead
    // of this one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

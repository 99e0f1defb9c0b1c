/*
 * Wraps the dialog_share layout, rooted in a ConstraintLayout, with typed references to a title
 * and three TextView buttons. inflate turns the layout into a view tree and always finishes in
 * bind. bind checks each required id in turn and either constructs the binding or throws for the
 * first id it cannot find, so a returned binding never has a null field.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLink;

  @NonNull
  public final TextView btnWxCircle;

  @NonNull
  public final TextView btnWxPerson;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes views already confirmed present, in the same
   * order as the fields.
   */
  private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLink,
      @NonNull TextView btnWxCircle, @NonNull TextView btnWxPerson, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLink = btnLink;
    this.btnWxCircle = btnWxCircle;
    this.btnWxPerson = btnWxPerson;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout to match the cast bind applies to the root.
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching only happens through
    // addView below. With attachToParent true and a null parent, that call throws.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every step sets id before its search, so after a break id identifies the missing view. If
      // btnLink and btnWxCircle are found but btnWxPerson is not, id is R.id.btnWxPerson and
      // tvTitle is never looked up.
      id = R.id.btnLink;
      TextView btnLink = ViewBindings.findChildViewById(rootView, id);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.btnWxCircle;
      TextView btnWxCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnWxCircle == null) {
        break missingId;
      }

      id = R.id.btnWxPerson;
      TextView btnWxPerson = ViewBindings.findChildViewById(rootView, id);
      if (btnWxPerson == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. Any other root class throws
      // ClassCastException even when all four children exist.
      return new DialogShareBinding((ConstraintLayout) rootView, btnLink, btnWxCircle, btnWxPerson,
          tvTitle);
    }
    // getResourceName gives the readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

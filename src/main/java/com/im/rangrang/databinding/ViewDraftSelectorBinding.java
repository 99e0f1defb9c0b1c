/*
 * Binds the five TextView children of the view_draft_selector layout, which is inflated directly
 * into a caller-supplied parent rather than under a root of its own. inflate requires that parent,
 * attaches the content to it and hands the parent to bind, so the parent becomes the binding's
 * root. bind looks up the children in a fixed order and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;

public final class ViewDraftSelectorBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate it is the parent given to inflate, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnDraftAcceptor;

  @NonNull
  public final TextView btnDraftAmt;

  @NonNull
  public final TextView btnDraftDate;

  @NonNull
  public final TextView btnDraftPrice;

  @NonNull
  public final TextView btnDraftType;

  private ViewDraftSelectorBinding(@NonNull View rootView, @NonNull TextView btnDraftAcceptor,
      @NonNull TextView btnDraftAmt, @NonNull TextView btnDraftDate,
      @NonNull TextView btnDraftPrice, @NonNull TextView btnDraftType) {
    this.rootView = rootView;
    this.btnDraftAcceptor = btnDraftAcceptor;
    this.btnDraftAmt = btnDraftAmt;
    this.btnDraftDate = btnDraftDate;
    this.btnDraftPrice = btnDraftPrice;
    this.btnDraftType = btnDraftType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDraftSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because the layout's content has nowhere else to go; a null parent fails here with
    // the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated children to parent; the returned view is not kept, because bind
    // searches parent itself.
    inflater.inflate(R.layout.view_draft_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDraftSelectorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor and landing on the throw
    // below.
    missingId: {
      id = R.id.btnDraftAcceptor;
      TextView btnDraftAcceptor = ViewBindings.findChildViewById(rootView, id);
      if (btnDraftAcceptor == null) {
        break missingId;
      }

      id = R.id.btnDraftAmt;
      TextView btnDraftAmt = ViewBindings.findChildViewById(rootView, id);
      if (btnDraftAmt == null) {
        break missingId;
      }

      id = R.id.btnDraftDate;
      TextView btnDraftDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDraftDate == null) {
        break missingId;
      }

      id = R.id.btnDraftPrice;
      TextView btnDraftPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnDraftPrice == null) {
        break missingId;
      }

      id = R.id.btnDraftType;
      TextView btnDraftType = ViewBindings.findChildViewById(rootView, id);
      if (btnDraftType == null) {
        break missingId;
      }

      return new ViewDraftSelectorBinding(rootView, btnDraftAcceptor, btnDraftAmt, btnDraftDate,
          btnDraftPrice, btnDraftType);
    }
    // For example, if btnDraftDate is absent, the first two lookups succeed, id stays at
    // btnDraftDate's id and the message names it; btnDraftPrice and btnDraftType are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

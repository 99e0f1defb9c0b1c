/*
 * Binds the item_banner_draft layout, a ConstraintLayout root, to a TextView, a LinearLayout and a
 * nested ViewItemDraftBinding built over its draftView child. bind looks up the children in order,
 * hands draftView to ViewItemDraftBinding.bind before checking the last child, and builds an
 * instance only when all three resolve; a missing id is reported by resource name.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;

public final class ItemBannerDraftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Holds a binding built over the draftView child rather than the child view itself.
   */
  @NonNull
  public final ViewItemDraftBinding draftView;

  @NonNull
  public final LinearLayout indicatorContainer;

  private ItemBannerDraftBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ViewItemDraftBinding draftView, @NonNull LinearLayout indicatorContainer) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.draftView = draftView;
    this.indicatorContainer = indicatorContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerDraftBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.draftView;
      // Looked up as a plain View, so only its presence is checked at this point.
      View draftView = ViewBindings.findChildViewById(rootView, id);
      if (draftView == null) {
        break missingId;
      }
      // Runs before indicatorContainer is looked up, so anything thrown by the nested bind
      // propagates from here and the last check never happens.
      ViewItemDraftBinding binding_draftView = ViewItemDraftBinding.bind(draftView);

      id = R.id.indicatorContainer;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; only the nested binding, not the draftView
      // view, is stored.
      return new ItemBannerDraftBinding((ConstraintLayout) rootView, btnConfirm, binding_draftView,
          indicatorContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

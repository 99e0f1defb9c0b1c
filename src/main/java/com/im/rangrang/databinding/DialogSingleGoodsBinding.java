/*
 * Wraps the dialog_single_goods layout, rooted in a ConstraintLayout, with typed references to 16
 * required child views. These include a close button and a submit button, avatar and name views,
 * goods name and price labels, an amount label, and a protocol section. inflate builds the tree
 * and always passes it to bind. bind looks up each id in field order and hands the results to the
 * private constructor, or throws on the first missing id. As a result, every field of a returned
 * binding refers to a view of the declared class. The binding wires no behaviour itself; listeners
 * and text are set by whoever holds it.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;
import com.im.rangrang.widget.GoodsCountView;
import com.im.rangrang.widget.MyCheckBox;

public final class DialogSingleGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomDivider is typed as plain View, so any view class under that id passes the lookup.
   */
  @NonNull
  public final View bottomDivider;

  /**
   * Held as MyCheckBox, so the view under this id must be that class or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final MyCheckBox btnAgree;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Typed as GoodsCountView; as with btnAgree, the layout must declare that exact class (or a
   * subclass) under this id.
   */
  @NonNull
  public final GoodsCountView goodsCountView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * priceContainer and protocolContainer are container views, held by their layout class. The
   * protocol texts are still bound as direct fields of this binding, not through the container.
   */
  @NonNull
  public final FrameLayout priceContainer;

  @NonNull
  public final ConstraintLayout protocolContainer;

  @NonNull
  public final TextView titleAmt;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvProtocolTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after all 16 lookups succeed. Adding a view means
   * adding its field, its lookup and its argument in matching positions.
   */
  private DialogSingleGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull MyCheckBox btnAgree, @NonNull ImageView btnClose,
      @NonNull TextView btnSubmit, @NonNull GoodsCountView goodsCountView,
      @NonNull ImageView ivAvatar, @NonNull FrameLayout priceContainer,
      @NonNull ConstraintLayout protocolContainer, @NonNull TextView titleAmt,
      @NonNull TextView tvAmt, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvName, @NonNull TextView tvProtocol, @NonNull TextView tvProtocolTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.btnAgree = btnAgree;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.goodsCountView = goodsCountView;
    this.ivAvatar = ivAvatar;
    this.priceContainer = priceContainer;
    this.protocolContainer = protocolContainer;
    this.titleAmt = titleAmt;
    this.tvAmt = tvAmt;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvName = tvName;
    this.tvProtocol = tvProtocol;
    this.tvProtocolTitle = tvProtocolTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as ConstraintLayout, the type bind casts the root to.
    return rootView;
  }

  @NonNull
  public static DialogSingleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root, but the view is attached only by the addView
    // below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_single_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break therefore leaves id naming the
    // first missing view. For example, if the first five views are found but ivAvatar is not, id
    // is R.id.ivAvatar and the ten later ids are never checked.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btnAgree;
      MyCheckBox btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so a view of the wrong class under this id fails
      // the cast on assignment before the null check is reached.
      id = R.id.goodsCountView;
      GoodsCountView goodsCountView = ViewBindings.findChildViewById(rootView, id);
      if (goodsCountView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      FrameLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.protocolContainer;
      ConstraintLayout protocolContainer = ViewBindings.findChildViewById(rootView, id);
      if (protocolContainer == null) {
        break missingId;
      }

      // titleAmt and tvAmt are separate required views. Removing either from the layout makes bind
      // throw here, not later when the field is used.
      id = R.id.titleAmt;
      TextView titleAmt = ViewBindings.findChildViewById(rootView, id);
      if (titleAmt == null) {
        break missingId;
      }

      id = R.id.tvAmt;
      TextView tvAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvProtocolTitle;
      TextView tvProtocolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The cast requires the given root to be
      // a ConstraintLayout, or ClassCastException is thrown even after all children were found.
      return new DialogSingleGoodsBinding((ConstraintLayout) rootView, bottomDivider, btnAgree,
          btnClose, btnSubmit, goodsCountView, ivAvatar, priceContainer, protocolContainer,
          titleAmt, tvAmt, tvGoodsName, tvGoodsPrice, tvName, tvProtocol, tvProtocolTitle,
          tvTitle);
    }
    // The missing id's resource name goes into the exception, so the failure points at the exact
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

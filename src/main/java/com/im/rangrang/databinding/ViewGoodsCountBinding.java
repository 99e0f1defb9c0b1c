/*
 * Binds the view_goods_count layout's two TextViews and its EditText, inflating the layout's
 * content straight into a required parent that then acts as the root. inflate attaches the content
 * and calls bind on that parent. bind resolves the three children by id and throws a
 * NullPointerException naming the first absent one.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;

public final class ViewGoodsCountBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnCut;

  @NonNull
  public final EditText etCount;

  private ViewGoodsCountBinding(@NonNull View rootView, @NonNull TextView btnAdd,
      @NonNull TextView btnCut, @NonNull EditText etCount) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCut = btnCut;
    this.etCount = etCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsCountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, since the content can only be attached to
    // an existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent, so bind(parent) finds btnAdd, btnCut and etCount among its descendants.
    inflater.inflate(R.layout.view_goods_count, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGoodsCountBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnCut;
      TextView btnCut = ViewBindings.findChildViewById(rootView, id);
      if (btnCut == null) {
        break missingId;
      }

      id = R.id.etCount;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      return new ViewGoodsCountBinding(rootView, btnAdd, btnCut, etCount);
    }
    // For example, if etCount is missing, both TextViews are found first and the message names
    // etCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

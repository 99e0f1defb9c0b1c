/*
 * Wraps the dialog_search_draft layout, rooted in a LinearLayout, with typed references to 22
 * required child views. The children are grouped sections for amount, date, price and type, a row
 * of nine type labels, an acceptor text field, and min/max input pairs. inflate builds the tree
 * and always ends in bind. bind resolves every id in a fixed order and passes the results to the
 * private constructor. Because bind throws on the first missing id, callers can use any field of a
 * returned binding without null checks. The binding only looks views up and attaches no listeners
 * or value rules of its own.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;
import com.im.rangrang.widget.UnitEditText;

public final class DialogSearchDraftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerPrice;

  /**
   * draftAmtView, draftDateView, draftPriceView and draftTypeView are container views. They are
   * held by their layout class, so the lookup fails with a cast error if the layout declares a
   * different type under those ids.
   */
  @NonNull
  public final LinearLayout draftAmtView;

  @NonNull
  public final LinearLayout draftDateView;

  @NonNull
  public final ConstraintLayout draftPriceView;

  /**
   * draftType1 through draftType9 are nine separate fields rather than an array, each bound to its
   * own id. Code that treats them as a group has to list all nine itself.
   */
  @NonNull
  public final TextView draftType1;

  @NonNull
  public final TextView draftType2;

  @NonNull
  public final TextView draftType3;

  @NonNull
  public final TextView draftType4;

  @NonNull
  public final TextView draftType5;

  @NonNull
  public final TextView draftType6;

  @NonNull
  public final TextView draftType7;

  @NonNull
  public final TextView draftType8;

  @NonNull
  public final TextView draftType9;

  @NonNull
  public final ConstraintLayout draftTypeView;

  @NonNull
  public final EditText etAcceptor;

  /**
   * The six UnitEditText fields form min/max pairs for amount, date and price. Nothing here
   * relates a min to its max, so any ordering check between them must be done by the caller.
   */
  @NonNull
  public final UnitEditText etMaxAmt;

  @NonNull
  public final UnitEditText etMaxDate;

  @NonNull
  public final UnitEditText etMaxPrice;

  @NonNull
  public final UnitEditText etMinAmt;

  @NonNull
  public final UnitEditText etMinDate;

  @NonNull
  public final UnitEditText etMinPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind. That is what guarantees all 22 child references are
   * non-null; a change that adds a field must also add its lookup in bind and its argument in the
   * same position.
   */
  private DialogSearchDraftBinding(@NonNull LinearLayout rootView, @NonNull View dividerPrice,
      @NonNull LinearLayout draftAmtView, @NonNull LinearLayout draftDateView,
      @NonNull ConstraintLayout draftPriceView, @NonNull TextView draftType1,
      @NonNull TextView draftType2, @NonNull TextView draftType3, @NonNull TextView draftType4,
      @NonNull TextView draftType5, @NonNull TextView draftType6, @NonNull TextView draftType7,
      @NonNull TextView draftType8, @NonNull TextView draftType9,
      @NonNull ConstraintLayout draftTypeView, @NonNull EditText etAcceptor,
      @NonNull UnitEditText etMaxAmt, @NonNull UnitEditText etMaxDate,
      @NonNull UnitEditText etMaxPrice, @NonNull UnitEditText etMinAmt,
      @NonNull UnitEditText etMinDate, @NonNull UnitEditText etMinPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerPrice = dividerPrice;
    this.draftAmtView = draftAmtView;
    this.draftDateView = draftDateView;
    this.draftPriceView = draftPriceView;
    this.draftType1 = draftType1;
    this.draftType2 = draftType2;
    this.draftType3 = draftType3;
    this.draftType4 = draftType4;
    this.draftType5 = draftType5;
    this.draftType6 = draftType6;
    this.draftType7 = draftType7;
    this.draftType8 = draftType8;
    this.draftType9 = draftType9;
    this.draftTypeView = draftTypeView;
    this.etAcceptor = etAcceptor;
    this.etMaxAmt = etMaxAmt;
    this.etMaxDate = etMaxDate;
    this.etMaxPrice = etMaxPrice;
    this.etMinAmt = etMinAmt;
    this.etMinDate = etMinDate;
    this.etMinPrice = etMinPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned typed as LinearLayout, the class bind casts the root to.
    return rootView;
  }

  @NonNull
  public static DialogSearchDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching happens only through the
    // addView below. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.dialog_search_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchDraftBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so a break leaves the first missing id in id. For
    // example, if dividerPrice and draftAmtView are found but draftDateView is not, id is
    // R.id.draftDateView and none of the later 19 ids are checked.
    missingId: {
      id = R.id.dividerPrice;
      // dividerPrice is typed as plain View, so whatever view class the layout uses satisfies this
      // lookup. The typed fields below each require their stated class.
      View dividerPrice = ViewBindings.findChildViewById(rootView, id);
      if (dividerPrice == null) {
        break missingId;
      }

      id = R.id.draftAmtView;
      LinearLayout draftAmtView = ViewBindings.findChildViewById(rootView, id);
      if (draftAmtView == null) {
        break missingId;
      }

      id = R.id.draftDateView;
      LinearLayout draftDateView = ViewBindings.findChildViewById(rootView, id);
      if (draftDateView == null) {
        break missingId;
      }

      id = R.id.draftPriceView;
      ConstraintLayout draftPriceView = ViewBindings.findChildViewById(rootView, id);
      if (draftPriceView == null) {
        break missingId;
      }

      // The nine type labels are checked from 1 to 9. If several are missing, the error names the
      // lowest-numbered one.
      id = R.id.draftType1;
      TextView draftType1 = ViewBindings.findChildViewById(rootView, id);
      if (draftType1 == null) {
        break missingId;
      }

      id = R.id.draftType2;
      TextView draftType2 = ViewBindings.findChildViewById(rootView, id);
      if (draftType2 == null) {
        break missingId;
      }

      id = R.id.draftType3;
      TextView draftType3 = ViewBindings.findChildViewById(rootView, id);
      if (draftType3 == null) {
        break missingId;
      }

      id = R.id.draftType4;
      TextView draftType4 = ViewBindings.findChildViewById(rootView, id);
      if (draftType4 == null) {
        break missingId;
      }

      id = R.id.draftType5;
      TextView draftType5 = ViewBindings.findChildViewById(rootView, id);
      if (draftType5 == null) {
        break missingId;
      }

      id = R.id.draftType6;
      TextView draftType6 = ViewBindings.findChildViewById(rootView, id);
      if (draftType6 == null) {
        break missingId;
      }

      id = R.id.draftType7;
      TextView draftType7 = ViewBindings.findChildViewById(rootView, id);
      if (draftType7 == null) {
        break missingId;
      }

      id = R.id.draftType8;
      TextView draftType8 = ViewBindings.findChildViewById(rootView, id);
      if (draftType8 == null) {
        break missingId;
      }

      id = R.id.draftType9;
      TextView draftType9 = ViewBindings.findChildViewById(rootView, id);
      if (draftType9 == null) {
        break missingId;
      }

      id = R.id.draftTypeView;
      ConstraintLayout draftTypeView = ViewBindings.findChildViewById(rootView, id);
      if (draftTypeView == null) {
        break missingId;
      }

      id = R.id.etAcceptor;
      // etAcceptor is a plain EditText while the min/max inputs are UnitEditText. Putting a plain
      // EditText under one of the min/max ids would fail the cast on assignment instead of
      // reaching the null check.
      EditText etAcceptor = ViewBindings.findChildViewById(rootView, id);
      if (etAcceptor == null) {
        break missingId;
      }

      id = R.id.etMaxAmt;
      UnitEditText etMaxAmt = ViewBindings.findChildViewById(rootView, id);
      if (etMaxAmt == null) {
        break missingId;
      }

      id = R.id.etMaxDate;
      UnitEditText etMaxDate = ViewBindings.findChildViewById(rootView, id);
      if (etMaxDate == null) {
        break missingId;
      }

      id = R.id.etMaxPrice;
      UnitEditText etMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMaxPrice == null) {
        break missingId;
      }

      id = R.id.etMinAmt;
      UnitEditText etMinAmt = ViewBindings.findChildViewById(rootView, id);
      if (etMinAmt == null) {
        break missingId;
      }

      id = R.id.etMinDate;
      UnitEditText etMinDate = ViewBindings.findChildViewById(rootView, id);
      if (etMinDate == null) {
        break missingId;
      }

      id = R.id.etMinPrice;
      UnitEditText etMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMinPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast requires the given
      // root to be a LinearLayout, or ClassCastException is thrown even after every child was
      // found.
      return new DialogSearchDraftBinding((LinearLayout) rootView, dividerPrice, draftAmtView,
          draftDateView, draftPriceView, draftType1, draftType2, draftType3, draftType4, draftType5,
          draftType6, draftType7, draftType8, draftType9, draftTypeView, etAcceptor, etMaxAmt,
          etMaxDate, etMaxPrice, etMinAmt, etMinDate, etMinPrice, tvTitle);
    }
    // The resource name of the first missing id goes into the exception message, so a layout
    // mismatch can be traced to a specific view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Bottom sheet with two choices, need and not-need. The current choice is marked with a check icon
 * and the primary text color. Tapping a choice reports it through OnStatusListener.onSave and
 * closes the sheet, while cancel closes without reporting.
 */
package com.im.rangrang.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.im.rangrang.R;
import com.im.rangrang.databinding.DialogVisibleRangeBinding;

import sdt.library.common.util.CViewUtil;

public class VisibleRangeSheet extends BottomSheetDialog implements View.OnClickListener {

    private final Context mContext;
    private final DialogVisibleRangeBinding mBinding;
    private final OnStatusListener statusListener;
    /**
     * Check icon drawn on the right of the selected label only.
     */
    private final int imgRes = R.mipmap.ic_sheet_check;

    public interface OnStatusListener {
        void onSave(boolean need);
    }

    public VisibleRangeSheet(Context context, boolean isNeed, OnStatusListener listener) {
        super(context);
        mContext = context;
        statusListener = listener;
        View v = View.inflate(context, R.layout.dialog_visible_range, null);
        mBinding = DialogVisibleRangeBinding.bind(v);
        setContentView(v);

        mBinding.btnNeed.setOnClickListener(this);
        mBinding.btnNotNeed.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);

        // Marks are set once from isNeed and never updated on tap, since a tap closes the sheet.
        if (isNeed) {
            changeStatus(mBinding.tvNeed, mBinding.tvNotNeed);
        } else {
            changeStatus(mBinding.tvNotNeed, mBinding.tvNeed);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnNeed) {
            // With a null listener both choice buttons do nothing and the sheet stays open; only
            // cancel closes it.
            if (statusListener != null) {
                statusListener.onSave(true);
                dismiss();
            }
        } else if (v == mBinding.btnNotNeed) {
            if (statusListener != null) {
                statusListener.onSave(false);
                dismiss();
            }
        } else if (v == mBinding.btnCancel) {
            dismiss();
        }
    }

    private void changeStatus(TextView selectedView, TextView unselectedView) {
        CViewUtil.setDrawableRight(selectedView, imgRes);
        // Clears every compound drawable on the unselected label, including any on the left, top
        // or bottom.
        unselectedView.setCompoundDrawables(null, null, null, null);
        selectedView.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        unselectedView.setTextColor(ContextCompat.getColor(mContext, sdt.library.common.R.color.cl_primary_text_color));
    }
}

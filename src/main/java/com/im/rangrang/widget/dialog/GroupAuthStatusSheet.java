/*
 * Bottom sheet for choosing whether joining a group needs approval, offered as two mutually
 * exclusive options and a save button. Clicking an option updates status, and changeStatus moves
 * the check icon and highlight colour. Save reports the current status to the listener and closes
 * the sheet. The constructor reuses the same click path to show the initial choice.
 */
package com.im.rangrang.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.im.rangrang.R;
import com.im.rangrang.databinding.DialogGroupAuthStatusBinding;

import sdt.library.common.util.CViewUtil;

public class GroupAuthStatusSheet extends BottomSheetDialog implements View.OnClickListener {
    private final DialogGroupAuthStatusBinding mBinding;
    private final int imgRes = R.mipmap.ic_sheet_check;
    private final Context mContext;

    /**
     * The current choice, true for the approval-needed option.
     */
    private boolean status;
    private final OnStatusListener statusListener;

    public GroupAuthStatusSheet(@NonNull Context context, boolean status, OnStatusListener statusListener) {
        super(context);
        mContext = context;
        this.status = status;
        this.statusListener = statusListener;
        View rootView = View.inflate(context, R.layout.dialog_group_auth_status, null);
        mBinding = DialogGroupAuthStatusBinding.bind(rootView);
        setContentView(rootView);

        mBinding.btnNeed.setOnClickListener(this);
        mBinding.btnNotNeed.setOnClickListener(this);
        mBinding.btnOperation.setOnClickListener(this);

        if (status) {
            // performClick runs onClick right away, so the starting option is highlighted exactly
            // as a tap would highlight it.
            mBinding.btnNeed.performClick();
        } else {
            mBinding.btnNotNeed.performClick();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnNeed) {
            status = true;
            changeStatus(mBinding.tvNeed, mBinding.tvNotNeed);
        } else if (v == mBinding.btnNotNeed) {
            status = false;
            changeStatus(mBinding.tvNotNeed, mBinding.tvNeed);
        } else if (v == mBinding.btnOperation) {
            // Without a listener, save does nothing and the sheet stays open.
            if (statusListener != null) {
                statusListener.onSave(status);
                dismiss();
            }
        }
    }

    private void changeStatus(TextView selectedView, TextView unselectedView) {
        // Clearing compound drawables removes the check icon from the option that lost the
        // selection.
        unselectedView.setCompoundDrawables(null, null, null, null);
        unselectedView.setTextColor(ContextCompat.getColor(mContext, sdt.library.common.R.color.cl_primary_text_color));

        // The selected option gets the check icon on its left and the primary colour, while the
        // other returns to the default text colour.
        CViewUtil.setDrawableLeft(selectedView, imgRes);
        selectedView.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
    }

    public interface OnStatusListener {
        void onSave(boolean status);
    }
}

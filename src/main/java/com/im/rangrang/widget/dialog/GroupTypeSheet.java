/*
 * Bottom sheet for picking a group's type, public or private, built on the same two-option layout
 * as the approval sheet with the options relabelled. type holds 1 for the first option and 2 for
 * the second. Taps set it and move the check icon, and save passes it to the listener and closes
 * the sheet.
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

public class GroupTypeSheet extends BottomSheetDialog implements View.OnClickListener {
    private final DialogGroupAuthStatusBinding mBinding;
    private final int imgRes = R.mipmap.ic_sheet_check;
    private final Context mContext;

    private int type;
    private final OnStatusListener statusListener;

    public GroupTypeSheet(@NonNull Context context, int type, OnStatusListener statusListener) {
        super(context);
        mContext = context;
        this.type = type;
        this.statusListener = statusListener;
        View rootView = View.inflate(context, R.layout.dialog_group_auth_status, null);
        mBinding = DialogGroupAuthStatusBinding.bind(rootView);
        setContentView(rootView);

        // The layout's two option labels are overwritten here, so the option views keep their
        // approval-related names but mean public and private.
        mBinding.tvNeed.setText("公开群聊");
        mBinding.tvNotNeed.setText("私密群聊");
        mBinding.btnNeed.setOnClickListener(this);
        mBinding.btnNotNeed.setOnClickListener(this);
        mBinding.btnOperation.setOnClickListener(this);

        // 1 = public group, 2 = private group
        if (type == 1) {
            mBinding.btnNeed.performClick();
        } else {
            // Any value other than 1 selects the second option. Because performClick runs onClick,
            // an incoming type of 3 becomes 2 before the sheet is shown.
            mBinding.btnNotNeed.performClick();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnNeed) {
            type = 1;
            changeStatus(mBinding.tvNeed, mBinding.tvNotNeed);
        } else if (v == mBinding.btnNotNeed) {
            type = 2;
            changeStatus(mBinding.tvNotNeed, mBinding.tvNeed);
        } else if (v == mBinding.btnOperation) {
            // With no listener, tapping save neither reports nor dismisses.
            if (statusListener != null) {
                statusListener.onSave(type);
                dismiss();
            }
        }
    }

    private void changeStatus(TextView selectedView, TextView unselectedView) {
        // Only the check icon and colours change; both options stay visible and clickable.
        unselectedView.setCompoundDrawables(null, null, null, null);
        unselectedView.setTextColor(ContextCompat.getColor(mContext, sdt.library.common.R.color.cl_primary_text_color));

        CViewUtil.setDrawableLeft(selectedView, imgRes);
        selectedView.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
    }

    public interface OnStatusListener {
        void onSave(int type);
    }
}

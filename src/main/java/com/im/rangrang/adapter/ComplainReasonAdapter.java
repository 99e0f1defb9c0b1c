/*
 * Lists complaint reasons as rows whose text taps go to the item-child click listener. The first
 * and last rows get their own top and bottom backgrounds, and the rest get the middle one.
 */
package com.im.rangrang.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.im.rangrang.R;
import com.im.rangrang.model.ComplainReasonModel;

public class ComplainReasonAdapter extends BaseQcAdapter<ComplainReasonModel> {

    public ComplainReasonAdapter() {
        super(R.layout.item_complain_reason);
        addChildClickViewIds(R.id.tvContent);
    }

    @Override
    protected void convert(@NonNull MyViewHolder helper, ComplainReasonModel item) {
        super.convert(helper, item);
        helper.setText(R.id.tvContent, item.getReason());
        TextView tvContent = helper.getView(R.id.tvContent);
        int position = helper.getLayoutPosition();
        // Position 0 is checked first, so in a one-item list that row gets only the top
        // background.
        if (position == 0) {
            tvContent.setBackgroundResource(sdt.library.common.R.drawable.cl_selector_row_white_top);
        } else if (position == getData().size() - 1) {
            tvContent.setBackgroundResource(sdt.library.common.R.drawable.cl_selector_row_white_bottom);
        } else {
            tvContent.setBackgroundResource(sdt.library.common.R.drawable.cl_selector_row_white);
        }
    }
}

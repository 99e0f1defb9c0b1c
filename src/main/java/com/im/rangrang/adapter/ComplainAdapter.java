/*
 * Binds complaint outcomes into rows showing the result time as relative conversation time, the
 * name of the reported party, and the result text.
 */
package com.im.rangrang.adapter;

import androidx.annotation.NonNull;

import com.im.rangrang.R;
import com.im.rangrang.model.ComplainModel;

import sdt.library.common.util.DateUtil;

public class ComplainAdapter extends BaseQcAdapter<ComplainModel> {

    public ComplainAdapter() {
        super(R.layout.item_complain_result);
    }

    @Override
    protected void convert(@NonNull MyViewHolder helper, ComplainModel item) {
        super.convert(helper, item);
        helper.setText(R.id.tvTime, DateUtil.getConversationTime(item.getResultTime()))
                .setText(R.id.tvName, item.getBeReportName())
                .setText(R.id.tvResult, item.getResult());
    }
}

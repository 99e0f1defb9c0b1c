/*
 * Renders invoice-result chat messages from an InvoiceResultModel found in the message's extra
 * data. When that data is absent or of another type, a new empty model is used instead.
 */
package com.im.rangrang.adapter;

import androidx.annotation.NonNull;

import com.im.rangrang.R;
import com.im.rangrang.model.InvoiceResultModel;
import com.im.rangrang.model.ai.ChatModel;

import sdt.library.common.util.DateUtil;

public class InvoiceResultAdapter extends BaseQcAdapter<ChatModel> {

    public InvoiceResultAdapter() {
        super(R.layout.item_invoice_result);
        addChildClickViewIds(R.id.btnDetail);
    }

    @Override
    protected void convert(@NonNull MyViewHolder helper, ChatModel item) {
        super.convert(helper, item);

        InvoiceResultModel extraModel;
        if (item.getExtraModel() != null && item.getExtraModel().getData() instanceof InvoiceResultModel) {
            extraModel = (InvoiceResultModel) item.getExtraModel().getData();

        } else {
            extraModel = new InvoiceResultModel();
        }

        // Status 1 shows the completion text and the detail button and hides the reason. Any other
        // status shows the cancelled text and the reason and hides the button.
        helper.setText(R.id.tvContent, extraModel.getStatus() == 1 ? "您的开票申请已完成，请至购买记录中查看" : "您的开票申请已被撤销。")
                .setText(R.id.tvOrderNo, "订单编号：" + extraModel.getOrderNo())
                .setText(R.id.tvReason, "撤销原因：" + extraModel.getReason())
                .setGone(R.id.tvReason, extraModel.getStatus() == 1)
                .setGone(R.id.btnDetail, extraModel.getStatus() != 1)
                .setText(R.id.tvTime, DateUtil.getNormalDateTime(extraModel.getGmtModified()));
    }
}

/*
 * Binds one draft listing per row of the item_draft layout from a DraftModel, filling acceptor,
 * type, amount, due date, price and publish time. It also registers the confirm and delete
 * buttons, so taps on them reach the adapter's child-click listener.
 */
package com.im.rangrang.adapter.order;

import android.text.TextUtils;

import com.im.rangrang.R;
import com.im.rangrang.adapter.BaseQcAdapter;
import com.im.rangrang.adapter.MyViewHolder;
import com.im.rangrang.model.draft.DraftModel;

import sdt.library.common.model.DateStyle;
import sdt.library.common.util.DateUtil;
import sdt.library.common.util.MoneyUtil;

public class DraftAdapter extends BaseQcAdapter<DraftModel> {

    public DraftAdapter() {
        super(R.layout.item_draft);
        addChildClickViewIds(R.id.btnConfirm);
        addChildClickViewIds(R.id.btnDelete);
    }

    @Override
    protected void convert(MyViewHolder holder, DraftModel item) {
        super.convert(holder, item);
        // The type label is hidden when its text is empty. Amounts go through MoneyUtil with a
        // unit suffix, and the date line joins the due date with the remaining days, e.g. 30 days
        // left ends in "(剩30天)".
        holder.setText(R.id.tvAcceptor,"承兑人："+item.getAcceptor())
                .setText(R.id.tvDraftType,item.getAcceptorTypeStr())
                .setVisible(R.id.tvDraftType,!TextUtils.isEmpty(item.getAcceptorTypeStr()))
                .setText(R.id.tvAmt,MoneyUtil.moneyFormatLine(item.getAmt())+"万")
                .setText(R.id.tvDate,(item.getDueDate()+"(剩"+item.getInterestDays()+"天)"))
                .setText(R.id.tvPrice,MoneyUtil.moneyFormatLine(item.getLakhFee())+"元("+MoneyUtil.moneyFormatLine(item.getAnnualInterest())+"%)")
                .setText(R.id.tvPublish, DateUtil.getDateStrLine(item.getPublishTime(), DateStyle.YYYY_MM_DD_HH_MM));
    }

}

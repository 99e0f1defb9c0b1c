/*
 * Binds one bank's quote result per row: a status message or four formatted quote figures, a
 * best-price tag, and an offer text that can expand when it is long. creditStatus decides first
 * which part shows, then whether any figure is present. The expand state is read from the item's
 * expand flag, and ivExpand is registered for child clicks, so taps on the arrow go to the list's
 * owner.
 */
package com.im.rangrang.adapter.ask;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.im.rangrang.R;
import com.im.rangrang.adapter.BaseQcAdapter;
import com.im.rangrang.adapter.MyViewHolder;
import com.im.rangrang.model.ask.AskResultModel;

import sdt.library.common.util.CViewUtil;
import sdt.library.common.util.MoneyUtil;

public class AskAdapter extends BaseQcAdapter<AskResultModel> {

    /**
     * Right padding in pixels for the collapsed offer line, computed from 20dp once the adapter is
     * attached, because converting it needs a context.
     */
    private int rightPadding;

    public AskAdapter() {
        super(R.layout.item_ask);
        addChildClickViewIds(R.id.ivExpand);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        rightPadding = CViewUtil.dp2px(getContext(), 20);
    }

    @Override
    protected void convert(@NonNull MyViewHolder holder, AskResultModel item) {
        holder.setText(R.id.item_ask_name, item.getBankName())
                .setGone(R.id.tvBestPrice, !item.getBestPrice());

        String creditStatus = item.getCreditStatus();
        TextView itemAskInfo = holder.getView(R.id.item_ask_info);
        // Made visible first, since a reused holder may have it GONE from a row that showed
        // figures.
        itemAskInfo.setVisibility(View.VISIBLE);
        // Credit status codes 30 to 60 each map to a fixed message and skip the figures. Any other
        // value, including null, falls through.
        if ("30".equals(creditStatus)) {
            itemAskInfo.setText("审核驳回,身份验证未通过");
        } else if ("40".equals(creditStatus)) {
            itemAskInfo.setText("待审核，信息待审核");
        } else if ("50".equals(creditStatus)) {
            itemAskInfo.setText("审核异常，请重新提交审核信息");
        } else if ("60".equals(creditStatus)) {
            itemAskInfo.setText("账户冻结，请联系工作人员");
        } else {
            String returnMsg = item.getReturnMsg();
            // When all four figures are empty, returnMsg is shown, or 暂无数据 if that is empty too.
            // Otherwise the message is hidden and each missing figure shows "-".
            if (TextUtils.isEmpty(item.getTenAmount()) && TextUtils.isEmpty(item.getInterest())
                    && TextUtils.isEmpty(item.getDiscountRate()) && TextUtils.isEmpty(item.getDiscountAmt())) {
                if (TextUtils.isEmpty(returnMsg)) {
                    itemAskInfo.setText("暂无数据");
                } else {
                    itemAskInfo.setText(returnMsg);
                }
            } else {
                itemAskInfo.setVisibility(View.GONE);
                String rate = !TextUtils.isEmpty(item.getTenAmount()) ? MoneyUtil.moneyFormatUnit(item.getTenAmount()) : "-";
                String gcut = !TextUtils.isEmpty(item.getInterest()) ? MoneyUtil.moneyFormatUnit(item.getInterest()) : "-";
                String yinterest = !TextUtils.isEmpty(item.getDiscountRate()) ? MoneyUtil.moneyFormat(item.getDiscountRate()) + "%" : "-";
                String potentialPrice = !TextUtils.isEmpty(item.getDiscountAmt()) ? MoneyUtil.moneyFormatUnit(item.getDiscountAmt()) : "-";
                //优惠利率
                holder.setText(R.id.item_ask_interest, yinterest)
                        //贴现费
                        .setText(R.id.item_ask_cut, gcut)
                        //票据金额
                        .setText(R.id.item_ask_rate, rate)
                        //贴预估现金额
                        .setText(R.id.item_ask_amt, potentialPrice);
            }
        }
        String offerInfo = item.getOfferInfo();
        if (offerInfo == null) offerInfo = "";
        // The regex removes newline characters so the text is measured and shown as one line.
        offerInfo = offerInfo.replaceAll("\\n", "");
        TextView tvActivity = holder.getView(R.id.tvActivity);
        float textWidth = tvActivity.getPaint().measureText(offerInfo);
        // The threshold is 238 + 69 = 307dp in pixels, and the arrow shows only when the measured
        // width is above it.
        float desiredWidth = CViewUtil.dp2px(getContext(), 238 + 69);

        if (textWidth > desiredWidth) {
            holder.setVisible(R.id.ivExpand, true);
            ImageView ivExpand = holder.getView(R.id.ivExpand);
            // Expanded turns the arrow 180 degrees and allows up to 100 lines. Collapsed keeps one
            // line with rightPadding at its end.
            if (item.getExpand()) {
                ivExpand.setRotation(180);
                tvActivity.setMaxLines(100);
                tvActivity.setPadding(0, 0, 0, 0);
            } else {
                ivExpand.setRotation(0);
                tvActivity.setMaxLines(1);
                tvActivity.setPadding(0, 0, rightPadding, 0);
            }
        } else {
            // Short text hides the arrow and clears any padding a reused holder may still carry.
            holder.setGone(R.id.ivExpand, true);
            tvActivity.setPadding(0, 0, 0, 0);
        }
        tvActivity.setText(offerInfo);
    }
}

/*
 * Binds one institution's quote per row: name, best-price tag, limit hint, label tags, and a quote
 * block built in code inside a ConstraintLayout. Each quote entry becomes a label and value pair
 * stacked under the previous one, with an optional warning badge below it. With no entries, a
 * single centered tip replaces the block. The container is emptied on every bind, so views never
 * pile up across reused holders.
 */
package com.im.rangrang.adapter.ask;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.donkingliang.labels.LabelsView;
import com.im.rangrang.R;
import com.im.rangrang.adapter.BaseQcAdapter;
import com.im.rangrang.adapter.MyViewHolder;
import com.im.rangrang.model.ask.BsAskModel;

import sdt.library.common.util.CViewUtil;

public class BsAskAdapter extends BaseQcAdapter<BsAskModel> {

    public BsAskAdapter() {
        super(R.layout.item_bs_ask);
    }

    @Override
    protected void convert(@NonNull MyViewHolder holder, BsAskModel item) {
        super.convert(holder, item);
        holder.setText(R.id.tvName, item.getName())
                .setGone(R.id.tvBestPrice, !item.getBestPrice());

        if (item.getTransactionDesc() != null) {
            //最大/最小限额
            holder.setText(R.id.tvHint, item.getTransactionDesc().getBillLimit());
        } else {
            // Cleared so a reused holder does not keep another item's limit text.
            holder.setText(R.id.tvHint, "");
        }

        //优惠标签
        LabelsView lbAct = holder.getView(R.id.lbAct);
        lbAct.setLabels(item.getCharacts());

        //报价列表
        ConstraintLayout container = holder.getView(R.id.contentContainer);
        container.removeAllViews();

        if (item.getContents() != null) {
            int topId = 0;
            for (BsAskModel.ContentsDTO answer : item.getContents()) {
                TextView tvLeft = new TextView(getContext());
                tvLeft.setId(View.generateViewId());
                tvLeft.setTextColor(ContextCompat.getColor(getContext(), sdt.library.common.R.color.cl_secondary_text_color));

                TextView tvRight = new TextView(getContext());
                tvRight.setId(View.generateViewId());

                String unit = "";
                // The unit in the description moves to the value: desc "利率(%)" with value "2.5"
                // gives "利率：" and "2.5%". The "(%)" unit is checked before "(元)", a null desc
                // leaves the label empty, and an empty value shows "--" with no unit.
                String des = answer.getDesc();
                if (des != null) {
                    if (answer.getDesc().contains("(%)")) {
                        des = des.replace("(%)", "");
                        unit = "%";
                    } else if (answer.getDesc().contains("(元)")) {
                        des = des.replace("(元)", "");
                        unit = "元";
                    }
                    tvLeft.setText(des + "：");
                }

                String ans = answer.getValue();
                if (TextUtils.isEmpty(ans)) {
                    tvRight.setText("--");
                } else {
                    tvRight.setText(ans + unit);
                }

                container.addView(tvLeft);
                container.addView(tvRight);

                // The set is cloned after both views are added so it holds constraints for every
                // current child; applyTo then applies it to the whole container.
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(container);

                constraintSet.connect(tvLeft.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                // The label starts at the parent edge and is pinned to the top and bottom of the
                // value, so it lines up with the value's row while the value sits right after it.
                constraintSet.connect(tvLeft.getId(), ConstraintSet.TOP, tvRight.getId(), ConstraintSet.TOP);
                constraintSet.connect(tvLeft.getId(), ConstraintSet.BOTTOM, tvRight.getId(), ConstraintSet.BOTTOM);
                constraintSet.connect(tvRight.getId(), ConstraintSet.START, tvLeft.getId(), ConstraintSet.END);

                // topId 0 means no row has been placed yet, and generated view ids are never 0.
                // The first value hangs from the parent top; later ones sit 8dp below the last
                // placed view.
                if (topId == 0) {
                    constraintSet.connect(tvRight.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                } else {
                    constraintSet.connect(tvRight.getId(), ConstraintSet.TOP, topId, ConstraintSet.BOTTOM, CViewUtil.dp2px(getContext(), 8));
                }
                topId = tvRight.getId();

                constraintSet.applyTo(container);
                //Explain
                if (!TextUtils.isEmpty(answer.getExplain())) {
                    TextView tvDesc = new TextView(getContext());
                    tvDesc.setTextColor(ContextCompat.getColor(getContext(), sdt.library.common.R.color.cl_warning_color));
                    tvDesc.setPadding(CViewUtil.dp2px(getContext(), 6), CViewUtil.dp2px(getContext(), 2),
                            CViewUtil.dp2px(getContext(), 6), CViewUtil.dp2px(getContext(), 2));
                    tvDesc.setId(View.generateViewId());
                    tvDesc.setBackgroundResource(R.drawable.bg_warning_red_4);
                    tvDesc.setText(answer.getExplain());
                    tvDesc.setTextSize(12);
                    container.addView(tvDesc);

                    // Cloning again picks up the newly added badge before its constraints are
                    // added.
                    constraintSet.clone(container);
                    constraintSet.connect(tvDesc.getId(), ConstraintSet.TOP, tvRight.getId(), ConstraintSet.BOTTOM, CViewUtil.dp2px(getContext(), 8));
                    constraintSet.connect(tvDesc.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                    topId = tvDesc.getId();
                    constraintSet.applyTo(container);
                }
            }
        } else {
            TextView tvInquiryTip = new TextView(getContext());
            tvInquiryTip.setGravity(Gravity.CENTER);

            String inquiryDesc = item.getInquiryDesc();
            // The tip is 60dp tall for the no-quote case with its icon and 40dp for text-only
            // tips.
            int height = 60;
            if (inquiryDesc == null) {
                CViewUtil.setDrawableTop(tvInquiryTip, R.mipmap.no_price);
                tvInquiryTip.setCompoundDrawablePadding(CViewUtil.dp2px(getContext(), 8));
                tvInquiryTip.setTextColor(ContextCompat.getColor(getContext(), sdt.library.common.R.color.cl_third_text_color));
                tvInquiryTip.setText("暂无报价");
            } else {
                // Text containing 统一年化利率 keeps only the part before the first full-width comma, so
                // "A，B" shows "A". Text starting with 扫码提交 is replaced by a fixed prompt.
                if (inquiryDesc.contains("统一年化利率")) {
                    tvInquiryTip.setText(inquiryDesc.split("，")[0]);
                } else if (inquiryDesc.startsWith("扫码提交")){
                    tvInquiryTip.setText("去pc端扫码提交查询");
                } else {
                    tvInquiryTip.setText(inquiryDesc);
                }
                height = 40;
            }

            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    CViewUtil.dp2px(getContext(), height));

            // Added with MATCH_PARENT width and the chosen height converted from dp to pixels.
            container.addView(tvInquiryTip, params);
        }
    }
}

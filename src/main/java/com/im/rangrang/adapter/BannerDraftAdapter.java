/*
 * Renders draft listings as carousel pages, with a dot indicator drawn inside every page. The
 * carousel library supplies the list and calls onCreateHolder and then onBindView for each page.
 * The confirm button passes that page's DraftModel to the OnDraftClickListener given at
 * construction.
 */
package com.im.rangrang.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.im.rangrang.R;
import com.im.rangrang.model.draft.DraftModel;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import sdt.library.common.model.DateStyle;
import sdt.library.common.util.CViewUtil;
import sdt.library.common.util.DateUtil;
import sdt.library.common.util.MoneyUtil;

public class BannerDraftAdapter extends BannerAdapter<DraftModel, BannerDraftAdapter.BannerHolder> {

    /**
     * May be null; the click handler checks it before calling.
     */
    private final OnDraftClickListener listener;

    public BannerDraftAdapter(List<DraftModel> data, OnDraftClickListener listener) {
        super(data);
        this.listener = listener;
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_draft, parent, false);
        return new BannerHolder(view);
    }

    @Override
    public void onBindView(BannerHolder holder, DraftModel data, int position, int size) {
        // Amount is formatted by MoneyUtil and suffixed with 万, the ten-thousand unit.
        holder.tvAmt.setText(MoneyUtil.moneyFormatLine(data.getAmt()) + "万");
        holder.tvAcceptor.setText(data.getAcceptor());
        // Due date is followed by the remaining days, e.g. "(剩30天)" when getInterestDays returns
        // 30.
        holder.tvDate.setText(data.getDueDate() + "(剩" + data.getInterestDays() + "天)");
        // Lakh fee first, then the annual interest as a percentage in parentheses.
        holder.tvPrice.setText(MoneyUtil.moneyFormatLine(data.getLakhFee()) + "(" + MoneyUtil.moneyFormatLine(data.getAnnualInterest()) + "%)");
        holder.tvDraftType.setText(data.getAcceptorTypeStr());
        // INVISIBLE rather than GONE keeps the tag's space, so nearby views stay in place when the
        // type string is empty.
        holder.tvDraftType.setVisibility(TextUtils.isEmpty(data.getAcceptorTypeStr()) ? View.INVISIBLE : View.VISIBLE);
        holder.tvPublish.setText(DateUtil.getDateStrLine(data.getPublishTime(), DateStyle.YYYY_MM_DD_HH_MM));

        //Android 原生实现圆点指示器
        //创建小圆点(shape,LinearLayout)->[定义宽高，圆点的半径，选中非选中颜色，间隔。])。
        holder.container.removeAllViews();
        // Old dots are removed first because holders are reused; without that, a rebound page
        // would keep the dots from its earlier binds. 8dp serves as both the dot diameter and the
        // gap.
        int dotSize = CViewUtil.dp2px(holder.container.getContext(), 8);
        // One dot per page, each with a right margin equal to its size; with size 3 and position 1
        // the second dot is filled and the other two are outlined.
        for (int i = 0; i < size; i++) {
            View view = new View(holder.container.getContext());
            if (i == position) {
                view.setBackgroundResource(R.drawable.bg_blue_circle);
            } else {
                view.setBackgroundResource(R.drawable.bg_blue_circle_stroke);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            params.rightMargin = dotSize;
            holder.container.addView(view, params);
        }

        // Set again on every bind so the click carries this page's data, not the data of a reused
        // holder.
        holder.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(data);
                }
            }
        });
    }

    static class BannerHolder extends RecyclerView.ViewHolder {

        public TextView tvAmt, tvAcceptor, tvDate, tvPrice, tvPublish;
        public LinearLayout container;
        public TextView btnConfirm, tvDraftType;

        public BannerHolder(@NonNull View view) {
            super(view);
            tvAmt = view.findViewById(R.id.tvAmt);
            tvAcceptor = view.findViewById(R.id.tvAcceptor);
            tvDate = view.findViewById(R.id.tvDate);
            tvPrice = view.findViewById(R.id.tvPrice);
            tvPublish = view.findViewById(R.id.tvPublish);
            container = view.findViewById(R.id.indicatorContainer);
            btnConfirm = view.findViewById(R.id.btnConfirm);
            tvDraftType = view.findViewById(R.id.tvDraftType);
        }
    }

    /**
     * Called when a page's confirm button is tapped.
     */
    public interface OnDraftClickListener {

        void onClick(DraftModel item);
    }
}

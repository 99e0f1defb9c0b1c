/*
 * Feeds an endless horizontal ticker of tips. Once data is set, getItemCount reports
 * Integer.MAX_VALUE and each adapter position wraps onto the real list by modulo, so the list
 * repeats. Each row is a TextView; the tip's content, the highlight color and the corp name and
 * amount are handed to SpanUtil.colorSpan to build the shown text.
 */
package com.im.rangrang.widget.wheel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.im.rangrang.R;
import com.im.rangrang.model.ScrollTipModel;

import java.util.List;

import sdt.library.common.util.SpanUtil;

public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.BaseViewHolder> {

    /**
     * Null until setData; it must not be empty when bound, since the modulo in onBindViewHolder
     * divides by its size.
     */
    private List<ScrollTipModel> mData;

    private
    @ColorInt
    int highlightColor;

    class BaseViewHolder extends RecyclerView.ViewHolder {

        TextView tv;

        public BaseViewHolder(View itView) {
            super(itView);
            tv = (TextView) itView;
        }
    }

    /**
     * Does not notify the adapter; the caller has to call notifyDataSetChanged afterwards.
     */
    public void setData(List<ScrollTipModel> mData) {
        this.mData = mData;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wheel, parent, false);
        // Resolved while each holder is created, so it is set before any bind reads it.
        highlightColor=ContextCompat.getColor(itView.getContext(), R.color.colorPrimary);
        return new BaseViewHolder(itView);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {


        // Example: with 3 tips, position 7 maps to 7 % 3 = 1, the second tip.
        ScrollTipModel msg = mData.get(position % mData.size());

        holder.tv.setText(SpanUtil.colorSpan(highlightColor, msg.getContent(), new String[]{msg.getCorpName(), msg.getAmt()}));


    }


    @Override
    public int getItemCount() {
        if (null == mData) {
            return 0;
        }
        // A huge count lets a smooth scroll toward the last position keep running for a very long
        // time over the repeating list.
        return Integer.MAX_VALUE;
    }
}

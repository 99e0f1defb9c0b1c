/*
 * Uses the same endless-list scheme as the tip adapter, but for system notices. Once data is set
 * the count is Integer.MAX_VALUE, and each position is wrapped onto the list by modulo and shown
 * as that notice's title in a single TextView.
 */
package com.im.rangrang.widget.wheel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.im.rangrang.R;
import com.im.rangrang.model.SysNoticeModel;

import java.util.List;

public class AutoPollVerticalAdapter extends RecyclerView.Adapter<AutoPollVerticalAdapter.BaseViewHolder> {

    public List<SysNoticeModel> mData;

    class BaseViewHolder extends RecyclerView.ViewHolder {

        TextView tv;

        public BaseViewHolder(View itView) {
            super(itView);
            // The item layout's root view has to be a TextView, or this cast throws.
            tv = (TextView) itView;
        }
    }

    /**
     * The list is not copied and the adapter is not notified, so the caller must call
     * notifyDataSetChanged.
     */
    public void setData(List<SysNoticeModel> mData) {
        this.mData = mData;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sys_notice, parent, false);
        return new BaseViewHolder(itView);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {


        // Example: with 4 notices, position 9 shows 9 % 4 = 1, the second notice's title.
        SysNoticeModel msg = mData.get(position % mData.size());

        holder.tv.setText(msg.getTitle());


    }


    @Override
    public int getItemCount() {
        if (null == mData) {
            return 0;
        }
        return Integer.MAX_VALUE;
    }
}

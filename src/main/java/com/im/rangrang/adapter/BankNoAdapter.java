/*
 * Binds bank branch records into search-result rows, highlighting the keyword inside each branch's
 * code and name through setAccentText.
 */
package com.im.rangrang.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.im.rangrang.R;
import com.im.rangrang.adapter.search.BaseSearchAdapter;
import com.im.rangrang.model.BankNoModel;

public class BankNoAdapter extends BaseSearchAdapter<BankNoModel> {

    public BankNoAdapter() {
        super(R.layout.item_bank_no);
        // Taps on either copy view arrive through the adapter's item-child click listener, not the
        // row click.
        addChildClickViewIds(R.id.copyName, R.id.copyNo);
    }

    @Override
    protected void convert(@NonNull MyViewHolder helper, BankNoModel item) {
        super.convert(helper, item);
        // Only the first row (position 0) hides its divider.
        helper.setGone(R.id.divider, getItemPosition(item) == 0);
        TextView tvNo = helper.getView(R.id.tvNo);
        TextView tvName = helper.getView(R.id.tvName);
        setAccentText(tvNo, item.getBranchCnaps());
        setAccentText(tvName, item.getBranchName());
    }
}

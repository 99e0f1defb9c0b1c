/*
 * Lists acceptor entries by bank name and hides the divider on the row at layout position 0, so
 * the first row has no separator.
 */
package com.im.rangrang.adapter.ask;

import androidx.annotation.NonNull;

import com.im.rangrang.R;
import com.im.rangrang.adapter.BaseQcAdapter;
import com.im.rangrang.adapter.MyViewHolder;
import com.im.rangrang.model.AcceptorModel;

public class AcceptorAdaptor extends BaseQcAdapter<AcceptorModel> {
    public AcceptorAdaptor() {
        super(R.layout.item_acceptor);
    }

    @Override
    protected void convert(@NonNull MyViewHolder holder, AcceptorModel item) {
        super.convert(holder, item);

        holder.setText(R.id.tvName, item.getBankName())
                .setGone(R.id.divider,holder.getLayoutPosition() == 0);

    }

}

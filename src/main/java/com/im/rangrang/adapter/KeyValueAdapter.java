/*
 * Shows a feed of MomentsModel posts. The full bind fills avatar, name, text, relative time and
 * media, then runs the payload bind to draw the comment and like counts. A later notify with
 * PAYLOAD_COUNT redraws only those counts and the like icon. circleWidth is set when the adapter
 * is attached to its RecyclerView and is passed to each row's media view.
 */
package com.im.rangrang.adapter;

import com.im.rangrang.R;
import com.im.rangrang.model.KeyValueModel;

public class KeyValueAdapter extends BaseQcAdapter<KeyValueModel> {

    public KeyValueAdapter() {
        super(R.layout.item_acceptor);
    }

    @Override
    protected void convert(MyViewHolder holder, KeyValueModel item) {
        super.convert(holder, item);
        holder.setText(R.id.tvName, item.getKey())
                .setGone(R.id.divider, holder.getLayoutPosition() == 0);
    }
}

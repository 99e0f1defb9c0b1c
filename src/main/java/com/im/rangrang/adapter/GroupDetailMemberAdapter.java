/*
 * Binds group members on the detail screen as a stroked circular avatar plus display name.
 */
package com.im.rangrang.adapter;

import androidx.annotation.NonNull;

import com.im.rangrang.R;
import com.im.rangrang.model.db.PersonModel;

public class GroupDetailMemberAdapter extends BaseQcAdapter<PersonModel> {

    public GroupDetailMemberAdapter() {
        super(R.layout.item_group_detail_member);
    }

    @Override
    protected void convert(@NonNull MyViewHolder helper, PersonModel item) {
        super.convert(helper, item);
        helper.setCircleStrokeImg(R.id.ivAvatar, item.avatar)
                .setText(R.id.tvName, item.getShowName());
    }
}

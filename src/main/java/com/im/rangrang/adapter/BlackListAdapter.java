/*
 * Binds blocked profiles into rows that show a stroked circular avatar and the name returned by
 * getShowName.
 */
package com.im.rangrang.adapter;

import androidx.annotation.NonNull;

import com.im.rangrang.R;
import com.im.rangrang.model.db.ProfileModel;

public class BlackListAdapter extends BaseQcAdapter<ProfileModel> {

    public BlackListAdapter() {
        super(R.layout.item_black);
    }

    @Override
    protected void convert(@NonNull MyViewHolder helper, ProfileModel item) {
        super.convert(helper, item);
        helper.setCircleStrokeImg(R.id.ivAvatar, item.avatar)
                .setText(R.id.tvName, item.getShowName());
    }
}

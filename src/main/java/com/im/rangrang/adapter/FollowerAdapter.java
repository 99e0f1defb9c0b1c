/*
 * Binds follower profiles with avatar, display name, and moment and fan counts, each prefixed by
 * its label, e.g. "粉丝数 12".
 */
package com.im.rangrang.adapter;

import androidx.annotation.NonNull;

import com.im.rangrang.R;
import com.im.rangrang.model.db.ProfileModel;

public class FollowerAdapter extends BaseQcAdapter<ProfileModel> {

    public FollowerAdapter() {
        super(R.layout.item_follower);
    }

    @Override
    protected void convert(@NonNull MyViewHolder helper, ProfileModel item) {
        super.convert(helper, item);
        helper.setCircleStrokeImg(R.id.ivAvatar, item.avatar)
                .setText(R.id.tvName, item.getShowName())
                .setText(R.id.tvMomentsCount, "动态 " + item.momentNum)
                .setText(R.id.tvFansCount, "粉丝数 " + item.fanNum);
    }
}

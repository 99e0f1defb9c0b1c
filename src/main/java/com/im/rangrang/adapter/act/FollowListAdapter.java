/*
 * Binds followed profiles to list rows, showing the avatar, display name, follow time, and a
 * FollowButton whose state comes from followEachStatus. The follow button is registered for child
 * clicks, so the list's owner handles those taps.
 */
package com.im.rangrang.adapter.act;

import androidx.annotation.NonNull;

import com.im.rangrang.R;
import com.im.rangrang.adapter.BaseQcAdapter;
import com.im.rangrang.adapter.MyViewHolder;
import com.im.rangrang.model.db.ProfileModel;
import com.im.rangrang.widget.FollowButton;

import sdt.library.common.util.DateUtil;

public class FollowListAdapter extends BaseQcAdapter<ProfileModel> {

    public FollowListAdapter() {
        super(R.layout.item_follow);
        addChildClickViewIds(R.id.btnFollow);
    }

    @Override
    protected void convert(@NonNull MyViewHolder holder, ProfileModel item) {
        super.convert(holder, item);
        // The divider is hidden for the item at position 0, so the first row has no separator.
        holder.setCircleStrokeImg(R.id.ivAvatar, item.avatar)
                .setText(R.id.tvName, item.getShowName())
                .setText(R.id.tvTime, DateUtil.getConversationTime(item.followTime))
                .setGone(R.id.divider, getItemPosition(item) == 0);
        FollowButton btnFollow = holder.getView(R.id.btnFollow);
        btnFollow.setStatus(item.followEachStatus);
    }
}

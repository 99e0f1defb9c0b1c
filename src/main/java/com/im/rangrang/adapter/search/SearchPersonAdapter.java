/*
 * Binds person search results with avatar, counts, follow state, and a highlighted name and user
 * number. The follow button is registered for child clicks.
 */
package com.im.rangrang.adapter.search;

import android.widget.TextView;

import com.im.rangrang.R;
import com.im.rangrang.adapter.MyViewHolder;
import com.im.rangrang.model.db.ProfileModel;
import com.im.rangrang.widget.FollowButton;

public class SearchPersonAdapter extends BaseSearchAdapter<ProfileModel> {
    public SearchPersonAdapter() {
        super(R.layout.item_search_person);
        addChildClickViewIds(R.id.btnFollow);
    }

    @Override
    protected void convert(MyViewHolder holder, ProfileModel item) {
        super.convert(holder, item);
        // The fan count and divider are made visible on every bind, because a recycled holder may
        // still carry the gone state set below for an earlier row.
        holder.setCircleStrokeImg(R.id.ivAvatar, item.avatar)
                .setText(R.id.tvMomentsCount, "动态 " + item.momentNum)
                .setText(R.id.tvFansCount, "粉丝数 " + item.fanNum)
                .setVisible(R.id.tvFansCount, true)
                .setVisible(R.id.vd, true);

        FollowButton followButton = holder.getView(R.id.btnFollow);
        followButton.setStatus(item.followEachStatus);

        TextView tvName = holder.getView(R.id.tvName);
        setAccentText(tvName, item.getShowName());
        TextView tvUserNo = holder.getView(R.id.tvUserNo);
        setAccentText(tvUserNo, "让让号：" + item.userNo);

        // When a keyword is set but the display name lacks it, the moments-count view is reused to
        // show the highlighted nickname, and the fan count and divider are hidden. A null keyword
        // skips this branch.
        if(keyword != null && !item.getShowName().contains(keyword)) {
            TextView tvMomentsCount = holder.getView(R.id.tvMomentsCount);
            setAccentText(tvMomentsCount, item.nickname);

            holder.setGone(R.id.tvFansCount, true)
                    .setGone(R.id.vd, true);
        }
    }
}

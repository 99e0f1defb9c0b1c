/*
 * Binds moment search results: avatar, display name and a conversation-style time built from the
 * publish time, with the moment's text highlighted for the current keyword.
 */
package com.im.rangrang.adapter.search;

import android.widget.TextView;

import com.im.rangrang.R;
import com.im.rangrang.adapter.MyViewHolder;
import com.im.rangrang.model.MomentsModel;

import sdt.library.common.util.DateUtil;

public class SearchMomentsAdapter extends BaseSearchAdapter<MomentsModel> {

    public SearchMomentsAdapter() {
        super(R.layout.item_search_results);
    }

    @Override
    protected void convert(MyViewHolder holder, MomentsModel item) {
        super.convert(holder, item);
        holder.setCircleStrokeImg(R.id.ivAvatar, item.getAvatar())
                .setText(R.id.tvName, item.getShowName())
                .setText(R.id.tvTime, DateUtil.getConversationTime(Long.valueOf(item.getPublishTime())));
        // Content goes through setAccentText, so the keyword is colored wherever it appears in the
        // text.
        TextView tvContent = holder.getView(R.id.tvContent);
        setAccentText(tvContent, item.getWritingContent());
    }
}

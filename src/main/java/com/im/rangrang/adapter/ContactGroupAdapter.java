/*
 * Binds group contacts with an optional section header, member count, profile text and creator
 * tag, and highlights the search keyword in the display name.
 */
package com.im.rangrang.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.im.rangrang.R;
import com.im.rangrang.adapter.search.BaseSearchAdapter;
import com.im.rangrang.model.db.GroupModel;

public class ContactGroupAdapter extends BaseSearchAdapter<GroupModel> {

    public ContactGroupAdapter() {
        super(R.layout.item_contact_group);
    }

    @Override
    protected void convert(@NonNull MyViewHolder helper, GroupModel item) {
        super.convert(helper, item);
        // The section header shows only on items flagged isHeader, and the profile line hides when
        // the profile text is empty.
        helper.setCircleStrokeImg(R.id.ivAvatar, item.groupAvatarImg)
                .setGone(R.id.tvSection, !item.isHeader)
                .setText(R.id.tvSection, item.word)
                .setText(R.id.tvCount, "(" + item.groupUserNum + "人)")
                .setText(R.id.tvContent, item.groupProfile)
                .setGone(R.id.tvContent, TextUtils.isEmpty(item.groupProfile))
                .setGone(R.id.tvLabel, !item.isCreator());
        TextView tvName = helper.getView(R.id.tvName);
        setAccentText(tvName, item.getShowName());

        //群备注等信息的匹配
        if (keyword != null) {
            // When the display name lacks the keyword, the content line is forced visible and its
            // profile text is replaced by the prefixed group name, highlighted.
            if (!item.getShowName().contains(keyword)) {
                helper.setVisible(R.id.tvContent, true);
                TextView content = helper.getView(R.id.tvContent);
                setAccentText(content, ("群名称：" + item.groupName), 4);
            }
        }
    }
}

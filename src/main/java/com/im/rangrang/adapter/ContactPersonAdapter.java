/*
 * Binds person contacts with an optional section header and a display name that highlights the
 * search keyword.
 */
package com.im.rangrang.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.im.rangrang.R;
import com.im.rangrang.adapter.search.BaseSearchAdapter;
import com.im.rangrang.model.db.PersonModel;

public class ContactPersonAdapter extends BaseSearchAdapter<PersonModel> {

    public ContactPersonAdapter() {
        super(R.layout.item_contact_person);
    }

    @Override
    protected void convert(@NonNull MyViewHolder helper, PersonModel item) {
        super.convert(helper, item);
        helper.setCircleStrokeImg(R.id.ivAvatar, item.avatar)
                .setGone(R.id.tvSection, !item.isHeader)
                .setText(R.id.tvSection, item.word);
        TextView tvName = helper.getView(R.id.tvName);
        setAccentText(tvName, item.getShowName());

        //匹配昵称
        if (keyword != null && !item.getShowName().contains(keyword)) {
            helper.setVisible(R.id.tvOriginName, true);
            TextView tvOriginName = helper.getView(R.id.tvOriginName);
            setAccentText(tvOriginName, item.nickname);
        } else {
            helper.setGone(R.id.tvOriginName, true);
        }
    }
}

package com.im.rangrang.adapter;

import com.im.rangrang.R;
import com.im.rangrang.model.db.ProfileModel;

import java.util.List;

public class PersonAvatarAdapter extends BaseQcAdapter<ProfileModel> {

    public PersonAvatarAdapter() {
        super(R.layout.item_repost_avatar);
    }

    @Override
    protected void convert(MyViewHolder holder, ProfileModel item) {
        super.convert(holder, item);
        holder.setCircleStrokeImg(R.id.ivAvatar, item.avatar);
    }

    /**
     * Scans linearly by uid and returns the first matching index, or -1 when there is no match or
     * the list is empty.
     */
    public int indexOf(long uid) {
        List<ProfileModel> list = getData();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUid() == uid) {
                return i;
            }
        }
        return -1;
    }
}

package com.im.rangrang.adapter;

import com.im.rangrang.R;
import com.im.rangrang.adapter.search.BaseSearchAdapter;
import com.im.rangrang.model.db.ProfileModel;
import com.im.rangrang.widget.MyCheckBox;

import java.util.Collections;
import java.util.List;

public class PersonSelectAdapter extends BaseSearchAdapter<ProfileModel> {
    /**
     * Set by the caller; while it is null, every box shows unchecked.
     */
    public PersonAvatarAdapter selectAdapter;

    public PersonSelectAdapter() {
        super(R.layout.item_person_select);
    }

    @Override
    protected void convert(MyViewHolder holder, ProfileModel item) {
        super.convert(holder, item);
        holder.setCircleStrokeImg(R.id.ivAvatar, item.avatar)
                .setText(R.id.tvName, item.getShowName());
        // The full bind reuses the payload path to set the check box.
        convert(holder, item, Collections.singletonList("CHECK_BOX_PAYLOAD"));
        // When a keyword from BaseSearchAdapter is set but the shown name does not contain it, the
        // nickname is shown under the name; otherwise that line is hidden.
        if (keyword != null && !item.getShowName().contains(keyword)) {
            holder.setVisible(R.id.tvOriginName, true)
                    .setText(R.id.tvOriginName, item.nickname);
        } else {
            holder.setGone(R.id.tvOriginName, true);
        }
    }

    @Override
    protected void convert(MyViewHolder holder, ProfileModel item, List<?> payloads) {
        super.convert(holder, item, payloads);
        if (payloads.contains("CHECK_BOX_PAYLOAD"))
            ((MyCheckBox) holder.getView(R.id.checkBox)).setChecked(isSelected(item.userId));
    }

    private boolean isSelected(long uid) {
        // Checked means the uid is found in selectAdapter.
        return selectAdapter != null && selectAdapter.indexOf(uid) >= 0;
    }
}

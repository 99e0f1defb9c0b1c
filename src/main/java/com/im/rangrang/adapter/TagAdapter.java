package com.im.rangrang.adapter;

import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.im.rangrang.R;
import com.im.rangrang.model.TagModel;

public class TagAdapter extends BaseQcAdapter<TagModel> {

    public TagAdapter(@LayoutRes int layoutId) {
        super(layoutId);
        // Only item_my_tag rows report btnDelete clicks.
        if (layoutId == R.layout.item_my_tag) {
            addChildClickViewIds(R.id.btnDelete);
        }
    }

    @Override
    protected void convert(MyViewHolder holder, TagModel item) {
        super.convert(holder, item);
        holder.setText(R.id.tvName, item.getName());
        TextView view = holder.getView(R.id.tvName);
        view.setSelected(item.isSelect());
    }
}

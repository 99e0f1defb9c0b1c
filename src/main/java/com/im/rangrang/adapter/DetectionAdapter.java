/*
 * Binds detection entries as tags showing the entry's name, on a background drawable chosen by
 * DetectionEnum.getBg from the entry's type.
 */
package com.im.rangrang.adapter;

import androidx.annotation.NonNull;

import com.im.rangrang.R;
import com.im.rangrang.model.DetectionEnum;
import com.im.rangrang.model.DetectionModel;

public class DetectionAdapter extends BaseQcAdapter<DetectionModel> {

    public DetectionAdapter() {
        super(R.layout.item_detection);
    }

    @Override
    protected void convert(@NonNull MyViewHolder helper, DetectionModel item) {
        super.convert(helper, item);
        helper.setBackgroundResource(R.id.tvContent, DetectionEnum.getBg(item.getType()))
                .setText(R.id.tvContent, item.getName());
    }
}

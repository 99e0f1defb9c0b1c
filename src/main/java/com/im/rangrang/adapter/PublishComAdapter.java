package com.im.rangrang.adapter;

import android.widget.ImageView;

import com.im.rangrang.R;
import com.im.rangrang.util.glide.ImageLoaderUtil;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * Thumbnail of a picked media file, drawn with rounded corners of radius 8, with a delete button.
 */
public class PublishComAdapter extends BaseQcAdapter<LocalMedia> {

    public PublishComAdapter() {
        super(R.layout.item_publish_com);
        addChildClickViewIds(R.id.btnDelete);
    }

    @Override
    protected void convert(MyViewHolder holder, LocalMedia item) {
        super.convert(holder, item);
        ImageView ivUpload = holder.getView(R.id.ivUpload);
        ImageLoaderUtil.loadRoundCenterCrop(item.getAvailablePath(), ivUpload, 8);
    }
}

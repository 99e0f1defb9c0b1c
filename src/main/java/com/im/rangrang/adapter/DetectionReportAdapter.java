/*
 * Binds detection reports as rows with a title and a background image, loaded from the report's
 * URL through ImageLoaderUtil with the adapter's context.
 */
package com.im.rangrang.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.im.rangrang.R;
import com.im.rangrang.model.DetectionReportModel;
import com.im.rangrang.util.glide.ImageLoaderUtil;

public class DetectionReportAdapter extends BaseQcAdapter<DetectionReportModel> {

    public DetectionReportAdapter() {
        super(R.layout.item_detection_report);
    }

    @Override
    protected void convert(@NonNull MyViewHolder helper, DetectionReportModel item) {
        super.convert(helper, item);
        helper.setText(R.id.tvTitle, item.getName());
        ImageView ivDetection = helper.getView(R.id.ivDetection);
        ImageLoaderUtil.loadUrl(getContext(), item.getBackground(), ivDetection);
    }
}

package com.im.rangrang.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.rangrang.util.glide.ImageLoaderUtil;

/**
 * View holder adding chainable helpers that load a round avatar at size 48 into an ImageView.
 */
public class MyViewHolder extends BaseViewHolder {
    public MyViewHolder(View view) {
        super(view);
    }

    /**
     * The view with this id must be an ImageView, or the cast throws.
     */
    public MyViewHolder setCircleImg(int id, String uri) {
        ImageLoaderUtil.loadCircleAvatar(uri, 48, getView(id));
        return this;
    }

    public MyViewHolder setCircleStrokeImg(int id, String uri) {
        ImageLoaderUtil.loadCircleStrokeAvatar(uri, 48, getView(id));
        return this;
    }
}

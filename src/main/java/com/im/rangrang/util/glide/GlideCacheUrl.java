/*
 * Wraps a GlideUrl so Glide's cache key is the raw url string passed in, when that string is
 * non-empty.
 */
package com.im.rangrang.util.glide;

import android.text.TextUtils;

import com.bumptech.glide.load.model.GlideUrl;

public class GlideCacheUrl extends GlideUrl {
    private final String mUrl;

    public GlideCacheUrl(String url) {
        super(url);
        mUrl = url;
    }

    @Override
    public String getCacheKey() {
        if (TextUtils.isEmpty(mUrl)) {
            return super.getCacheKey();
        }
        return mUrl;
    }
}

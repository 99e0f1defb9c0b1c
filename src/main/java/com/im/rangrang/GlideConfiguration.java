/*
 * Sets Glide's app-wide defaults: a disk cache in the app's internal cache directory under its own
 * folder name, capped at 150 MiB, and ARGB_8888 as the preferred decode format. Manifest module
 * parsing is turned off.
 */
package com.im.rangrang;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

@GlideModule
public class GlideConfiguration extends AppGlideModule
{
    @Override
    public void applyOptions(Context context,GlideBuilder builder)
    {
        // 150*1024*1024 is 157,286,400 bytes, well within int range.
        int diskCacheSize=150*1024*1024;
        DiskCache.Factory factory=new InternalCacheDiskCacheFactory(context,"RangRangGlideCache",diskCacheSize);
        builder.setDiskCache(factory);
        builder.setDefaultRequestOptions(RequestOptions.formatOf(DecodeFormat.PREFER_ARGB_8888));
    }

    @Override
    public boolean isManifestParsingEnabled()
    {
        return false;
    }
}

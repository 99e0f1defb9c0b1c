/*
 * Provides the picture-selector library's ImageEngine through Glide, as one shared instance from
 * createGlideEngine, since the constructor is private. Full-size, album-cover and sized loads all
 * go through loadImg, and grid cells load as small center-cropped thumbnails.
 */
package com.im.rangrang.util.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.im.rangrang.GlideApp;
import com.im.rangrang.R;
import com.luck.picture.lib.engine.ImageEngine;

public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        loadImg(context, url, imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        loadImg(context, url, imageView);
        GlideApp.with(context).load(url).override( maxWidth, maxHeight).into( imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        loadImg(context, url, imageView);
    }

    private void loadImg(Context context, String url, ImageView imageView){
        RequestOptions options = new RequestOptions().placeholder(R.drawable.loading_anim);
        GlideApp.with(context).load(url).into(imageView);
    }

    /**
     * Decodes to at most 200 by 200 pixels and center-crops, so grid cells stay small in memory.
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {

    }

    @Override
    public void resumeRequests(Context context) {

    }

    private GlideEngine() {
    }

    /**
     * Double-checked locking on the class object. The outer check skips the lock once the instance
     * exists, and the inner check stops two threads that both saw null from each creating one.
     */
    public static GlideEngine createGlideEngine() {
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }
}

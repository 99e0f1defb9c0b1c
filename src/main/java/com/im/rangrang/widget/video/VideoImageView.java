/*
 * Shows a video thumbnail as a frame holding a full-size, center-cropped CornerImageView with a
 * play icon centered on top of it.
 */
package com.im.rangrang.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.im.rangrang.R;
import com.im.rangrang.widget.CornerImageView;

public class VideoImageView extends FrameLayout {

    /**
     * Public so callers can load the thumbnail image and reach the icon directly.
     */
    public CornerImageView imageView;
    public ImageView icPlay;

    public VideoImageView(@NonNull Context context) {
        this(context, null);
    }


    public VideoImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // This constructor builds the children; the one-argument constructor delegates here.
        imageView = new CornerImageView(context, 4);
        // The image is added before the icon, so the icon is drawn over it.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(imageView, params);
        icPlay = new ImageView(context);
        icPlay.setImageResource(R.mipmap.ic_play_img);
        LayoutParams iconParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // WRAP_CONTENT keeps the icon at its drawable's size, and CENTER gravity keeps it in the
        // middle whatever size the frame has.
        iconParams.gravity = Gravity.CENTER;
        addView(icPlay, iconParams);
    }
}

/*
 * Shows a rounded, center-cropped thumbnail with a 48dp upload-state overlay centered on top, and
 * opens a video preview dialog when tapped. The constructor builds both children once. setUrl then
 * either clears the thumbnail, or loads it and installs the click handler that previews that URL.
 */
package com.im.rangrang.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.im.rangrang.R;
import com.im.rangrang.util.glide.ImageLoaderUtil;
import com.im.rangrang.widget.chat.VideoUploadView;
import com.im.rangrang.widget.dialog.PreviewMediaDialog;

import java.util.Collections;

import sdt.library.common.util.CViewUtil;

public class CircleVideoView extends FrameLayout {
    private final CornerImageView imageView;

    public CircleVideoView(@NonNull Context context) {
        super(context);
        // The corner is given in dp; CornerImageView converts it to pixels and clips to the
        // rounded outline.
        imageView = new CornerImageView(context, 8);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_gray_8_f8));
        this.addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        VideoUploadView uploadView = new VideoUploadView(context);
        // onComplete is called right away, so the overlay starts in its finished state rather than
        // partway through an upload.
        uploadView.onComplete();
        int size = CViewUtil.dp2px(context, 48);
        LayoutParams params = new LayoutParams(size, size);
        params.gravity = Gravity.CENTER;
        this.addView(uploadView, params);
    }

    public void setUrl(String url) {
        if (url == null) {
            imageView.setImageBitmap(null);
        } else {
            ImageLoaderUtil.loadUrl(getContext(), url, imageView);
            // Each non-null call replaces the listener, so the preview opens the URL from the
            // latest call.
            setOnClickListener(v -> {
                Context context = v.getContext();
                // The dialog needs a FragmentManager, so a tap does nothing when the view's
                // context is not an AppCompatActivity.
                if (context instanceof AppCompatActivity) {
                    AppCompatActivity activity = (AppCompatActivity) context;
                    PreviewMediaDialog dialog = new PreviewMediaDialog();
                    dialog.previewVideoWithUrl(activity.getSupportFragmentManager(), Collections.singletonList(url));
                }
            });
        }
    }
}

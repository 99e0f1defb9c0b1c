/*
 * View binding for the fragment_preview_media layout. inflate builds the view tree and hands it to
 * bind. bind looks up the download button, image view, progress bar and video player by id and
 * wraps them together with the root. It throws a NullPointerException naming the first id it
 * cannot find, and it expects the root to be a PreviewConstraintLayout.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;
import com.im.rangrang.widget.PreviewConstraintLayout;
import com.im.rangrang.widget.video.MyVideoPlayer;
import com.luck.picture.lib.photoview.PhotoView;

import sdt.library.common.widget.progress.CircularProgressBar;

public final class FragmentPreviewMediaBinding implements ViewBinding {

    @NonNull
    private final PreviewConstraintLayout rootView;

    @NonNull
    public final TextView btnDownload;
    @NonNull
    public final PhotoView ivImage;
    @NonNull
    public final CircularProgressBar progressView;
    @NonNull
    public final MyVideoPlayer videoPlayer;

    private FragmentPreviewMediaBinding(@NonNull PreviewConstraintLayout rootView, @NonNull TextView btnDownload,
                                        @NonNull PhotoView ivImage, @NonNull CircularProgressBar progressView,
                                        @NonNull MyVideoPlayer videoPlayer) {
        this.rootView = rootView;
        this.btnDownload = btnDownload;
        this.ivImage = ivImage;
        this.progressView = progressView;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public PreviewConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPreviewMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPreviewMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout params; the root is added by
        // hand when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_preview_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreviewMediaBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so after a break id still names the view that was
        // missing; the ids are checked in a fixed order and the first miss ends the search.
        missingId:
        {
            id = R.id.btnDownload;
            TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload == null) {
                break missingId;
            }

            id = R.id.ivImage;
            PhotoView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.progressView;
            CircularProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.videoPlayer;
            MyVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            // The root is cast without a check, so a root of another type throws
            // ClassCastException here, after all four children are found.
            return new FragmentPreviewMediaBinding((PreviewConstraintLayout) rootView, btnDownload, ivImage,
                    progressView, videoPlayer);
        }
        // getResourceName turns the numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Bottom sheet whose save button stores the given URL in the photo album, as an image when no
 * video player is passed and otherwise as a video through that player; either button closes the
 * sheet.
 */
package com.im.rangrang.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.im.rangrang.R;
import com.im.rangrang.util.ViewUtil;
import com.im.rangrang.widget.video.MyVideoPlayer;

public class SaveImgBottomSheet extends BottomSheetDialog implements View.OnClickListener {

    private final String url;

    private final Context camContext;

    private final MyVideoPlayer videoPlayer;

    public SaveImgBottomSheet(Context context, String url) {
        this(context, url, null);
    }

    public SaveImgBottomSheet(Context context, String url, MyVideoPlayer videoPlayer) {
        super(context, R.style.BottomSheetDialogStyle);
        this.camContext = context;
        this.url = url;
        setContentView(R.layout.dialog_save_img);
        this.videoPlayer = videoPlayer;

        findViewById(R.id.btnCancel).setOnClickListener(this);
        // The player doubles as the video flag: the label changes here, and onClick picks the
        // video path on the same null check.
        if (videoPlayer != null)
            ((TextView) findViewById(R.id.btnSave)).setText("保存视频");
        findViewById(R.id.btnSave).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSave) {
            if (videoPlayer == null)
                ViewUtil.downloadImageToAlbum(camContext, url);
            else
                ViewUtil.saveCachedVideoToAlbum(getContext(), url, videoPlayer);
        }

        // Runs for both buttons, after the save call returns.
        dismiss();
    }
}

/*
 * Avatar editor that shows either a picked image or a colored circle with white text, and turns
 * whichever is showing into an upload. A tap opens an image picker, and its first result goes
 * through setUrl. onDrawAvatar clears the image and sets the circle's color and text. The url
 * field is the shared state: getType and uploadAvatar both branch on whether it is null.
 */
package com.im.rangrang.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.im.rangrang.model.UploadResultModel;
import com.im.rangrang.util.glide.ImageLoaderUtil;
import com.im.rangrang.vm.UploadViewModel;
import com.im.rangrang.widget.dialog.SelectImgBottomSheet;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.util.Collections;

import sdt.library.common.util.FileUtil;

public class CreateAvatarView extends FrameLayout {
    private final Paint paint = new Paint();
    private final TextView textView;
    private final ImageView imageView;
    private String url;

    public CreateAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(18);
        this.addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        imageView = new ImageView(context);
        this.addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // FrameLayout skips onDraw by default; clearing this flag is what lets the background
        // circle be painted.
        setWillNotDraw(false);

        setOnClickListener(v -> {
            SelectImgBottomSheet dialog = new SelectImgBottomSheet(context, SelectImgBottomSheet.TYPE_AVATAR);
            dialog.setListener(selectResult -> {
                // Only the first selected item is used.
                LocalMedia media = selectResult.get(0);
                setUrl(media.getAvailablePath());
            });
            dialog.show();
        });
    }


    public void onDrawAvatar(int color, String text) {
        paint.setColor(color);
        url = null;
        imageView.setImageBitmap(null);
        // Texts of four or more characters are split over two lines: "ABCD" becomes "AB\nCD", and
        // "ABCDEF" becomes "ABC\nDEF".
        if (text.length() == 4) {
            text = text.substring(0, 2) + "\n" + text.substring(2);
        } else if (text.length() > 4) {
            text = text.substring(0, 3) + "\n" + text.substring(3);
        }
        textView.setText(text);
        invalidate();
    }

    public void setUrl(String url) {
        this.url = url;
        ImageLoaderUtil.loadCircleAvatar(url, 96, imageView);
    }

    public int getType() {
        // Returns 1 while the drawn circle-and-text avatar is in use, and 2 once an image has been
        // set.
        return url == null ? 1 : 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is half the width, so the circle exactly fills a square view and spills past
        // the top and bottom of a view that is wider than it is tall.
        canvas.drawCircle(getWidth() / 2F, getHeight() / 2F, getWidth() / 2F, paint);
    }

    public void uploadAvatar(UploadViewModel.UploadListener listener) {
        if (url != null) {
            // A value starting with "http" counts as already hosted and is reported straight to
            // the listener as a success, with no upload. Any other value is uploaded as a local
            // path.
            if (url.startsWith("http")) {
                UploadResultModel resultModel = new UploadResultModel();
                resultModel.setImgUrl(url);
                listener.onUploadSuccess(Collections.singletonList(resultModel));
            } else {
                UploadViewModel.uploadOss(getContext(), url, listener);
            }
        } else {
            // With no image, the view itself is rendered to a bitmap, encoded as PNG at quality
            // 100 and uploaded as bytes. The drawing-cache settings prepare the capture, and
            // destroyDrawingCache releases it afterwards.
            setDrawingCacheEnabled(true);
            setDrawingCacheQuality(DRAWING_CACHE_QUALITY_HIGH);
            setDrawingCacheBackgroundColor(Color.WHITE);
            Bitmap bitmap = FileUtil.loadBitmapFromView(this, true);

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            byte[] byteArray = bos.toByteArray();
            UploadViewModel.uploadOss(getContext(), byteArray, listener);
            destroyDrawingCache();
        }
    }
}

/*
 * An image button for a video message that draws a white ring around its icon to show upload
 * progress. onProgress stores a percentage, redraws and shows the uploading icon. Reaching 100
 * goes through onComplete, which fills the ring and swaps in the play icon.
 */
package com.im.rangrang.widget.chat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.im.rangrang.R;

import sdt.library.common.util.CViewUtil;

public class VideoUploadView extends AppCompatImageView {
    private final Paint paint = new Paint();
    private final float start;
    private int progress;

    public VideoUploadView(Context context) {
        this(context, null);
    }

    public VideoUploadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.bg_video_play_circle);
        setScaleType(ScaleType.CENTER_INSIDE);

        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(CViewUtil.dp2px(context, 3));
        // Half the stroke width, used to inset the arc so the stroke is not cut by the view edge;
        // a 3dp stroke gives a 1.5dp inset.
        start = paint.getStrokeWidth() / 2f;
    }

    public void onProgress(int pro) {
        progress = pro;
        // Exactly 100 counts as done; any other value redraws and shows the uploading icon.
        if (pro == 100) {
            onComplete();
            return;
        }

        invalidate();
        setImageResource(R.mipmap.ic_uploading);
    }

    public void onComplete() {
        progress = 100;
        invalidate();
        setImageResource(R.mipmap.ic_video_play);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The arc starts at 270°, the top, and sweeps clockwise; progress 25 gives 360 × 25 / 100
        // = 90°, a quarter ring.
        canvas.drawArc(start, start, getWidth() - start, getHeight() - start, 270f, 360f * progress / 100f, false, paint);
    }
}

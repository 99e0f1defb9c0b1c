/*
 * Circular progress ring with the percentage in the middle: a full background ring, a foreground
 * arc for the current progress, and the text. updateProgress stores a new value and requests a
 * redraw with postInvalidate, which may be called from a non-UI thread.
 */
package com.im.rangrang.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.im.rangrang.R;

import sdt.library.common.util.CViewUtil;

public class UpdateProgressView extends View {
    private final Paint paint, paintP, paintT;
    private int progress;
    private final float start;

    public UpdateProgressView(Context context) {
        this(context, null);
    }

    public UpdateProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, R.color.secondaryPrimary));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(CViewUtil.dp2px(context, 8));
        paintP = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintP.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        paintP.setStyle(Paint.Style.STROKE);
        paintP.setStrokeWidth(CViewUtil.dp2px(context, 8));
        // Half the stroke width; the ring is inset by this so the stroke is not clipped at the
        // view's edge.
        start = paint.getStrokeWidth() / 2;
        paintT = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintT.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        paintT.setTextSize(CViewUtil.dp2px(context, 16));
        paintT.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // The radius comes from the width only, so the ring stays round only when the view is
        // square.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getWidth() / 2f - start, paint);
        // progress is read as 0 to 100. For example, 25 gives a 90-degree sweep that starts at
        // 270, the top, and runs clockwise.
        float endRange = 360f * progress / 100;
        canvas.drawArc(start, start, getWidth() - start, getHeight() - start,
                270, endRange, false, paintP);
        // The text is centered horizontally through paintT's CENTER alignment.
        String text = progress + "%";
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        float v = (fontMetricsInt.bottom - fontMetricsInt.top) / 2f - fontMetricsInt.bottom;
        float sy = getHeight() / 2f + v + 5;
        canvas.drawText(text,
                getWidth() / 2f + 5,
                sy, paintT);
    }

    public void updateProgress(int progress) {
        this.progress = progress;
        postInvalidate();
    }
}

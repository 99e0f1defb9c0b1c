/*
 * Text span that draws its characters over a rounded-rectangle background. The span is exactly as
 * wide as the text. The background is a fixed 15 dp tall, centred in an assumed 17 dp line
 * measured from the line top, and the text is centred vertically on the same point.
 */
package com.im.rangrang.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import sdt.library.common.util.CViewUtil;

public class RoundedBackgroundSpan extends ReplacementSpan {
    private final int backgroundColor;
    private final int textColor;
    private final int radius;
    private final int labelHeight;
    private final int lineHeight;

    public RoundedBackgroundSpan(Context context, int backgroundColor, int textColor) {
        super();
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.radius = CViewUtil.dp2px(context, 4);
        labelHeight = CViewUtil.dp2px(context, 15);
        // A fixed 17 dp line height stands in for the real line box, so the label is centred on
        // top + 8.5 dp.
        lineHeight = CViewUtil.dp2px(context, 17);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        paint.getFontMetrics();
        // 在文本行中间显示
        float centerY = top + lineHeight / 2f;
        float left = x;
        float right = measureText(paint, text, start, end) + left;
        float labelHalfHeight = labelHeight / 2f;
        RectF rect = new RectF(left, centerY - labelHalfHeight, right, labelHalfHeight + centerY);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, radius, radius, paint);

        paint.setColor(textColor);
        // 竖直居中
        float baseline = centerY + ((paint.descent() - paint.ascent()) / 2 - paint.descent());
        canvas.drawText(text, start, end, x, baseline, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is left unchanged, so the span does not alter line height; its width is the text
        // width with no padding.
        return Math.round(paint.measureText(text, start, end));
    }

    private float measureText(Paint paint, CharSequence text, int start, int end) {
        return paint.measureText(text, start, end);
    }
}

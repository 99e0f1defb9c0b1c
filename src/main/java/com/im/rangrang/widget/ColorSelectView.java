/*
 * Draws a filled circle in the color from the csv_color XML attribute, plus an outer ring while
 * the public isSelected flag is set. The flag is read only in onDraw, so callers that change it
 * must invalidate the view before the ring appears or goes.
 */
package com.im.rangrang.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.im.rangrang.R;

import sdt.library.common.util.CViewUtil;

public class ColorSelectView extends View{

    private final Paint paint = new Paint();
    private final int strokeWidth;
    private final String colorStr;
    public boolean isSelected;

    public ColorSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        strokeWidth = CViewUtil.dp2px(context, 2);
        paint.setStrokeWidth(strokeWidth);
        paint.setTextSize(20);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ColorSelectView);
        // The attribute string goes to Color.parseColor, which throws for a missing or malformed
        // value.
        colorStr = array.getString(R.styleable.ColorSelectView_csv_color);
        paint.setColor(Color.parseColor(colorStr));
        array.recycle();
    }

    public int getColor(){
        return paint.getColor();
    }

    public String getColorStr(){
        return colorStr;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The style is reset on each pass because drawing the ring leaves the shared paint in
        // STROKE mode.
        paint.setStyle(Paint.Style.FILL);
        // Example: with a width of 100px and a stroke of 4px, the fill radius is (100-8)/2-2 = 44.
        // The ring is drawn at radius 48, which leaves a gap between the two.
        int radius = (getWidth() - strokeWidth - strokeWidth) / 2 - strokeWidth / 2;
        float cx = getWidth() / 2F;
        float cy = getHeight() / 2F;

        canvas.drawCircle(cx, cy, radius, paint);
        if (isSelected) {
            paint.setStyle(Paint.Style.STROKE);

            canvas.drawCircle(cx, cy, getWidth() / 2F - strokeWidth / 2F, paint);
        }
    }
}

/*
 * Multi-line edit text that paints a "current/max" character counter in its bottom-right corner,
 * above a 12dp bottom inset. The counter's text size and color and the max value come from XML
 * attributes. A text watcher invalidates the view after every change so that onDraw repaints the
 * count.
 */
package com.im.rangrang.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.im.rangrang.R;

import sdt.library.common.util.CViewUtil;
import sdt.library.common.util.MyTextWatcher;

public class CountEditText extends AppCompatEditText {

    private final Paint paint = new Paint();
    private final float baseLine;
    private final int bottomPadding;
    private final int maxLength;

    public CountEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        bottomPadding = CViewUtil.dp2px(context, 12);

        // Turning off horizontal scrolling and allowing unlimited lines makes the text wrap
        // instead of staying on one line.
        setHorizontallyScrolling(false);
        setMaxLines(Integer.MAX_VALUE);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CountEditText);
        setBackgroundResource(array.getResourceId(R.styleable.CountEditText_cet_background, R.drawable.bg_et_gray_8));
        paint.setTextSize(array.getDimension(R.styleable.CountEditText_cet_count_text_size, CViewUtil.sp2px(context, 12)));
        paint.setColor(array.getColor(R.styleable.CountEditText_cet_count_text_color, ContextCompat.getColor(context, sdt.library.common.R.color.cl_light_text_color)));
        // Offset from the vertical center of the text to its baseline; adding it to a center y
        // draws the digits centered on that y.
        baseLine = (paint.descent() - paint.ascent()) / 2 - paint.descent();
        // This value is only displayed after the slash; nothing here enforces it on the input. The
        // default of 0 shows as "n/0".
        maxLength = array.getInt(R.styleable.CountEditText_cet_maxLength, 0);
        array.recycle();

        addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                invalidate();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String str = getText().length() + "/" + maxLength;
        float strWidth = paint.measureText(str);
        // x right-aligns the string against the end padding. y centers it textSize/2 above the
        // bottom inset: with a height of 200, an inset of 36 and a text size of 36, the center
        // falls at 146.
        canvas.drawText(str, getWidth() - getPaddingEnd() - strWidth, getHeight() - bottomPadding - paint.getTextSize() / 2 + baseLine, paint);
    }
}

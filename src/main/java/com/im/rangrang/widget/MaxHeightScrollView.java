/*
 * Nested scroll view whose height is capped by maxHeight, set from the mhsv_max_height attribute
 * or through the public field; -1 means no cap. The cap is applied only in onMeasure, so a change
 * to the field takes effect on the next measure pass.
 */
package com.im.rangrang.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.im.rangrang.R;

public class MaxHeightScrollView extends NestedScrollView {
    /**
     * Only the two-argument constructor reads the attribute; the other constructors keep -1 unless
     * the field is set directly.
     */
    public int maxHeight = -1;

    public MaxHeightScrollView(@NonNull Context context) {
        super(context);
    }

    public MaxHeightScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        maxHeight = array.getDimensionPixelSize(R.styleable.MaxHeightScrollView_mhsv_max_height, maxHeight);
        array.recycle();
    }

    public MaxHeightScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight == -1){
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }else {
            // AT_MOST replaces the parent's height spec when the parent allows more space, so the
            // cap applies; a smaller parent constraint is kept as is.
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            int size = MeasureSpec.getSize(heightMeasureSpec);
            // Example: with a cap of 300px, a parent spec of EXACTLY 500 becomes AT_MOST 300, and
            // a parent spec of AT_MOST 200 is left unchanged.
            if (mode == MeasureSpec.UNSPECIFIED || size > maxHeight) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        }
    }
}

/*
 * Image view that clips its content to a rounded-rectangle outline. The corner radius is given in
 * dp from code, or in pixels through the civ_corner_radius attribute, and both constructors pass
 * it to init.
 */
package com.im.rangrang.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.im.rangrang.R;

import sdt.library.common.util.CViewUtil;

public class CornerImageView extends AppCompatImageView {
    public CornerImageView(Context context, int corner) {
        super(context);
        init(CViewUtil.dp2px(context, corner));
    }

    public CornerImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CornerImageView);
        // A missing attribute yields 0, which gives square corners.
        int corner = array.getDimensionPixelSize(R.styleable.CornerImageView_civ_corner_radius, 0);
        array.recycle();
        init(corner);
    }

    private void init(int corner) {
         RoundViewOutlineProvider outlineProvider = new RoundViewOutlineProvider(corner);
        setOutlineProvider(outlineProvider);
        // Without clipToOutline the outline only shapes the shadow, and the image is not clipped.
        setClipToOutline(true);
    }
}

/*
 * A ProgressBar whose indeterminate drawable is a CircularProgressDrawable built from the
 * CircularProgressBar XML attributes, with cpbStyle as the default style attribute. Values that
 * are not given fall back to library resources or to 1. The two progressiveStop methods pass the
 * call on to that drawable, after checking that it has not been replaced.
 */
package sdt.library.common.widget.progress;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import sdt.library.common.R;

public class CircularProgressBar extends ProgressBar {

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.cpbStyle);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In the layout editor's preview, attributes are not read, and a drawable built with the
        // builder's own defaults is shown instead.
        if (isInEditMode()) {
            setIndeterminateDrawable(new CircularProgressDrawable.Builder(context, true).build());
            return;
        }

        final Resources res = context.getResources();

        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.CircularProgressBar, defStyleAttr, 0);

        // The colour comes from cpb_color when that attribute is set; otherwise it is
        // cl_colorPrimary.
        int color;
        if(a.hasValue(R.styleable.CircularProgressBar_cpb_color)) {
            color = a.getColor(R.styleable.CircularProgressBar_cpb_color,
                    res.getColor(R.color.cl_colorPrimary));
        } else {
            color = context.getResources().getColor(R.color.cl_colorPrimary);
        }

        final float strokeWidth = a.getDimension(R.styleable.CircularProgressBar_cpb_stroke_width,
                res.getDimension(R.dimen.cl_cpb_stroke_width));
        final float sweepSpeed = a.getFloat(R.styleable.CircularProgressBar_cpb_sweep_speed, 1f);
        final float rotationSpeed = a.getFloat(R.styleable.CircularProgressBar_cpb_rotation_speed, 1f);
        // A value of 0 means no colour array was given.
        final int colorsId = a.getResourceId(R.styleable.CircularProgressBar_cpb_colors, 0);
        final int minSweepAngle = a.getInteger(R.styleable.CircularProgressBar_cpb_min_sweep_angle,
                res.getInteger(R.integer.cl_cpb_default_min_sweep_angle));
        final int maxSweepAngle = a.getInteger(R.styleable.CircularProgressBar_cpb_max_sweep_angle,
                res.getInteger(R.integer.cl_cpb_default_max_sweep_angle));

        a.recycle();

        int[] colors = null;
        // Array values are read only after recycle, because they come from Resources and not from
        // the TypedArray.
        if(colorsId != 0) {
            colors = res.getIntArray(colorsId);
        }

        final CircularProgressDrawable.Builder builder =
                new CircularProgressDrawable.Builder(context)
                .sweepSpeed(sweepSpeed)
                .rotationSpeed(rotationSpeed)
                .strokeWidth(strokeWidth)
                .minSweepAngle(minSweepAngle)
                .maxSweepAngle(maxSweepAngle);

       // A non-empty colour array takes priority over the single colour. An empty or missing array
       // falls back to that colour.
       if(colors != null && colors.length > 0) {
           builder.colors(colors);
       } else {
           builder.color(color);
       }

        setIndeterminateDrawable(builder.build());
    }

    /**
     * Throws a RuntimeException if another drawable has been set as the indeterminate drawable
     * since construction. This makes both progressiveStop calls fail loudly instead of doing
     * nothing.
     */
    private CircularProgressDrawable checkIndeterminateDrawable() {
        Drawable ret = getIndeterminateDrawable();
        if (ret instanceof CircularProgressDrawable == false) {
            throw new RuntimeException("The drawable is not a CircularProgressDrawable");
        }
        return (CircularProgressDrawable) ret;
    }

    public void progressiveStop() {
        checkIndeterminateDrawable().progressiveStop();
    }

    public void progressiveStop(CircularProgressDrawable.OnEndListener listener) {
        checkIndeterminateDrawable().progressiveStop(listener);
    }

}

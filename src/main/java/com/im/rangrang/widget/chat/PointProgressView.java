/*
 * Builds a row of three small circular dots and pulses them in a repeating wave as a busy
 * indicator. init creates the dots with graded alpha, lays them out with fixed dp sizes, then
 * calls startAnim. startAnim scales each dot up and back down with staggered delays, then
 * reschedules itself on dot1 so the wave loops.
 */
package com.im.rangrang.widget.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.florent37.viewanimator.ViewAnimator;
import com.im.rangrang.R;

import sdt.library.common.util.CViewUtil;

public class PointProgressView extends LinearLayout {
    private View dot1, dot2, dot3;

    public PointProgressView(Context context) {
        super(context);
        init(context);
    }

    public PointProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Dots scale to 1.5x during the pulse, so clipping is turned off to let a grown dot draw
        // past its own bounds and past the row's edge.
        setClipChildren(false);
        setGravity(Gravity.CENTER_VERTICAL);

        Drawable progressDrawable = ContextCompat.getDrawable(context, R.drawable.bg_circle_progress);
        //进度
        dot1 = new View(context);
        dot1.setBackground(progressDrawable);
        // Alpha steps 0.4, 1.0, 0.7 across the three dots, so they differ in brightness even
        // between pulses.
        dot1.setAlpha(0.4f);
        dot2 = new View(context);
        dot2.setBackground(progressDrawable);
        dot3 = new View(context);
        dot3.setBackground(progressDrawable);
        dot3.setAlpha(0.7f);

        int dotSize = CViewUtil.dp2px(context, 8);
        int padding = CViewUtil.dp2px(context, 4);
        // With 8dp dots this gives a 2dp outer margin, while the gaps between dots are 4dp.
        int margin = dotSize / 4;
        LayoutParams param0 = new LayoutParams(dotSize, dotSize);
        addView(dot1, param0);
        param0.leftMargin = margin;
        param0.topMargin = margin;
        param0.bottomMargin = margin;

        LayoutParams param1 = new LayoutParams(dotSize, dotSize);
        param1.leftMargin = padding;
        addView(dot2, param1);

        LayoutParams param2 = new LayoutParams(dotSize, dotSize);
        param2.leftMargin = padding;
        param2.rightMargin = margin;
        addView(dot3, param2);

        startAnim();
    }

    private void startAnim() {
        // Guards against a call made before the dots exist.
        if (dot1 == null) {
            return;
        }
        // Posting defers the first animation until the view is attached and laid out.
        dot1.post(() -> {
            ViewAnimator.animate(dot1).scale(1f, 1.5f, 1f)
                    .interpolator(new AccelerateDecelerateInterpolator())
                    .duration(800).start();
            ViewAnimator.animate(dot2).scale(1f, 1.5f, 1f)
                    .interpolator(new AccelerateDecelerateInterpolator())
                    .duration(800).startDelay(300).start();
            // Delays of 0, 300 and 600 ms with an 800 ms run each make the wave, so the third dot
            // ends at 600 + 800 = 1400 ms.
            ViewAnimator.animate(dot3).scale(1f, 1.5f, 1f)
                    .interpolator(new AccelerateDecelerateInterpolator())
                    .duration(800).startDelay(600).start();
            // Rescheduling after 1400 ms starts the next wave just as the third dot settles, so
            // the cycle repeats for as long as the posted callbacks keep running.
            dot1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startAnim();
                }
            }, 1400);
        });
    }
}

/*
 * Draws an indeterminate circular arc driven by four ValueAnimators that share this object's
 * fields. The rotation animator spins forever. The grow and shrink animators start each other from
 * their end listeners, moving the sweep between the min and max angle, while mAnchorOffset keeps
 * the arc's fixed end in place across each switch. draw combines rotation, anchor, sweep and end
 * ratio into one arc. The end animator scales the sweep to zero, then calls stop() and the
 * one-shot listener.
 */
package sdt.library.common.widget.progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import sdt.library.common.R;

/**
 * Indeterminate circular progress: an arc that keeps rotating while its sweep grows from the min
 * to the max angle (the head runs ahead) and then shrinks back (the tail catches up). Each new
 * growth switches to the next color. progressiveStop() shrinks the arc to nothing before stopping.
 */
public class CircularProgressDrawable extends Drawable implements Animatable {

    public interface OnEndListener {
        void onEnd(CircularProgressDrawable drawable);
    }

    private static final ArgbEvaluator COLOR_EVALUATOR = new ArgbEvaluator();
    private static final Interpolator ROTATION_INTERPOLATOR = new LinearInterpolator();
    private static final Interpolator SWEEP_INTERPOLATOR = new DecelerateInterpolator();
    /**
     * Durations in ms at speed 1; the builder speeds divide them, e.g. rotationSpeed 2 gives a
     * 1000 ms turn.
     */
    private static final int ROTATION_DURATION = 2000;
    private static final int SWEEP_DURATION = 600;
    private static final int END_DURATION = 200;
    /**
     * Share of the shrinking phase over which the color blends into the next one.
     */
    private static final float COLOR_BLEND_START = 0.7f;

    private final RectF fBounds = new RectF();
    private final Paint mPaint;
    private final int[] mColors;
    private final float mStrokeWidth;
    private final int mMinSweepAngle;
    private final int mMaxSweepAngle;

    private final ValueAnimator mRotationAnimator;
    private final ValueAnimator mGrowAnimator;
    private final ValueAnimator mShrinkAnimator;
    private final ValueAnimator mEndAnimator;

    /**
     * mRunning gates draw and makes repeated start or stop calls do nothing; mGrowing tells draw
     * which end of the arc is fixed.
     */
    private boolean mRunning;
    private boolean mGrowing;
    private int mColorIndex;
    /**
     * Degrees from 0 to 360 set by the rotation animator and added to every start angle.
     */
    private float mRotation;
    /**
     * Angle of the tail while growing, of the head while shrinking, relative to the rotation.
     */
    private float mAnchorOffset;
    /**
     * Current arc length in degrees, between the min and max angle, written by whichever of grow
     * or shrink is running.
     */
    private float mSweep;
    /**
     * Stays 1 until the end animator drives it to 0; draw multiplies the sweep by it.
     */
    private float mEndRatio = 1f;
    /**
     * Set by progressiveStop and cleared before it is invoked, so each listener fires at most
     * once.
     */
    private OnEndListener mOnEndListener;

    private CircularProgressDrawable(int[] colors, float strokeWidth, float sweepSpeed, float rotationSpeed,
                                     int minSweepAngle, int maxSweepAngle) {
        mColors = colors;
        mStrokeWidth = strokeWidth;
        mMinSweepAngle = minSweepAngle;
        mMaxSweepAngle = maxSweepAngle;

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(strokeWidth);
        // Starts with the first color; the array needs at least one entry or this line throws.
        mPaint.setColor(colors[0]);

        mRotationAnimator = ValueAnimator.ofFloat(0f, 360f);
        mRotationAnimator.setInterpolator(ROTATION_INTERPOLATOR);
        mRotationAnimator.setDuration((long) (ROTATION_DURATION / rotationSpeed));
        mRotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mRotationAnimator.setRepeatMode(ValueAnimator.RESTART);
        mRotationAnimator.addUpdateListener(animation -> {
            mRotation = (float) animation.getAnimatedValue();
            invalidateSelf();
        });

        mGrowAnimator = ValueAnimator.ofFloat(minSweepAngle, maxSweepAngle);
        mGrowAnimator.setInterpolator(SWEEP_INTERPOLATOR);
        mGrowAnimator.setDuration((long) (SWEEP_DURATION / sweepSpeed));
        mGrowAnimator.addUpdateListener(animation -> {
            mSweep = (float) animation.getAnimatedValue();
            invalidateSelf();
        });
        // Grow and shrink restart each other, so exactly one of them runs at a time until stop
        // cancels both. PhaseListener keeps a cancel from starting the next phase.
        mGrowAnimator.addListener(new PhaseListener() {
            @Override
            void onPhaseEnd() {
                // The head keeps its place: it becomes the anchor while the tail catches up.
                mGrowing = false;
                // E.g. anchor 0 and max 300: the head ended at anchor plus 300, so the new anchor
                // is 300. Shrinking then draws from 300 minus sweep up to 300, and the head stays
                // still.
                mAnchorOffset = (mAnchorOffset + mMaxSweepAngle) % 360f;
                mShrinkAnimator.start();
            }
        });

        mShrinkAnimator = ValueAnimator.ofFloat(maxSweepAngle, minSweepAngle);
        mShrinkAnimator.setInterpolator(SWEEP_INTERPOLATOR);
        mShrinkAnimator.setDuration((long) (SWEEP_DURATION / sweepSpeed));
        mShrinkAnimator.addUpdateListener(animation -> {
            mSweep = (float) animation.getAnimatedValue();
            float fraction = animation.getAnimatedFraction();
            // With one color there is nothing to blend. Otherwise blending covers the last 30% of
            // the shrink, e.g. fraction 0.85 gives (0.85 - 0.7) / 0.3 = 0.5, halfway to the next
            // color.
            if (mColors.length > 1 && fraction > COLOR_BLEND_START) {
                float blend = (fraction - COLOR_BLEND_START) / (1f - COLOR_BLEND_START);
                mPaint.setColor((Integer) COLOR_EVALUATOR.evaluate(blend, mColors[mColorIndex], mColors[nextColorIndex()]));
            }
            invalidateSelf();
        });
        mShrinkAnimator.addListener(new PhaseListener() {
            @Override
            void onPhaseEnd() {
                // The tail keeps its place and becomes the anchor for the next growth.
                mGrowing = true;
                // The tail sits at anchor minus min when the shrink ends, e.g. anchor 300 and min
                // 20 give 280. Adding 360 before the modulo keeps the result non-negative when the
                // anchor is below min.
                mAnchorOffset = (mAnchorOffset - mMinSweepAngle + 360f) % 360f;
                // The paint is set exactly to the next color, so the blend ends without a jump;
                // with one color the index stays 0.
                mColorIndex = nextColorIndex();
                mPaint.setColor(mColors[mColorIndex]);
                mGrowAnimator.start();
            }
        });

        mEndAnimator = ValueAnimator.ofFloat(1f, 0f);
        // A linear 200 ms fade that ignores the speed settings.
        mEndAnimator.setInterpolator(ROTATION_INTERPOLATOR);
        mEndAnimator.setDuration(END_DURATION);
        mEndAnimator.addUpdateListener(animation -> {
            mEndRatio = (float) animation.getAnimatedValue();
            invalidateSelf();
        });
        mEndAnimator.addListener(new PhaseListener() {
            @Override
            void onPhaseEnd() {
                // stop() runs first, so isRunning is already false inside the listener. The field
                // is cleared before the call, so the listener is not reused by a later end.
                stop();
                OnEndListener listener = mOnEndListener;
                mOnEndListener = null;
                if (listener != null) {
                    listener.onEnd(CircularProgressDrawable.this);
                }
            }
        });
    }

    private int nextColorIndex() {
        // Wraps around, e.g. with 3 colors index 2 goes to 0.
        return (mColorIndex + 1) % mColors.length;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (!mRunning) {
            return;
        }
        // Outside the end phase mEndRatio is 1 and the later shift is 0. E.g. sweep 300 at ratio
        // 0.5 draws 150 degrees, shifted forward 150, so the head end does not move.
        float sweep = mSweep * mEndRatio;
        float start;
        if (mGrowing) {
            // Tail fixed to the anchor, head moving forward.
            start = mRotation + mAnchorOffset;
        } else {
            // Head fixed to the anchor, tail moving forward.
            start = mRotation + mAnchorOffset - mSweep;
        }
        // While ending, the arc shrinks towards its head.
        start += mSweep - sweep;
        // useCenter false draws only the arc stroke, not a pie wedge.
        canvas.drawArc(fBounds, start % 360f, sweep, false, mPaint);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The stroke is centred on the oval, so the oval is inset by half its width to keep the
        // stroke inside the bounds, e.g. bounds 0..100 with stroke 8 give an oval from 4 to 96.
        float half = mStrokeWidth / 2f;
        fBounds.set(bounds.left + half, bounds.top + half, bounds.right - half, bounds.bottom - half);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT because only the arc is painted and the rest stays transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // A second start while running is ignored, so the animation is not reset.
        if (mRunning) {
            return;
        }
        mRunning = true;
        mGrowing = true;
        // Each start resets all state, so a drawable reused after stop begins again from a
        // min-length arc at angle 0 in the first color.
        mColorIndex = 0;
        mPaint.setColor(mColors[0]);
        mRotation = 0f;
        mAnchorOffset = 0f;
        mSweep = mMinSweepAngle;
        mEndRatio = 1f;
        mRotationAnimator.start();
        mGrowAnimator.start();
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (!mRunning) {
            return;
        }
        mRunning = false;
        // Cancelling calls onAnimationCancel before onAnimationEnd, so PhaseListener skips
        // onPhaseEnd. The grow/shrink chain therefore does not restart, and the end listener is
        // not called.
        mRotationAnimator.cancel();
        mGrowAnimator.cancel();
        mShrinkAnimator.cancel();
        mEndAnimator.cancel();
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return mRunning;
    }

    /**
     * Shrinks the arc to nothing, then stops.
     */
    public void progressiveStop() {
        progressiveStop(null);
    }

    /**
     * Shrinks the arc to nothing, then stops and calls the listener. Does nothing when not running
     * or already stopping.
     */
    public void progressiveStop(OnEndListener listener) {
        if (!mRunning || mEndAnimator.isRunning()) {
            return;
        }
        mOnEndListener = listener;
        mEndAnimator.start();
    }

    /**
     * Runs onPhaseEnd only when the animator finished on its own, not when it was cancelled.
     */
    private abstract static class PhaseListener extends AnimatorListenerAdapter {
        /**
         * Reset on each start because the same listener instance serves every run of its animator.
         */
        private boolean cancelled;

        @Override
        public void onAnimationStart(Animator animation) {
            cancelled = false;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            cancelled = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (!cancelled) {
                onPhaseEnd();
            }
        }

        abstract void onPhaseEnd();
    }

    /**
     * Collects the constructor arguments. Defaults come from library resources, or from fixed
     * values in edit mode, and both speeds default to 1.
     */
    public static class Builder {
        private int[] mColors;
        private float mSweepSpeed;
        private float mRotationSpeed;
        private float mStrokeWidth;
        private int mMinSweepAngle;
        private int mMaxSweepAngle;

        public Builder(@NonNull Context context) {
            this(context, false);
        }

        /**
         * In edit mode (layout preview) fixed defaults are used instead of the library resources.
         */
        public Builder(@NonNull Context context, boolean editMode) {
            mSweepSpeed = 1f;
            mRotationSpeed = 1f;
            if (editMode) {
                mColors = new int[]{0xff33b5e5};
                mStrokeWidth = 4 * context.getResources().getDisplayMetrics().density;
                mMinSweepAngle = 20;
                mMaxSweepAngle = 300;
            } else {
                Resources res = context.getResources();
                mColors = new int[]{res.getColor(R.color.cl_colorPrimary)};
                mStrokeWidth = res.getDimension(R.dimen.cl_cpb_stroke_width);
                mMinSweepAngle = res.getInteger(R.integer.cl_cpb_default_min_sweep_angle);
                mMaxSweepAngle = res.getInteger(R.integer.cl_cpb_default_max_sweep_angle);
            }
        }

        public Builder color(int color) {
            mColors = new int[]{color};
            return this;
        }

        /**
         * The array is stored as given and not copied, and it must not be empty.
         */
        public Builder colors(int[] colors) {
            mColors = colors;
            return this;
        }

        public Builder sweepSpeed(float sweepSpeed) {
            mSweepSpeed = sweepSpeed;
            return this;
        }

        public Builder rotationSpeed(float rotationSpeed) {
            mRotationSpeed = rotationSpeed;
            return this;
        }

        public Builder strokeWidth(float strokeWidth) {
            mStrokeWidth = strokeWidth;
            return this;
        }

        public Builder minSweepAngle(int minSweepAngle) {
            mMinSweepAngle = minSweepAngle;
            return this;
        }

        public Builder maxSweepAngle(int maxSweepAngle) {
            mMaxSweepAngle = maxSweepAngle;
            return this;
        }

        public CircularProgressDrawable build() {
            return new CircularProgressDrawable(mColors, mStrokeWidth, mSweepSpeed, mRotationSpeed,
                    mMinSweepAngle, mMaxSweepAngle);
        }
    }
}

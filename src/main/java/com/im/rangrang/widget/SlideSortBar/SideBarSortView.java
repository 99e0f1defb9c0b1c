/*
 * Draws the letters of mList in equal vertical slots and maps a touch's y position to a slot.
 * mSelectIndex has two writers: touches set it and report the letter, and list scrolling sets it
 * through onItemScrollUpdateText. mTouching lets the touch win while a finger is down. The size
 * setters request layout because the measured size depends on the larger of the two text sizes.
 */
package com.im.rangrang.widget.SlideSortBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.im.rangrang.R;

import java.util.ArrayList;
import java.util.List;

import sdt.library.common.util.CViewUtil;

/**
 * Vertical letter index: draws the word list top to bottom, highlights the selected letter and
 * reports the letter under the finger while it is touched.
 */
public class SideBarSortView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds the caller's list itself, not a copy; it must not be null, since onDraw and
     * onTouchEvent call isEmpty on it.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * -1 means no highlighted letter, which is also what indexOf returns for a letter not in the
     * list.
     */
    private int mSelectIndex = -1;
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL.
     */
    private boolean mTouching;
    private int mTextColor;
    private float mTextSize;
    private int mSelectTextColor;
    private float mSelectTextSize;
    private OnIndexChangedListener mListener;

    public interface OnIndexChangedListener {
        /**
         * 手指滑到新的字母
         */
        void onSideBarScrollUpdateItem(String word);

        /**
         * 手指离开
         */
        void onSideBarScrollEndHideText();
    }

    public SideBarSortView(Context context) {
        this(context, null);
    }

    public SideBarSortView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mTextColor = ContextCompat.getColor(context, sdt.library.common.R.color.cl_secondary_text_color);
        mSelectTextColor = ContextCompat.getColor(context, R.color.colorPrimary);
        mTextSize = CViewUtil.sp2px(context, 11);
        mSelectTextSize = CViewUtil.sp2px(context, 13);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnIndexChangedListener(OnIndexChangedListener listener) {
        mListener = listener;
    }

    public void setTextColor(int color) {
        mTextColor = color;
        invalidate();
    }

    public void setTextSize(float size) {
        mTextSize = size;
        requestLayout();
        invalidate();
    }

    public void setSelectTextColor(int color) {
        mSelectTextColor = color;
        invalidate();
    }

    public void setSelectTextSize(float size) {
        mSelectTextSize = size;
        requestLayout();
        invalidate();
    }

    /**
     * 设置字母列表，选中项清空
     */
    public void setList(List<String> list) {
        mList = list;
        mSelectIndex = -1;
        requestLayout();
        invalidate();
    }

    /**
     * 列表滚动时选中对应字母，手指按住时不跟随列表
     */
    public void onItemScrollUpdateText(String word) {
        if (mTouching) {
            return;
        }
        int index = mList.indexOf(word);
        if (index != mSelectIndex) {
            mSelectIndex = index;
            invalidate();
        }
    }

    /**
     * 每个字母占的高度：较大字号的1.6倍
     */
    private float getItemHeight() {
        // With sizes of 22 and 26 px, each slot wants 26 * 1.6 = 41.6 px.
        return Math.max(mTextSize, mSelectTextSize) * 1.6f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wants twice the larger text size plus padding, for example 52 px for a size of 26;
        // resolveSize lets an exact or at-most spec override it.
        int width = (int) (Math.max(mTextSize, mSelectTextSize) * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (getItemHeight() * mList.size()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (mList.isEmpty()) {
            return;
        }
        // Slots are computed from the actual height rather than getItemHeight, so a taller or
        // shorter view stretches or squeezes them evenly.
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) mList.size();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < mList.size(); i++) {
            boolean selected = i == mSelectIndex;
            mPaint.setColor(selected ? mSelectTextColor : mTextColor);
            mPaint.setTextSize(selected ? mSelectTextSize : mTextSize);
            mPaint.setFakeBoldText(selected);
            // ascent is negative and descent is positive, so subtracting half their sum moves the
            // baseline below the slot center by half the glyph box, which centers the letter.
            Paint.FontMetrics metrics = mPaint.getFontMetrics();
            // Baseline that centers the letter vertically in its slot.
            float baseline = getPaddingTop() + itemHeight * i + itemHeight / 2 - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(mList.get(i), centerX, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no letters the touch is not consumed, so mTouching never becomes true.
        if (mList.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                mTouching = true;
                // Uses the same slot height as onDraw, so the touched slot matches the drawn
                // letter. Example: height 260 with no padding and 10 letters gives slots of 26, so
                // y 135 is index 5. Touches above or below the view clamp to the first or last
                // letter.
                float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) mList.size();
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                index = Math.max(0, Math.min(index, mList.size() - 1));
                // Only a change of letter is reported, so moving within one slot sends nothing.
                if (index != mSelectIndex) {
                    mSelectIndex = index;
                    invalidate();
                    if (mListener != null) {
                        mListener.onSideBarScrollUpdateItem(mList.get(index));
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The highlight stays on the last touched letter after release until list
                // scrolling moves it.
                mTouching = false;
                if (mListener != null) {
                    mListener.onSideBarScrollEndHideText();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}

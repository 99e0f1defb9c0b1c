/*
 * Holds a text selection's start and end offsets, stored unchecked by the setters, plus the
 * selected content. The getters clamp each offset to 0..length of the TextView or CharSequence
 * passed in, so an offset that outruns the current text is still safe to use.
 */
package com.im.rangrang.model;

import android.widget.TextView;

/**
 * 文本选中相关信息
 */
public class SelectionInfo {

    /**
     * For example, mStart 12 on a 5-character view gives 5, mStart -3 gives 0, and a null view
     * gives 0.
     */
    public int getStart(TextView textView) {
        if (textView == null) {
            return 0;
        }
        if (mStart > textView.length()) {
            return textView.length();
        }
        return Math.max(mStart, 0);
    }

    public int getStart(CharSequence sequence) {
        if (sequence == null) {
            return 0;
        }
        if (mStart > sequence.length()) {
            return sequence.length();
        }
        return Math.max(mStart, 0);
    }

    public void setStart(int start) {
        mStart = start;
    }

    public int getEnd(TextView textView) {
        if (textView == null) {
            return 0;
        }
        if (mEnd > textView.length()) {
            return textView.length();
        }
        return Math.max(mEnd, 0);
    }

    public int getEnd(CharSequence sequence) {
        if (sequence == null) {
            return 0;
        }
        if (mEnd > sequence.length()) {
            return sequence.length();
        }
        return Math.max(mEnd, 0);
    }

    public void setEnd(int end) {
        mEnd = end;
    }

    private int mStart ;
    private int mEnd;

    public String mSelectionContent;

}

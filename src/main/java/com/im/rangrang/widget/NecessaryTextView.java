/*
 * Label text view for form fields. Text that starts with an asterisk is rebuilt by
 * SpanUtil.colorSpan, which gets the warning colour, the text and the "*" marker, before it is
 * shown. Any other text is shown unchanged.
 */
package com.im.rangrang.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import sdt.library.common.R;
import sdt.library.common.util.SpanUtil;

/**
 * 输入框前面为必须项的符号*
 */
public class NecessaryTextView extends AppCompatTextView {
    public NecessaryTextView(Context context) {
        super(context);
    }

    public NecessaryTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NecessaryTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null text clears it, as on any TextView. Only a leading asterisk triggers the warning
     * colour span.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // The one-argument setText and text given in layout XML both reach this overload, so both
        // get the span.
        if (text != null && text.toString().startsWith("*")) {
            CharSequence textBuilder = SpanUtil.colorSpan(ContextCompat.getColor(getContext(),
                    R.color.cl_warning_color), text.toString(), "*");
            super.setText(textBuilder, type);
        } else {
            super.setText(text, type);
        }
    }
}

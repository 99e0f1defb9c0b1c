/*
 * Text clamped to a set number of lines, with an expand/collapse toggle beside it. setText
 * measures the string after layout and shows the toggle only when the text would overflow. The
 * toggle flips isExpand, and judgeExpand applies the matching line limit and label. isExpand is
 * kept across setText calls, so a reused view stays expanded until the toggle is tapped again.
 */
package com.im.rangrang.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import sdt.library.common.R;
import sdt.library.common.util.CViewUtil;

public class ExpandTextView extends LinearLayout {
    private final TextView textView;
    private final TextView btnExpand;
    private boolean isExpand;
    private final int lines;

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout.LayoutParams lp;

        textView = new TextView(context);
        // Width 0 with weight 1 lets the text take all the space the toggle leaves.
        lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.weight = 1;

        btnExpand = new TextView(context);
        // Hidden until setText finds the text too long.
        btnExpand.setVisibility(View.GONE);
        btnExpand.setTextColor(ContextCompat.getColorStateList(context, R.color.cl_selector_text_button));
        LinearLayout.LayoutParams btnLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        btnLp.leftMargin = CViewUtil.dp2px(context, 8);

        this.addView(textView, lp);
        this.addView(btnExpand, btnLp);

        TypedArray array = context.obtainStyledAttributes(attrs, com.im.rangrang.R.styleable.ExpandTextView);
        textView.setTextColor(array.getColor(com.im.rangrang.R.styleable.ExpandTextView_etv_textColor, ContextCompat.getColor(context, R.color.cl_third_text_color)));
        // getDimension returns pixels, so the size is applied in pixels; the default is 14sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimension(com.im.rangrang.R.styleable.ExpandTextView_etv_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics())));

        String expandTxt = array.getString(com.im.rangrang.R.styleable.ExpandTextView_etv_expandText);
        // A missing or empty etv_expandText falls back to the built-in label.
        btnExpand.setText(TextUtils.isEmpty(expandTxt) ? "展开" : expandTxt);

        // Line count while collapsed; defaults to 1.
        lines = array.getInt(com.im.rangrang.R.styleable.ExpandTextView_etv_lines, 1);
        array.recycle();

        btnExpand.setOnClickListener(v -> {
            isExpand = !isExpand;
            judgeExpand();
        });
    }

    public void setText(String str) {
        if (str == null) {
            btnExpand.setVisibility(View.GONE);
        } else {
            // Posting defers the measurement to a later message, so that once the view has been
            // laid out getWidth() gives its real width.
            post(()->{
                Paint paint = textView.getPaint();
                // Overflow is estimated by comparing the string's single-line width with the view
                // width times the line count, ignoring word wrapping. With a width of 300 and 2
                // lines, a string measuring over 600px shows the toggle.
                int width = getWidth() * lines;
                if (paint.measureText(str) > width) {
                    btnExpand.setVisibility(View.VISIBLE);
                    judgeExpand();
                } else {
                    btnExpand.setVisibility(View.GONE);
                }
                textView.setText(str);
            });
        }
    }

    private void judgeExpand() {
        // Expanding removes the line limit; collapsing restores the configured count.
        if (isExpand) {
            textView.setMaxLines(Integer.MAX_VALUE);
            btnExpand.setText("收起");

        } else {
            textView.setMaxLines(lines);
            btnExpand.setText("展开");
        }
    }
}

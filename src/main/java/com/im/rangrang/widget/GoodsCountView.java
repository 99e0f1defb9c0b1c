/*
 * Quantity stepper with add and subtract buttons around an editable count, kept between 1 and 99.
 * Both the buttons and typing change the text, and handleCount, run by the text watcher, is the
 * one place that clamps the value and notifies the listener. Rewriting an out-of-range value fires
 * the watcher again, so the listener only sees values that have passed the checks.
 */
package com.im.rangrang.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.im.rangrang.R;
import com.im.rangrang.databinding.ViewGoodsCountBinding;

import sdt.library.common.util.MyTextWatcher;

public class GoodsCountView extends LinearLayout implements View.OnClickListener {

    public void setOnCountChangeListener(OnCountChangeListener onCountChangeListener) {
        this.onCountChangeListener = onCountChangeListener;
    }

    private final ViewGoodsCountBinding mBinding;
    private OnCountChangeListener onCountChangeListener;

    public GoodsCountView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.bg_white_4_stroke_f1);
        setOrientation(HORIZONTAL);
        // Inflates the layout into this view itself, so bind(this) finds the buttons and the field
        // among its children.
        inflate(context, R.layout.view_goods_count, this);
        mBinding = ViewGoodsCountBinding.bind(this);
        mBinding.btnAdd.setOnClickListener(this);
        mBinding.btnCut.setOnClickListener(this);
        mBinding.etCount.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                handleCount();
            }
        });
    }

    public String getCount() {
        return mBinding.etCount.getText().toString();
    }

    @Override
    public void onClick(View v) {
        String countStr = mBinding.etCount.getText().toString();
        // Empty text is read as 1.
        int count = Integer.parseInt(TextUtils.isEmpty(countStr) ? "1" : countStr);
        if (v == mBinding.btnAdd) {
            // At 99 or more, add yields 99; the watcher would clamp anything larger anyway.
            if (count >= 99) {
                count = 98;
            }
            mBinding.etCount.setText(String.valueOf(count + 1));
        } else if (v == mBinding.btnCut) {
            // Subtracting from 1 gives 0, which handleCount immediately resets to 1.
            mBinding.etCount.setText(String.valueOf(count - 1));
        }
        // Moves the cursor to the end after the text is rewritten.
        mBinding.etCount.setSelection(mBinding.etCount.getText().length());
    }

    private void handleCount() {
        String countStr = mBinding.etCount.getText().toString();
        if (countStr.isEmpty()) {
            // Empty input snaps back to 1 at once, so the field cannot be left blank.
            mBinding.etCount.setText("1");
            return;
        }
        int count = Integer.parseInt(countStr);
        if (count < 1) {
            mBinding.etCount.setText("1");
            return;
        }
        if (count > 99) {
            mBinding.etCount.setText("99");
            return;
        }

        if (onCountChangeListener != null) {
            // Re-reads the text instead of reusing count; at this point both hold the same value.
            onCountChangeListener.onChanged(Integer.parseInt(mBinding.etCount.getText().toString()));
        }
    }

    public interface OnCountChangeListener {
        void onChanged(int count);
    }
}

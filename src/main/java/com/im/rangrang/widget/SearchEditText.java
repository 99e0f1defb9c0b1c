/*
 * Single-line search field with a clear icon and a debounced auto-search. A text watcher shows the
 * icon only while there is text. Non-empty text is reported to the AutoSearchListener only after
 * 500 ms with no further change. Empty text is reported at once and cancels any pending report.
 * Tapping the icon area empties the field, which goes through the same watcher.
 */
package com.im.rangrang.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.im.rangrang.R;

import sdt.library.common.util.CViewUtil;
import sdt.library.common.util.MyTextWatcher;

public class SearchEditText extends AppCompatEditText {

    public interface AutoSearchListener {
        /**
         * 内容可能为空
         */
        void onSearch(String result);
    }

    private static final long DEFAULT_DELAY = 500L;
    private Drawable clearDrawable;
    private AutoSearchListener autoSearchListener;
    /**
     * Deadline for the latest pending search; Long.MAX_VALUE means no pending runnable may fire.
     */
    private long sendTimestamps = Long.MAX_VALUE;

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SearchEditText(Context context) {
        this(context, null);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    private void init(Context context) {
        setHint("请输入关键词进行搜索");
        setTextSize(16);
        setBackgroundResource(R.drawable.bg_gray_8_f4);
        setSingleLine();
        int padding = CViewUtil.dp2px(context, 12);
        setPadding(padding, 0, padding, 0);
        setGravity(Gravity.CENTER_VERTICAL);
        clearDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_et_clear);
        clearDrawable.setBounds(0, 0, clearDrawable.getMinimumWidth(), clearDrawable.getMinimumHeight());
        addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Clear icon shows only while the field has text.
                setIconVisible(s.length() > 0);
                String keyword = getText().toString();
                if (autoSearchListener != null) {
                    if (keyword.isEmpty()) {
                        // Empty text is reported at once, and moving the deadline to MAX_VALUE
                        // stops every runnable already posted.
                        sendTimestamps = Long.MAX_VALUE;
                        autoSearchListener.onSearch(keyword);
                    } else {
                        // 防抖
                        sendTimestamps = SystemClock.uptimeMillis() + DEFAULT_DELAY;
                        postDelayed(() -> {
                            // Each runnable holds the text from its own change, and only the one
                            // matching the latest deadline passes.
                            if (SystemClock.uptimeMillis() >= sendTimestamps && autoSearchListener != null) {
                                autoSearchListener.onSearch(keyword);
                            }
                        }, DEFAULT_DELAY);
                    }
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (clearDrawable != null) {
                // Tap zone runs from the left edge of the right padding area to the view's right
                // edge.
                int leftEdge = getWidth() - getTotalPaddingRight() - getCompoundDrawablePadding();
                if (event.getX() > leftEdge && event.getX() < getWidth()) {
                    // Clearing runs the watcher, which hides the icon and reports an empty search.
                    setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    private void setIconVisible(boolean visible) {
        if (clearDrawable == null) {
            return;
        }
        setCompoundDrawables(null, null, visible ? clearDrawable : null, null);
    }

    public void setAutoSearchListener(AutoSearchListener autoSearchListener) {
        this.autoSearchListener = autoSearchListener;
    }
}

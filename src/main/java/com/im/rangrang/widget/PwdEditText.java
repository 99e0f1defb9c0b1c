/*
 * Single-line password field with an eye icon at the right edge. Tapping the icon's area on
 * release flips isOpen. updateType then swaps between plain and masked text and the matching icon,
 * keeping the caret where it was.
 */
package com.im.rangrang.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.im.rangrang.R;

import sdt.library.common.util.CViewUtil;

/**
 * 密码输入框
 * 点击按钮可以显示明文/密文
 */
public class PwdEditText extends AppCompatEditText {
    private Drawable openDrawable;
    private Drawable closeDrawable;

    /**
     * False by default, so the field starts masked with the closed icon.
     */
    private boolean isOpen;

    public PwdEditText(Context context) {
        this(context, null);
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setTextSize(16);
        setMaxLines(1);
        int padding = CViewUtil.dp2px(context, 16);
        setPadding(padding, 0, padding, 0);
        setGravity(Gravity.CENTER_VERTICAL);
        openDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_pwd_open);
        closeDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_pwd_close);
        // setCompoundDrawables draws with the bounds as given, so each icon needs its bounds set
        // to its own size first.
        openDrawable.setBounds(0, 0, openDrawable.getMinimumWidth(), openDrawable.getMinimumHeight());
        closeDrawable.setBounds(0, 0, closeDrawable.getMinimumWidth(), closeDrawable.getMinimumHeight());

        setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        updateType();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Example: width 600 px, total right padding 108 px (padding plus icon), drawable
            // padding 0 → releases with x between 492 and 600 toggle visibility.
            int pwdLeft = getWidth() - getTotalPaddingRight() - getCompoundDrawablePadding();
            if (event.getX() > pwdLeft && event.getX() < getWidth()) {
                isOpen = !isOpen;
                updateType();
            }
        }
        // The event still goes to super, so normal focus and caret handling runs for every touch.
        return super.onTouchEvent(event);
    }

    private void updateType() {
        if (openDrawable == null || closeDrawable == null) {
            return;
        }
        // Saved so the caret can be put back after the transformation method is swapped.
        int selectionStart = getSelectionStart();
        Drawable pwdIcon;
        if (isOpen) {
            pwdIcon = openDrawable;
            // 明文
            setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            pwdIcon = closeDrawable;
            // 密文
            setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Only the right drawable is set; any left, top or bottom compound drawable is cleared.
        setCompoundDrawables(null, null, pwdIcon, null);
        setSelection(selectionStart);
    }
}

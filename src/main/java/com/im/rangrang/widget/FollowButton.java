/*
 * Follow button whose look depends on an integer status. setStatus stores the value and updateView
 * maps it. Statuses 1 and 3 select the button, which switches the selector's background and text
 * color, and each shows its own label with no icon. Any other value restores the unselected label
 * and the plus icon.
 */
package com.im.rangrang.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.im.rangrang.R;

import sdt.library.common.util.CViewUtil;

public class FollowButton extends AppCompatTextView {

    private int status;

    public FollowButton(@NonNull Context context) {
        this(context, null);
    }

    public FollowButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setText("关注");
        // The constructor sets the same look an unselected status gives, before any status is set.
        CViewUtil.setDrawableLeft(this, R.mipmap.ic_add_white);
        setBackgroundResource(R.drawable.selector_btn_follow);
        setCompoundDrawablePadding(CViewUtil.dp2px(context, 4));
        int padV = CViewUtil.dp2px(context, 6);
        int padH = CViewUtil.dp2px(context, 12);
        setPadding(padH, padV, padH, padV);
        setTextColor(ContextCompat.getColorStateList(context, R.color.selector_follow_btn_text_color));
    }

    public void setStatus(int status) {
        this.status = status;
        updateView();
    }

    private void updateView() {
        if (status == 1 || status == 3) {
            setSelected(true);
            setText(status == 1 ? "已关注" : "已互关");
            // Clearing the compound drawables removes the left icon added earlier.
            setCompoundDrawables(null, null, null, null);
        } else {
            setSelected(false);
            setText("关注");
            CViewUtil.setDrawableLeft(this, R.mipmap.ic_add_white);
        }
    }
}

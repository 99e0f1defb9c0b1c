/*
 * Image-based checkbox that swaps icons for the checked, unchecked and disabled states, using a
 * radio-style checked icon when type is TYPE_RADIO. A click or setChecked first notifies the
 * listener and then calls updateImg. setEnabled(false) shows the disabled icon, which updateImg
 * leaves alone while the view is disabled. The static binding helpers hook the listener into data
 * binding so a two-way binding can read isChecked back.
 */
package com.im.rangrang.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.im.rangrang.R;

public class MyCheckBox extends AppCompatImageView {

    private boolean isChecked;
    public static final int TYPE_CHECK = 0;
    public static final int TYPE_RADIO = 1;
    private final int selectRes = R.mipmap.ic_check_s;
    private final int normalRes = R.mipmap.ic_check_u;
    private final int unableRes = R.mipmap.ic_check_e;
    private final int radioRes = R.mipmap.ic_radio_s;
    private OnValueChangedListener listener;
    /**
     * Affects only the checked icon, and a change shows only on the next updateImg call.
     */
    private int type = TYPE_CHECK;

    public void setType(int type) {
        this.type = type;
    }

    public MyCheckBox(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setImageResource(normalRes);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyCheckBox);
        // With mcb_auto_click false, taps do not toggle the box; its state changes only through
        // setChecked.
        boolean autoClick = array.getBoolean(R.styleable.MyCheckBox_mcb_auto_click, true);
        array.recycle();
        if (autoClick) {
            setOnClickListener(v -> {
                isChecked = !isChecked;
                if (listener != null) listener.onValueChanged();
                updateImg();
            });
        }
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
        // The listener runs even when the value does not change.
        if (listener != null) listener.onValueChanged();
        updateImg();
    }

    public boolean isChecked() {
        return isChecked;
    }

    private void updateImg() {
        // A disabled view keeps the disabled icon. The checked flag still changes and is shown
        // once the view is re-enabled.
        if (!isEnabled()) return;
        if (isChecked) {
            if (type == TYPE_RADIO) {
                setImageResource(radioRes);
            } else {
                setImageResource(selectRes);
            }
        } else {
            setImageResource(normalRes);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (!enabled) {
            setImageResource(unableRes);
        } else {
            // Re-enabling restores the icon for the current check state.
            updateImg();
        }
    }

    public interface OnValueChangedListener {
        void onValueChanged();
    }

    public void setListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    public static void updateChecked(MyCheckBox mcb, boolean checked) {
        mcb.setChecked(checked);
    }

    @BindingAdapter(value = {"mcb_valueChanged"})
    public static void setValueChangedListener(MyCheckBox mcb, final InverseBindingListener inverseBindingListener) {
        if (inverseBindingListener == null) {
            mcb.setListener(null);
        } else {
            // Each notification calls the inverse binding's onChange, which makes data binding
            // pull the current value back.
            mcb.setListener(inverseBindingListener::onChange);
        }
    }
}

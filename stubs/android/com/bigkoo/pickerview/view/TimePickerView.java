// Stand-in for Android-PickerView (not served by any registry): one NumberPicker column per shown
// field (year, month, day, hour, minute, second), kept inside the range; submit reports the Date.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private Calendar date;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    @Override
    protected View createPicker(Context context) {
        // Needs date, startDate and endDate all set. A null date throws here and a null range
        // throws in refresh, unlike the library, which falls back to the current time and its
        // default year range.
        date = (Calendar) mPickerOptions.date.clone();
        clamp();
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (mPickerOptions.type[i]) {
                int field = FIELDS[i];
                pickers[i] = newColumn(context);
                pickers[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                    set(field, newVal - offset(field));
                    refresh();
                });
                row.addView(pickers[i]);
            }
        }
        refresh();
        return row;
    }

    @Override
    protected void returnData() {
        // show() is given no view, so the listener gets none, as in the library.
        mPickerOptions.timeSelectListener.onTimeSelect(date.getTime(), null);
    }

    /** Months show as 1-12. */
    private static int offset(int field) {
        return field == Calendar.MONTH ? 1 : 0;
    }

    /** Sets a field, keeping the day inside the month, then keeps the date inside the range. */
    private void set(int field, int value) {
        int day = field == Calendar.DAY_OF_MONTH ? value : date.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, 1);
        if (field != Calendar.DAY_OF_MONTH) {
            date.set(field, value);
        }
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        clamp();
    }

    private void clamp() {
        if (date.before(mPickerOptions.startDate)) {
            date.setTimeInMillis(mPickerOptions.startDate.getTimeInMillis());
        } else if (date.after(mPickerOptions.endDate)) {
            date.setTimeInMillis(mPickerOptions.endDate.getTimeInMillis());
        }
    }

    /** Each column's bounds: the range's own value while every larger field sits on the range's edge. */
    private void refresh() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = (atStart ? mPickerOptions.startDate.get(field) : date.getActualMinimum(field)) + offset(field);
            int max = (atEnd ? mPickerOptions.endDate.get(field) : date.getActualMaximum(field)) + offset(field);
            atStart &= date.get(field) == mPickerOptions.startDate.get(field);
            atEnd &= date.get(field) == mPickerOptions.endDate.get(field);
            NumberPicker picker = pickers[i];
            if (picker == null) {
                continue;
            }
            // Set in the order that never leaves min above max.
            if (min > picker.getMaxValue()) {
                picker.setMaxValue(max);
                picker.setMinValue(min);
            } else {
                picker.setMinValue(min);
                picker.setMaxValue(max);
            }
            picker.setValue(date.get(field) + offset(field));
        }
    }
}

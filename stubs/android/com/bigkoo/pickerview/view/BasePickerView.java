// Stand-in for Android-PickerView (not served by any registry): a bottom Dialog with a cancel /
// submit bar above the picker columns; submit hands the picked value to the listener and closes.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    private Dialog dialog;

    protected BasePickerView(PickerOptions pickerOptions) {
        this.mPickerOptions = pickerOptions;
    }

    /** The picker columns shown under the bar. */
    protected abstract View createPicker(Context context);

    /** Hands the picked value to the listener. */
    protected abstract void returnData();

    public void show() {
        if (dialog == null) {
            dialog = createDialog(mPickerOptions.context);
        }
        dialog.show();
    }

    protected NumberPicker newColumn(Context context) {
        NumberPicker picker = new NumberPicker(context);
        // Below API 29 NumberPicker has no setTextColor, so there the centre colour is dropped,
        // unlike the library's own wheel, which applies textColorCenter on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextColor(mPickerOptions.textColorCenter);
        }
        return picker;
    }

    private Dialog createDialog(Context context) {
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = barButton(context, mPickerOptions.textContentCancel, mPickerOptions.textColorCancel, Gravity.START);
        TextView submit = barButton(context, mPickerOptions.textContentConfirm, mPickerOptions.textColorConfirm, Gravity.END);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.addView(bar);
        content.addView(createPicker(context));

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            returnData();
            dialog.dismiss();
        });
        return dialog;
    }

    private TextView barButton(Context context, String text, int color, int gravity) {
        TextView button = new TextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding / 2, padding, padding / 2);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(16);
        button.setGravity(gravity);
        return button;
    }
}

// Stand-in for Android-PickerView (not served by any registry): one NumberPicker column of options
// (shown with String.valueOf); submit reports the picked index.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<T> optionsItems = new ArrayList<>();
    private NumberPicker picker;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    /** The options to pick from. */
    public void setPicker(List<T> optionsItems) {
        this.optionsItems = optionsItems;
        if (picker != null) {
            fill();
        }
    }

    @Override
    protected View createPicker(Context context) {
        picker = newColumn(context);
        fill();
        return picker;
    }

    private void fill() {
        String[] names = new String[optionsItems.size()];
        for (int i = 0; i < names.length; i++) {
            // Every item is shown with String.valueOf, unlike the library's wheel, which shows
            // getPickerViewText() for items implementing its IPickerViewData.
            names[i] = String.valueOf(optionsItems.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, names.length - 1));
        picker.setDisplayedValues(names.length > 0 ? names : null);
        picker.setValue(Math.min(mPickerOptions.option1, picker.getMaxValue()));
    }

    @Override
    protected void returnData() {
        mPickerOptions.optionsSelectListener.onOptionsSelect(picker.getValue(), 0, 0, null);
    }
}

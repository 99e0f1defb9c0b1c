// Stand-in for LabelsView (not served by any registry): shows each label as a TextView, wrapping
// onto new lines (material's FlowLayout; app:itemSpacing / app:lineSpacing set the gaps).
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.material.internal.FlowLayout;

import java.util.List;

public class LabelsView extends FlowLayout {

    public LabelsView(Context context) {
        super(context);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabels(List<String> labels) {
        removeAllViews();
        if (labels == null) {
            return;
        }
        for (String label : labels) {
            // Each label is a bare TextView here, whereas LabelsView styles each one from its
            // label attributes.
            TextView textView = new TextView(getContext());
            textView.setText(label);
            addView(textView);
        }
    }
}

/*
 * Text view whose two constructors both set the text size to 16 scaled pixels after super runs, so
 * this replaces any size set in XML.
 */
package com.im.rangrang.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ChatTextView extends AppCompatTextView {

    public ChatTextView(Context context) {
        super(context);
        init();
    }

    public ChatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setTextSize(16);
    }

}

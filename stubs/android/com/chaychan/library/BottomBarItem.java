// Stand-in for BottomBarLayout's BottomBarItem (not served by any registry): one tab of the bottom
// bar. Its icon and text are child views declared in the layout; the selected tab is shown through
// the selected state (state_selected selectors on those children).
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

public class BottomBarItem extends LinearLayout {

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        // Unlike the library's item, this reads none of its custom attributes.
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }
}

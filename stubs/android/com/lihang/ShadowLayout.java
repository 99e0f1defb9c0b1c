// Stand-in for ShadowLayout (not served by any registry): a plain FrameLayout holding its children;
// the shadow itself is not drawn.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        // Its shadow and corner attributes in attrs are not read.
        super(context, attrs);
    }
}

/*
 * A SwipeRefreshLayout whose spinner uses the library's primary color; both constructors call
 * init, so layouts built in code and inflated layouts look the same.
 */
package sdt.library.common.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import sdt.library.common.R;

public class MyRefreshLayout extends SwipeRefreshLayout {


    public MyRefreshLayout(Context context) {
        super(context);

        init();


    }

    public MyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }


    private void init() {
        setColorSchemeResources(R.color.cl_colorPrimary);
    }
}

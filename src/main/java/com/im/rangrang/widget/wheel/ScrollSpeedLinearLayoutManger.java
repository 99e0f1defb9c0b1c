/*
 * A linear layout manager, horizontal by default, whose smooth scrolls run at a fixed slow pace
 * and settle the target item in the center. Each smoothScrollToPosition call builds a new
 * CenterSmoothScroller. The scroller takes its direction from this manager, uses a constant time
 * per pixel, and overrides the distance calculation so that centers align.
 */
package com.im.rangrang.widget.wheel;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {


    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context, HORIZONTAL, false);
    }

    public ScrollSpeedLinearLayoutManger(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A fresh scroller is built per call because each one carries its own target; the passed
        // state is not used.
        CenterSmoothScroller linearSmoothScroller =
                new CenterSmoothScroller(recyclerView.getContext());
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    // 此类用于将目标项滚动到居中位置
    private class CenterSmoothScroller extends LinearSmoothScroller {

        CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return ScrollSpeedLinearLayoutManger.this
                    .computeScrollVectorForPosition(targetPosition);
        }

        // 返回：滑过 1px 时经历的时间(ms)
        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // A constant 10 ms per pixel, independent of screen density, so 100 px of travel takes
            // about one second.
            return 10;
        }


        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Offset from the view's center to the box's center, with snapPreference ignored and
            // integer division rounding down. Example: box 0..1000 and view 700..900 give 500 -
            // 800 = -300, which moves the view 300 px toward the start.
            return (boxStart + (boxEnd - boxStart) / 2) -
                    (viewStart + (viewEnd - viewStart) / 2);
        }

    }
}

/*
 * ConstraintLayout that watches single-finger gestures in dispatchTouchEvent and reports vertical
 * drags to a MyDragListener. Each gesture locks into vertical or horizontal once it moves 50 px
 * from the down point. During a vertical drag the listener gets per-event offsets. When
 * interceptDrag is on, move events stop reaching the children, and the release reports the
 * distance dragged.
 */
package com.im.rangrang.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

public class PreviewConstraintLayout extends ConstraintLayout {
    public interface MyDragListener {
        /**
         * @param dragY 每次滑动时Y轴偏移
         */
        void onVerticalDrag(float dragX, float dragY);

        void onDragFinish(float dragY);
    }

    /**
     * Direction lock for the current gesture; reset on down, up and cancel.
     */
    private int status = DRAG_NONE;
    private static final int DRAG_NONE = 0;
    private static final int DRAG_VERTICAL = 1;
    private static final int DRAG_HORIZONTAL = 2;
    /**
     * Cleared on every down, up and cancel, so it only lasts within one gesture; setting it before
     * ACTION_DOWN has no effect.
     */
    private boolean interceptDrag;
    private MyDragListener myDragListener;

    private float downX;
    private float downY;
    private float lastX;
    private float lastY;

    public PreviewConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clickable makes onTouchEvent consume the down event, so the layout keeps getting the
        // rest of the gesture even where no child handles it.
        setClickable(true);
    }

    public PreviewConstraintLayout(Context context) {
        this(context, null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Multi-touch events pass straight through and do not update lastX/lastY.
        if (event.getPointerCount() > 1) {
            return super.dispatchTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        // The previous event's position, used for both the direction threshold and the per-event
        // offsets.
        float beforeX = lastX;
        float beforeY = lastY;
        lastX = x;
        lastY = y;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                status = DRAG_NONE;
                interceptDrag = false;
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (status == DRAG_NONE) {
                    // Measured at the previous point, with vertical checked first. Example: down
                    // at y=100, moves to 120, 160, 200; at 200 the previous y is 160, 60 > 50, so
                    // the drag becomes vertical and the listener gets dragY=40.
                    if (Math.abs(beforeY - downY) > 50) {
                        status = DRAG_VERTICAL;
                    } else if (Math.abs(beforeX - downX) > 50) {
                        status = DRAG_HORIZONTAL;
                    }
                }
                if (status == DRAG_VERTICAL) {
                    if (myDragListener != null) {
                        // 相对上一次事件的偏移
                        myDragListener.onVerticalDrag(x - beforeX, y - beforeY);
                    }
                    // Returning true without calling super keeps this move from the children.
                    if (interceptDrag) {
                        // 拦截事件 不再分发给子组件
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (myDragListener != null) {
                    // Distance from the down point to the previous event, and only when
                    // interception was on. Example: down y=100, last move y=260 → 160; otherwise
                    // 0.
                    myDragListener.onDragFinish(interceptDrag ? Math.abs(beforeY - downY) : 0);
                }
                status = DRAG_NONE;
                interceptDrag = false;
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    public void setInterceptDrag(boolean interceptDrag) {
        this.interceptDrag = interceptDrag;
    }

    public boolean isInterceptDrag() {
        return interceptDrag;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setMyDragListener(MyDragListener myDragListener) {
        this.myDragListener = myDragListener;
    }
}

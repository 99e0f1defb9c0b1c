// Stand-in for BottomBarLayout (not served by any registry): a row of BottomBarItems; a click on an
// item, or setCurrentItem, tells the listener the previous and the new index and selects that item.
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BottomBarLayout extends LinearLayout {

    private int mCurrentItem;
    private OnItemSelectedListener onItemSelectedListener;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            int position = i;
            getChildAt(i).setOnClickListener(v -> setCurrentItem(position));
        }
        updateTabState(mCurrentItem);
    }

    public void setCurrentItem(int currentItem) {
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected((BottomBarItem) getChildAt(currentItem), mCurrentItem, currentItem);
        }
        updateTabState(currentItem);
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    private void updateTabState(int position) {
        getChildAt(mCurrentItem).setSelected(false);
        mCurrentItem = position;
        getChildAt(mCurrentItem).setSelected(true);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }
}

/*
 * Shows a horizontal list of tips that scrolls by itself without end and ignores all touches.
 * setData stops any running scroll, loads the list, jumps back to the first item and then starts a
 * smooth scroll toward Integer.MAX_VALUE. The custom layout manager sets the slow pace of that
 * scroll, and the adapter's wrapping list keeps it from running out of items.
 */
package com.im.rangrang.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.im.rangrang.model.ScrollTipModel;

import java.util.List;

/**
 * 循环滚动播放
 */
public class WheelNoticeView extends RecyclerView {

    private final AutoPollAdapter mAdapter;

    public WheelNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new ScrollSpeedLinearLayoutManger(context));

        mAdapter = new AutoPollAdapter();
        setAdapter(mAdapter);
    }

    public void setData(List<ScrollTipModel> msgList) {
        stop();

        // A null or empty list leaves the ticker stopped, with the previous data still loaded.
        if (null == msgList || msgList.isEmpty()) {
            return;
        }

        mAdapter.setData(msgList);
        mAdapter.notifyDataSetChanged();

        // 确保开始的位置
        scrollToPosition(0);

        start();
    }

    /**
     * Posting delays the smooth scroll until after the pending layout, so it starts from the
     * freshly laid-out first item.
     */
    public void start() {
        // 开始滚动
        post(() -> smoothScrollToPosition(Integer.MAX_VALUE));
    }

    public void stop() {
        stopScroll();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Both touch methods return true, so every gesture is intercepted and consumed; the user
        // cannot drag or fling the list and disturb the automatic scroll.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return true;
    }

}

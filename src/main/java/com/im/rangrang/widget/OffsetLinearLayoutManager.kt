/*
 * Estimates the list's vertical scroll offset. After every layout pass it records the height of
 * each visible item by adapter position. getScrollY then sums the recorded heights of the items
 * above the first visible one and subtracts that item's top.
 */
package com.im.rangrang.widget

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * function: 记录各item高度，用于计算列表的纵向滚动距离
 */
class OffsetLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {
    /**
     * Positions that have never been laid out have no entry and count as zero in getScrollY.
     */
    private val heightMap: MutableMap<Int, Int> = HashMap()
    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        var start = findFirstVisibleItemPosition()
        var end = findLastVisibleItemPosition()
        // A position of -1 means nothing is visible, so there is nothing to record.
        if (start < 0 || end < 0 || end < start) {
            return
        }
        while (start <= end) {
            val child = findViewByPosition(start)
            if (child != null) {
                heightMap[start] = child.height
            }
            start++
        }
    }

    fun getScrollY(): Int {
        if (childCount == 0) {
            return 0
        }
        try {
            val firstPosition = findFirstVisibleItemPosition()
            val firstVisiableChildView = findViewByPosition(firstPosition)
            var itemHeight = 0
            if (firstPosition > 0) { //计算到当前第一个之前的所有item的预估高度
                for (i in 0 until firstPosition) {
                    if (heightMap[i] != null) itemHeight += heightMap[i]!!
                }
            }
            // Example: items 0 and 1 recorded at 100 px each, with item 2 first visible at top
            // -30, give 200 - (-30) = 230.
            return itemHeight - (firstVisiableChildView?.top ?: 0)
        } catch (e: Exception) {
        }
        return 0
    }
}

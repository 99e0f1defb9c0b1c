/*
 * A vertically auto-rotating RecyclerView of system notices. setData loads a list into the adapter
 * and restarts a main-thread coroutine. Every 3 seconds it advances mCurrentPosition and
 * smooth-scrolls there with a fixed-speed scroller. getData maps that ever-growing position back
 * into the list. All touches are consumed, so the user cannot scroll it.
 */
package com.im.rangrang.widget.wheel

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.im.rangrang.model.SysNoticeModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VerticalNoticeView constructor(context: Context, attributeSet: AttributeSet) : RecyclerView(context, attributeSet) {
    private var mPollJob: Job? = null
    private val mAdapter: AutoPollVerticalAdapter = AutoPollVerticalAdapter()
    /**
     * Only ever incremented while polling. getData reduces it modulo the list size, e.g. position
     * 7 with 3 notices gives index 1.
     */
    private var mCurrentPosition = 0

    private val smoothScroller: LinearSmoothScroller

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = mAdapter

        // Fixed, slow scroll speed for the notice rotation
        smoothScroller = object : LinearSmoothScroller(context) {
            // Milliseconds per pixel, so a 100-pixel row takes roughly 100 ms whatever the screen
            // density.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                return 1f
            }
        }
    }

    fun getSmoothScroller(): LinearSmoothScroller {
        return smoothScroller
    }

    fun setData(list: List<SysNoticeModel>?) {
        // Cancelling first keeps the old loop from scrolling the new list. A null or empty list
        // returns here, leaving polling stopped.
        stop()
        if (list.isNullOrEmpty()) return
        mAdapter.setData(list)
        mAdapter.notifyDataSetChanged()
        mCurrentPosition = 0
        scrollToPosition(mCurrentPosition)
        start()
    }

    fun getData(): SysNoticeModel? {
        if (mAdapter.mData != null) {
            val index: Int = mCurrentPosition % mAdapter.mData!!.size
            return if (index < mAdapter.mData!!.size) {
                mAdapter.mData!![index]
            } else {
                null
            }
        }
        return null
    }

    fun start() {
        // With one notice there is nothing to rotate.
        if (mAdapter.mData != null && mAdapter.mData!!.size == 1) {
            return
        }
        // Prevents two loops running after repeated start calls.
        mPollJob?.cancel()
        // This scope is not tied to the view's lifecycle, so the loop runs until stop cancels it.
        mPollJob = CoroutineScope(Dispatchers.Main).launch {
            delay(3000)
            while (true) {
                mCurrentPosition += 1
                smoothScrollToPositionWithSlowSpeed(mCurrentPosition)
                delay(3000)
            }
        }
    }

    private fun smoothScrollToPositionWithSlowSpeed(position: Int) {
        // The one scroller instance is reused, so its target must be set before each start.
        smoothScroller.targetPosition = position
        layoutManager?.startSmoothScroll(smoothScroller)
    }


    fun stop() {
        mPollJob?.cancel()
    }

    /**
     * Intercepting every event keeps child rows from receiving touches.
     */
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        return true
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        return true
    }

}

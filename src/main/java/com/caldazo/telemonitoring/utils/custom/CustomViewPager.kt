/*
 * A ViewPager that lets callers switch swiping off and reports drags past the first or last page.
 * ACTION_DOWN records the start x. Each ACTION_MOVE compares it with the current x and calls the
 * listener on every such event, so one gesture can fire many times. With swiping off, both
 * onInterceptTouchEvent and onTouchEvent return false, so the pager neither takes nor handles
 * touches.
 */
package com.caldazo.telemonitoring.utils.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class CustomViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    private var mSwipeOutListener: OnSwipeOutListener? = null

    private var mStartDragX: Float = 0.toFloat()
    private var enabledSwipe: Boolean = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        var touchEventVal = false
        if (enabledSwipe) {
            val x = event.x
            when (event.action) {
                MotionEvent.ACTION_DOWN ->

                    mStartDragX = x


                // A rightward drag on page 0 counts as swiping out at the start. With no adapter
                // the last index is -1, so the end check cannot match.
                MotionEvent.ACTION_MOVE -> if (mStartDragX < x && currentItem == 0) {

                    if (mSwipeOutListener != null) {
                        this.mSwipeOutListener!!.onSwipeOutAtStart()
                    }
                } else if (mStartDragX > x && currentItem == (adapter?.count ?: 0) - 1) {

                    if (mSwipeOutListener != null) {
                        this.mSwipeOutListener!!.onSwipeOutAtEnd()

                    }
                }
            }
            // The pager's normal paging still runs after the out-of-range check.
            touchEventVal = super.onTouchEvent(event)
        }
        return touchEventVal
    }

    fun setSwipeEnabled(enabled: Boolean) {
        this.enabledSwipe = enabled
    }

    interface OnSwipeOutListener {
        fun onSwipeOutAtStart()

        fun onSwipeOutAtEnd()
    }

    fun setOnSwipeOutListener(listener: OnSwipeOutListener) {
        this.mSwipeOutListener = listener
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (enabledSwipe) {
            super.onInterceptTouchEvent(event)
        } else false
    }
}

/*
 * Adds an on/off switch to NestedScrollView. When the switch is off, the view neither intercepts
 * touches from its children nor claims a gesture that starts on it.
 */
package com.caldazo.telemonitoring.utils.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class CustomScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int= 0)
    : NestedScrollView(context, attrs, defStyleAttr) {
    private var mScrollable = true

    fun setScrollingEnabled(enabled: Boolean) {
        mScrollable = enabled
    }

    fun isScrollable(): Boolean {
        return mScrollable
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return when (ev.action) {
            // With scrolling off, ACTION_DOWN returns false, so this view does not take the
            // gesture. Other actions still go to super.
            MotionEvent.ACTION_DOWN -> mScrollable && super.onTouchEvent(ev)
            else -> super.onTouchEvent(ev)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return (mScrollable // if it can scroll
                && super.onInterceptTouchEvent(ev))
    }
}

/*
 * Wraps a click lambda so that rapid repeat taps reach it only once.
 */
package com.caldazo.telemonitoring.utils.custom

import android.os.SystemClock
import android.view.View

/**
 * Click listener that ignores taps coming within half a second of the last one it passed on.
 */
class OnOneClickListener(private val viewListener: (View) -> Unit) : View.OnClickListener {
    /**
     * Null until the first passed click, so the first tap always gets through.
     */
    private var lastClickTime: Long? = null

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        // A tap 499 ms later is dropped and one 500 ms later passes; elapsedRealtime ignores
        // wall-clock changes.
        if (lastClickTime?.let { now - it < INTERVAL_MILLIS } == true) return
        lastClickTime = now
        viewListener.invoke(v)
    }

    companion object {
        private const val INTERVAL_MILLIS = 500L

        fun new(viewListener: (View) -> Unit) = OnOneClickListener(viewListener)
    }
}

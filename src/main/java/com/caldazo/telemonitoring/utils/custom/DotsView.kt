/*
 * Draws a horizontal row of round page dots that is rebuilt on each setDots call and reports taps
 * through a single listener.
 */
package com.caldazo.telemonitoring.utils.custom

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.utils.dpToPx

/**
 * A row of page dots; the current one is drawn in the primary colour, and a tap reports its index.
 */
class DotsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var onDotsClickListener: ((View, Int) -> Unit)? = null

    fun setDots(count: Int, currentIndex: Int) {
        // Clearing first rebuilds the whole row, so count may grow or shrink; count 0 leaves it
        // empty, and a currentIndex outside 0 until count highlights no dot.
        removeAllViews()
        // Each dot is 8 dp square with a 4 dp margin on each side, so neighbouring dots sit 8 dp
        // apart.
        val size = 8.dpToPx(context)
        for (index in 0 until count) {
            addView(View(context).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(ResourcesCompat.getColor(resources, if (index == currentIndex) R.color.colorPrimary else R.color.colorLightGray, null))
                }
                // The listener is read when the tap happens, so one set after setDots still takes
                // effect.
                setOnClickListener { onDotsClickListener?.invoke(it, index) }
            }, LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) })
        }
    }

    fun setOnDotsClickListener(listener: (View, Int) -> Unit) {
        onDotsClickListener = listener
    }
}

/*
 * Paints, over the list items, a header view that the StickyHeaderInterface supplies for the
 * topmost visible child's position. The header is measured to the list width and laid out at the
 * top. It is shifted up while a header item touches its bottom edge.
 */
package com.caldazo.telemonitoring.utils.decoration

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the topmost visible item pinned at the top of the list; the next header
 * pushes it up as it arrives.
 */
class StickHeaderItemDecoration(private val mListener: StickyHeaderInterface) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // An empty list, or a top child not yet bound to an adapter position, draws nothing.
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return

        // A header view is requested and measured on every draw pass; whether it is reused is up
        // to the listener.
        val header = mListener.getHeaderLayout(mListener.getHeaderPositionForItem(topPosition), parent)
        header.measure(View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)

        // The child under the pinned header's bottom edge; if it is a header, the pinned one
        // moves up with it.
        val contact = (0 until parent.childCount).map { parent.getChildAt(it) }
            .firstOrNull { it.bottom > header.height && it.top <= header.height }
        val contactPosition = contact?.let { parent.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
        // Example: a 40 px header and a header item whose top is at 25 px give offset -15, sliding
        // the pinned header up 15 px; a non-header contact leaves it at 0.
        val offset = if (contactPosition != RecyclerView.NO_POSITION && mListener.isHeader(contactPosition)) contact!!.top - header.height else 0

        // save and restore keep the translation from shifting anything drawn on the canvas
        // afterwards.
        c.save()
        c.translate(0f, offset.toFloat())
        header.draw(c)
        c.restore()
    }

    interface StickyHeaderInterface {
        fun getHeaderPositionForItem(itemPosition: Int): Int
        fun getHeaderLayout(headerPosition: Int, parent: ViewGroup): View
        fun isHeader(itemPosition: Int): Boolean
    }
}

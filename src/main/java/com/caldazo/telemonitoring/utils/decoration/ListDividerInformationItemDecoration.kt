/*
 * Draws a divider drawable over a RecyclerView after its items are drawn. When drawTopBottom is
 * set, it also lines the top of the first visible child and the bottom of the last. Between items,
 * a line goes only under a view-type-2 child whose next visible child has a known type other than
 * 1.
 */
package com.caldazo.telemonitoring.utils.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.telemonitoring.R

class ListDividerInformationItemDecoration(context: Context, @DrawableRes layout_line: Int? = null, private val drawTopBottom: Boolean = true) : RecyclerView.ItemDecoration() {
    /**
     * With no resource given, the app's default divider is used. If getDrawable returns null, the
     * !! uses in onDrawOver throw.
     */
    private var mDivider: Drawable? = if (layout_line == null) ResourcesCompat.getDrawable(context.resources, R.drawable.app_decoration_line_divider, null) else ResourcesCompat.getDrawable(context.resources, layout_line, null)
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        // Lines span the list's width inside its left and right padding.
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        if (drawTopBottom) {
            if (childCount > 0) {
                val top = parent.getChildAt(0).top
                // The line hangs down from the child's top edge by the drawable's intrinsic
                // height, so it overlaps the first child.
                mDivider!!.setBounds(left, top, right, top + mDivider!!.intrinsicHeight)
                mDivider!!.draw(c)
                val bottom = parent.getChildAt(childCount - 1).bottom
                mDivider!!.setBounds(left, bottom, right, bottom + mDivider!!.intrinsicHeight)
                mDivider!!.draw(c)
            }
        }

        for (i in 0 until childCount) {
            val itemView = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(itemView)
            // Children with no adapter position, such as ones being removed, are skipped.
            if (position == RecyclerView.NO_POSITION) continue
            val viewType = parent.adapter!!.getItemViewType(position)
            var nextViewType: Int? = null
            // Only visible neighbours are checked, so the last visible child never gets a line
            // from this loop.
            if (i + 1 < childCount) {
                val nextPosition = parent.getChildAdapterPosition(parent.getChildAt(i + 1))
                if (nextPosition != RecyclerView.NO_POSITION) nextViewType = parent.adapter!!.getItemViewType(nextPosition)
            }
            // For example, type 2 followed by type 3 gets a line, type 2 followed by type 1 gets
            // none, and a type-2 child that is last on screen gets none.
            if (viewType == 2 && (nextViewType != null && nextViewType != 1)) {
                val params = itemView.layoutParams as RecyclerView.LayoutParams
                val top = itemView.bottom + params.bottomMargin
                val bottom = top + mDivider!!.intrinsicHeight
                mDivider!!.setBounds(left, top, right, bottom)
                mDivider!!.draw(c)
            }
        }
    }
}

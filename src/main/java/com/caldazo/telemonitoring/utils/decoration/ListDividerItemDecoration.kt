/*
 * Draws the same divider drawable over a RecyclerView, with the same optional lines at the top of
 * the first visible child and the bottom of the last. Unlike the information version, it puts a
 * line under every attached child, whatever its view type or adapter position.
 */
package com.caldazo.telemonitoring.utils.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.telemonitoring.R

class ListDividerItemDecoration(context: Context, @DrawableRes layout_line: Int? = null, private val drawTopBottom: Boolean = true) : RecyclerView.ItemDecoration() {
    /**
     * If the resolved drawable is null, onDrawOver throws at its first !!.
     */
    private var mDivider: Drawable? = if (layout_line == null) ResourcesCompat.getDrawable(context.resources, R.drawable.app_decoration_line_divider, null) else ResourcesCompat.getDrawable(context.resources, layout_line, null)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        if (drawTopBottom) {
            if (childCount > 0) {
                val top = parent.getChildAt(0).top
                mDivider!!.setBounds(left, top, right, top + mDivider!!.intrinsicHeight)
                mDivider!!.draw(c)
                val bottom = parent.getChildAt(childCount - 1).bottom
                mDivider!!.setBounds(left, bottom, right, bottom + mDivider!!.intrinsicHeight)
                mDivider!!.draw(c)
            }
        }

        // The last child also gets a line here. With a zero bottom margin and drawTopBottom set,
        // it lands on the same bounds as the bottom edge line.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // For example, a child with bottom 300, bottomMargin 8 and a drawable height of 2 gets
            // a line from 308 to 310.
            val top = child.bottom + params.bottomMargin
            val bottom = top + mDivider!!.intrinsicHeight
            mDivider!!.setBounds(left, top, right, bottom)
            mDivider!!.draw(c)
        }
    }
}

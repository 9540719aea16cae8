/*
 * Extends RecyclerView to switch between the list and a separate empty-state view. Visibility is
 * recomputed when the adapter reports a change, an insertion or a removal, or when the empty view
 * or the show flag is set.
 */
package com.caldazo.telemonitoring.utils.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CustomRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int= 0): RecyclerView(context, attrs, defStyleAttr) {
    private var mEmptyView: View? = null
    private var isShowEmptyView = false

    /**
     * The list counts as empty when there is no adapter or it has zero items. If it is empty and
     * isShowEmptyView is true, the empty view shows and the list is gone. Otherwise the empty view
     * is gone and the list is visible.
     */
    private fun initEmptyView() {
        mEmptyView?.visibility = if (adapter == null || adapter!!.itemCount == 0) {
            if (isShowEmptyView) View.VISIBLE else View.GONE
        } else {
            View.GONE
        }
        visibility = if (adapter == null || adapter!!.itemCount == 0) {
            if (isShowEmptyView) View.GONE else View.VISIBLE
        } else {
            View.VISIBLE
        }
    }
    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        getAdapter()
        adapter?.registerAdapterDataObserver(observer)
    }
    /**
     * Only these three callbacks refresh visibility; item updates and moves leave it unchanged.
     */
    private val observer: AdapterDataObserver = object : AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            initEmptyView()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            initEmptyView()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            initEmptyView()
        }
    }

    fun setEmptyView(view: View){
        mEmptyView = view
        initEmptyView()
    }
    fun setShowEmptyView(data: Boolean) {
        isShowEmptyView = data
        initEmptyView()
    }

}

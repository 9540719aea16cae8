/*
 * Shows a searchable list of relationships in a dialog and reports the chosen one, or null on
 * close or back, to an OnRelationshipListerner. The rows come from RelationshipViewModel. Its
 * cached relationshipListTemp is shown first. The repository LiveData is observed only when that
 * cache is null or empty, and a successful result is written back into the cache. Each keyword
 * change filters the cached list into the adapter without altering the cache.
 */
package com.caldazo.telemonitoring.ui.dialogs.relationship

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseDialogFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.databinding.DialogRelationshipBinding
import com.caldazo.telemonitoring.models.Relationship
import com.caldazo.telemonitoring.ui.adapter.RelationshipAdapter
import com.caldazo.telemonitoring.utils.custom.CustomRecyclerView
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import com.caldazo.telemonitoring.utils.decoration.ListDividerItemDecoration
import org.koin.android.ext.android.getKoin

/**
 * Build it through newInstance so the view model is present. Set the listener before the user can
 * pick a row.
 */
class RelationshipDialog : BaseDialogFragment() {
    //--------------------------------------------------------------------------------------------
    private var relationshipAdapter: RelationshipAdapter? = null
    /**
     * Receives both row selections and cancellations. While null, both go nowhere.
     */
    private var onRelationshipListerner: OnRelationshipListerner? = null
    /**
     * Null only when the fragment was not built by newInstance. Code after the null check in
     * initialize dereferences it with !!.
     */
    private var vm: RelationshipViewModel? = null

    companion object {
        //----------------------------------------------------------------------------------------
        fun newInstance(): RelationshipDialog {
            return RelationshipDialog().apply {
                // The view model is fetched from Koin and set on the instance, so a fragment
                // recreated by the system without this factory starts with a null view model and
                // closes (see initialize).
                vm = getKoin().get<RelationshipViewModel>()
                // Gives the fragment a non-null, empty arguments Bundle.
                arguments = Bundle()
            }
        }
    }

    //--------------------------------------------------------------------------------------------
    fun setOnRelationshipListerner(onRelationshipListerner: OnRelationshipListerner) {
        this.onRelationshipListerner = onRelationshipListerner
    }

    //--------------------------------------------------------------------------------------------
    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as DialogRelationshipBinding).viewModel = vm
    }

    //--------------------------------------------------------------------------------------------
    override fun initialize(view: View) {
        // Recreated by the system without newInstance: no data or listeners, so close instead.
        if (vm == null) {
            dismiss()
            return
        }
        //----------------------------------------------------------------------------------------
        relationshipAdapter = RelationshipAdapter().apply {
            setOnItemSelectedListener(onItemSelectedListener())
        }
        //----------------------------------------------------------------------------------------
        vm!!.getRelationshipListTempValue()?.let {
            this.view?.findViewById<CustomRecyclerView>(R.id.data_rev)?.setShowEmptyView(it.isEmpty())
            relationshipAdapter?.setListData(it)
        }
        //----------------------------------------------------------------------------------------
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        //----------------------------------------------------------------------------------------
        view.findViewById<CustomRecyclerView>(R.id.data_rev).apply {
            this.layoutManager = layoutManager
            addItemDecoration(
                ListDividerItemDecoration(
                    context = this@RelationshipDialog.context!!,
                    drawTopBottom = false
                )
            )
            setEmptyView(view.findViewById<View>(R.id.empty_inc))
            adapter = relationshipAdapter
        }
        //----------------------------------------------------------------------------------------
        // Load from the repository only when no list is cached yet
        if (vm!!.getRelationshipListTempValue().isNullOrEmpty()) {
            // An empty cached list also triggers a load. So a successful fetch that returned no
            // rows is fetched again the next time initialize runs with this view model.
            getRelationship()
        }
        //----------------------------------------------------------------------------------------
        observerDispose.observer(
            key = "keyword",
            newLiveData = vm!!.keyword,
            owner = this,
            observer = Observer { result ->
                val list = vm!!.getRelationshipListTempValue()
                    ?.filter { it.relationShipName.contains(result, true) }
                // list keeps the cached rows whose relationShipName contains the keyword, ignoring
                // case. It is always filtered from the full cache rather than from the last
                // result, so deleting characters widens it again. For example, "mo" keeps
                // "Mother", and an empty keyword keeps every row.
                this.view?.findViewById<CustomRecyclerView>(R.id.data_rev)
                    ?.setShowEmptyView(list.isNullOrEmpty())
                // With no cache, list is null, so the empty view is shown and the adapter receives
                // an empty list.
                relationshipAdapter?.setListData(list ?: emptyList())
            }
        )
        //----------------------------------------------------------------------------------------
        view.findViewById<ImageButton>(R.id.close_btn).setOnClickListener(
            OnOneClickListener.new {
                onCancel()
            }
        )
    }

    //--------------------------------------------------------------------------------------------
    private fun onItemSelectedListener() = object : RelationshipAdapter.OnItemSelectedListener {
        override fun onSelected(data: Relationship) {
            // Forwards the tapped row unchanged, with isDismiss at its default of true.
            onRelationshipListerner?.onSelected(data)
        }
    }

    /**
     * Lets a caller supply the list directly. It replaces both the cache and the shown rows, so
     * later keyword filtering works on this list. Null input changes nothing. vm must already be
     * set because it is dereferenced with !!.
     */
    fun setRelationship(data: List<Relationship>?) {
        data?.let {
            view?.findViewById<CustomRecyclerView>(R.id.data_rev)?.setShowEmptyView(it.isEmpty())
            vm!!.setRelationshipListTemp(it)
            relationshipAdapter?.setListData(it)
        }
    }

    /**
     * Subscribes to the repository LiveData under the key relationshipList. Every result,
     * including non-success states, goes to loadResultData together with a loading count from
     * observerDispose. Only SUCCESS with a non-null response changes the list.
     */
    private fun getRelationship() {
        //----------------------------------------------------------------------------------------
        observerDispose.observer(
            key = "relationshipList",
            newLiveData = vm!!.relationshipList,
            owner = this,
            observer = Observer { result ->
                loadResultData(
                    result = result,
                    countLoading = observerDispose.countLoading(
                        key = "relationshipList",
                        result = result
                    )
                )
                when (result.status) {
                    ResultData.Status.SUCCESS -> {
                        result.response?.let { data ->
                            view?.findViewById<CustomRecyclerView>(R.id.data_rev)
                                ?.setShowEmptyView(data.data.isNullOrEmpty())
                            // Caching the fetched list lets the keyword observer filter it. It
                            // also lets a later initialize skip the fetch.
                            vm!!.setRelationshipListTemp(data.data)
                            // The whole fetched list is shown even when a keyword is already set.
                            // Filtering applies from the next keyword change.
                            relationshipAdapter?.setListData(data.data)
                        }
                    }
                    else -> {
                    }
                }
            }
        )
    }

    //--------------------------------------------------------------------------------------------
    private fun onCancel() {
        // A null selection is the cancel signal, and isDismiss stays at its default of true.
        onRelationshipListerner?.onSelected(data = null)
    }

    //--------------------------------------------------------------------------------------------
    override fun bindNavHost() {

    }

    //--------------------------------------------------------------------------------------------
    override fun getLayoutView(): Int {
        return R.layout.dialog_relationship
    }

    //--------------------------------------------------------------------------------------------
    override fun onBackPressed(): Boolean {
        onCancel()
        // The listener is told first, then the base class decides whether the back press is
        // consumed.
        return super.onBackPressed()
    }

    //--------------------------------------------------------------------------------------------
    interface OnRelationshipListerner {
        /**
         * data is null on cancel (close button or back) and the tapped row otherwise. Every call
         * in this class leaves isDismiss at its default of true.
         */
        fun onSelected(data: Relationship?, isDismiss: Boolean = true)
    }
    //--------------------------------------------------------------------------------------------
}

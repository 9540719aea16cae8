/*
 * Shows blood sugar records in a refreshable list and opens a tapped record in a dialog.
 * initialize sets up the adapter, layout, divider, empty view and swipe refresh. loadData and
 * getHistory fetch the records through the shared BloodSugarViewModel, and the observer passes
 * them to the adapter and to the view model's temp list. The dialog's save button calls
 * saveBloodSugar only when the view model allows editing that record. Both requests go through
 * getObserverDispose() under a string key, and the loading count it returns feeds loadResultData.
 */
package com.caldazo.telemonitoring.ui.information.bloodsugar

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.databinding.FragmentBshistoryBinding
import com.caldazo.telemonitoring.models.BloodSugar
import com.caldazo.telemonitoring.models.InsulinStandard
import com.caldazo.telemonitoring.ui.adapter.BloodSugarHistoryAdapter
import com.caldazo.telemonitoring.ui.dialogs.bloodsugar.BloodSugarDialog
import com.caldazo.telemonitoring.utils.custom.CustomRecyclerView
import com.caldazo.telemonitoring.utils.decoration.ListDividerInformationItemDecoration
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BSHistoryFragment : BaseFragment() {

    companion object {
        /**
         * Builds the fragment as a page fragment with an empty arguments bundle, so the fragment
         * reads no arguments.
         */
        fun newInstance(): BSHistoryFragment {
            val fragment = BSHistoryFragment().apply {
                isPageFragment = true
                arguments = Bundle().apply {

                }
            }
            return fragment
        }
    }

    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so sibling fragments see
     * the same history and insulin data.
     */
    private val vm: BloodSugarViewModel by sharedViewModel()
    private var bsHistoryAdapter: BloodSugarHistoryAdapter? = null
    /**
     * Set by loadData(true) to delay the first fetch until initialize has built the views that
     * getHistory writes into.
     */
    private var isInitialize = false

    override fun getLayoutView() = R.layout.fragment_bshistory

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentBshistoryBinding).viewModel = vm
    }

    override fun getCurrentProgram(): String = "SVMOMB03"

    override fun initialize(view: View) {
        bsHistoryAdapter = BloodSugarHistoryAdapter()
        bsHistoryAdapter!!.setOnItemSelectedListener(onItemSelectedListener())

        val linearLayoutManager: LinearLayoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        view.findViewById<CustomRecyclerView>(R.id.data_rev)
                .layoutManager = linearLayoutManager
        view.findViewById<CustomRecyclerView>(R.id.data_rev)
                .addItemDecoration(ListDividerInformationItemDecoration(context!!, drawTopBottom = false))
        val emptyView = view.findViewById<View>(R.id.empty_inc)
        // The empty view is only attached here; getHistory decides when to show it.
        view.findViewById<CustomRecyclerView>(R.id.data_rev).setEmptyView(emptyView)
        view.findViewById<CustomRecyclerView>(R.id.data_rev).adapter = bsHistoryAdapter

        view.findViewById<SwipeRefreshLayout>(R.id.refresh_srl)
                .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                    override fun onRefresh() {
                        this@BSHistoryFragment.onRefresh()
                    }
                })

        // If loadData(true) ran before the view existed, this loadData() call with the default
        // false clears the flag and starts the fetch.
        if (isInitialize) {
            loadData()
        }
    }

    private fun onRefresh() {
        // The swipe spinner is cleared at once, and the request's loading state is reported
        // through loadResultData.
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_srl).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_srl).isRefreshing = false
        }
        loadData()
    }

    /**
     * Example: loadData(true) stores true and fetches nothing, while loadData() stores false and
     * calls getHistory right away.
     */
    fun loadData(isInitialize: Boolean = false) {
        this.isInitialize = isInitialize
        if (!isInitialize) {
            getHistory()
        }
    }

    private fun onItemSelectedListener(): BloodSugarHistoryAdapter.OnItemSelectedListener {
        return object : BloodSugarHistoryAdapter.OnItemSelectedListener {
            override fun onSelected(data: BloodSugar) {
                // The view model's insulin standards are copied into a new ArrayList that is
                // passed to the dialog with the record and its edit permission.
                val ListInsulinStandard = ArrayList<InsulinStandard>()
                ListInsulinStandard.addAll(vm.getInsulinStandard())
                val dialog = BloodSugarDialog.newInstance(data, vm.canEditBloodSugar(data), ListInsulinStandard)
                dialog.setSaveButton {
                    // Edit permission is checked again at save time, so a dialog opened for a
                    // read-only record never triggers a save.
                    if (vm.canEditBloodSugar(data)) {
                        saveBloodSugar(it)
                    }
                    // The dialog is dismissed whether or not the save was allowed.
                    dialog.dismiss()
                }
                dialog.show(childFragmentManager, "bloodSugarDialog")
            }
        }
    }

    private fun getHistory() {
        // The "getBloodSugarHistory" key names this request in the observer helper, and
        // countLoading uses the same key to track its loading state.
        getObserverDispose().observer("getBloodSugarHistory",
                vm.getBloodSugarHistory(context!!), this,
                Observer<ResultData<ResultsResponse<List<BloodSugar>>>> {
                    // loadResultData runs for every emission, null ones included, before the
                    // status is checked.
                    loadResultData(it, null, false, getObserverDispose().countLoading("getBloodSugarHistory", it))
                    if (it != null) {
                        when (it.status) {
                            ResultData.Status.SUCCESS -> {
                                val data = it.response
                                if (data != null) {
                                    // The empty view shows when the returned list is null or has
                                    // no items.
                                    requireView().findViewById<CustomRecyclerView>(R.id.data_rev).setShowEmptyView(data.data.isNullOrEmpty())
                                    // The fetched list is also kept in the view model, so other
                                    // screens sharing it can read the latest history.
                                    vm.setBloodSugarHistoryListListTemp(data.data)
                                    if (bsHistoryAdapter != null) {
                                        bsHistoryAdapter!!.setListData(data.data)
                                    }
                                }
                            }
                            else -> {

                            }
                        }
                    }
                })
    }

    internal fun saveBloodSugar(data: BloodSugar) {
        // The save result is observed under its own key, so its loading count stays separate from
        // the history request.
        getObserverDispose().observer("saveBloodSugar",
                vm.saveBloodSugar(data), this,
                Observer<ResultData<ResultsResponse<List<BloodSugar>>>> {
                    loadResultData(it, null, false, getObserverDispose().countLoading("saveBloodSugar", it))
                    if (it != null) {
                        when (it.status) {
                            ResultData.Status.SUCCESS -> {
                                val data = it.response
                            }
                            else -> {

                            }
                        }
                    }
                })
    }

}

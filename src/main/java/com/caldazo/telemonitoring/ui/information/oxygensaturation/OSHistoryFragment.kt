/*
 * Displays the oxygen saturation history held by a view model shared with the host activity, lets
 * the user refresh it, and opens a dialog for a new or tapped record, saving what the dialog
 * returns. initialize wires up the list, swipe refresh and add button, and loadData decides
 * whether getHistory runs now or waits for initialize. Each request is observed through
 * observerDispose under a fixed key, and that key's loading count goes to loadResultData. A record
 * saved with a null id also triggers sendNotification once the save succeeds.
 */
package com.caldazo.telemonitoring.ui.information.oxygensaturation

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.databinding.FragmentOshistoryBinding
import com.caldazo.telemonitoring.models.OxygenSaturation
import com.caldazo.telemonitoring.ui.adapter.OxygenSaturationHistoryAdapter
import com.caldazo.telemonitoring.ui.dialogs.oxygensaturation.OxygenSaturationDialog
import com.caldazo.telemonitoring.utils.NotificationManager
import com.caldazo.telemonitoring.utils.custom.CustomRecyclerView
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import com.caldazo.telemonitoring.utils.decoration.ListDividerInformationItemDecoration
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OSHistoryFragment : BaseFragment() {

    companion object {
        /**
         * Builds the fragment as a page fragment with an empty argument bundle.
         */
        fun newInstance(): OSHistoryFragment {
            return OSHistoryFragment().also {
                it.isPageFragment = true
                it.arguments = Bundle()
            }
        }
    }

    override fun getCurrentProgram(): String = "SVMOMB04"

    override fun getLayoutView(): Int = R.layout.fragment_oshistory

    private val vm: OxygenSaturationViewModel by sharedViewModel()

    /**
     * Stays null until initialize runs, which is why getHistory reaches it through a safe call.
     */
    private var bsHistoryAdapter: OxygenSaturationHistoryAdapter? = null

    /**
     * Set by loadData: true means the first history fetch is deferred to initialize.
     */
    private var isInitialize = false

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentOshistoryBinding).viewModel = vm
    }

    override fun initialize(view: View) {
        bsHistoryAdapter = OxygenSaturationHistoryAdapter().also {
            it.setOnItemSelectedListener(onItemSelectedListener())
        }

        val context = requireContext()

        // The list shows the empty_inc view instead of rows when getHistory reports no data.
        view.findViewById<CustomRecyclerView>(R.id.data_rev)!!.also { cusRev ->
            cusRev.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            cusRev.addItemDecoration(ListDividerInformationItemDecoration(context))
            cusRev.setEmptyView(view.findViewById(R.id.empty_inc))
            cusRev.adapter = bsHistoryAdapter
        }

        view.findViewById<SwipeRefreshLayout>(R.id.refresh_srl)!!.also { refresh ->
            refresh.setOnRefreshListener { onRefresh() }
        }

        view.findViewById<FloatingActionButton>(R.id.add_btn)!!.also { addBtn ->
            addBtn.setOnClickListener(OnOneClickListener.new {
                // The add button opens the same dialog as tapping a row, but with a fresh record
                // from the view model.
                openOxygenSaturationDialog(vm.newOxygenSaturation())
            })
        }

        // If loadData(true) ran before the view existed, this call resets the flag to false and
        // fetches the history. If loadData(true) ran after initialize, no fetch happens until the
        // next loadData().
        if (isInitialize) loadData()

    }

    private fun onRefresh() {
        // The swipe spinner is cleared right away, before the history request starts.
        if ((requireView().findViewById(R.id.refresh_srl) as SwipeRefreshLayout).isRefreshing) {
            (requireView().findViewById(R.id.refresh_srl) as SwipeRefreshLayout).isRefreshing = false
        }

        loadData()
    }

    fun loadData(isInitialize: Boolean = false) {
        this.isInitialize = isInitialize
        if (!isInitialize) getHistory()

        // view is null before the layout exists, so the add button is only updated once it does.
        // It is hidden whenever canAdd is false.
        view?.findViewById<FloatingActionButton>(R.id.add_btn)?.let {
            it.isGone = !vm.canAdd()
        }
    }

    private fun onItemSelectedListener(): OxygenSaturationHistoryAdapter.OnItemSelectedListener {
        return object : OxygenSaturationHistoryAdapter.OnItemSelectedListener {
            override fun onSelected(data: OxygenSaturation) {
                data.also { openOxygenSaturationDialog(it) }
            }
        }
    }

    private fun openOxygenSaturationDialog(data: OxygenSaturation) {
        // The editable flag comes from the view model for this record and is passed to the dialog.
        val dialog = OxygenSaturationDialog.newInstance(
            data,
            vm.getHealthStandard(),
            vm.canEditOxygenSaturation(data))

        // The callback receives the record from the dialog. Permission is checked against the
        // record the dialog was opened with, and the dialog is dismissed whether or not a save
        // starts.
        dialog.setSaveButton {
            val canEdit = vm.canEditOxygenSaturation(data)
            var sendNotificationListener: (() -> Unit)? = null
            if (canEdit) {
                // only a newly created record triggers a notification
                if (it.id == null) sendNotificationListener = {
                    sendNotification(it)
                }

                // The notification callback runs only after the save succeeds with a non-null
                // response, so a failed save sends nothing.
                saveOxygenSaturation(it, sendNotificationListener)


            }
            dialog.dismiss()
        }

        dialog.show(childFragmentManager, "oxygenSaturationDialog")
    }

    private fun getHistory() {
        observerDispose.observer("getOxygenSaturationHistory",
            vm.getOxygenSaturationHistory(requireContext()), this,
            Observer {
                loadResultData(it, countLoading = observerDispose.countLoading("getOxygenSaturationHistory", it))
                when (it.status) {
                    ResultData.Status.SUCCESS -> {
                        // A null response leaves the list and the temporary list unchanged. A null
                        // or empty data list switches on the empty view.
                        it.response?.also { response ->
                            requireView().findViewById<CustomRecyclerView>(R.id.data_rev)!!
                                .setShowEmptyView(response.data.isNullOrEmpty())

                            // The same list is stored in the view model and given to the adapter,
                            // so both show the same records.
                            vm.setOxygenSaturationHistoryListListTemp(response.data)
                            bsHistoryAdapter?.setListData(response.data)
                        }
                    }
                    else -> {
                    }
                }
            })
    }

    private fun saveOxygenSaturation(data: OxygenSaturation, saveSuccessListener: (() -> Unit)? = null) {
        observerDispose.observer("saveOxygenSaturation",
            vm.saveOxygenSaturation(data), this,
            Observer {
                loadResultData(it, countLoading = observerDispose.countLoading("saveOxygenSaturation", it))
                when (it.status) {
                    ResultData.Status.SUCCESS -> {
                        it.response?.also {
                            saveSuccessListener?.invoke()
                        }
                    }
                    else -> {
                    }
                }
            })
    }

    private fun sendNotification(data: OxygenSaturation) {
        val context = requireContext()

        // The local notification is posted before, and regardless of, the notification record
        // being saved.
        NotificationManager.sendInformationNotification(context)

        // saveNotification can return null, in which case nothing is observed. Both the success
        // and failure branches only go through loadResultData.
        vm.saveNotification(data)?.also {
            observerDispose.observer("saveNotification", it, this,
                Observer { response ->
                    loadResultData(response, countLoading = observerDispose.countLoading("saveNotification", response))
                    when (response.status) {
                        ResultData.Status.SUCCESS -> {
                        }
                        else -> {
                        }
                    }
                })
        }
    }
}

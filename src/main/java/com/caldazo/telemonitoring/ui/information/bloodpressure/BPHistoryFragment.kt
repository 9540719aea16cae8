/*
 * Shows a blood pressure history list, lets the user refresh it, add a new reading or open an
 * existing one in a dialog, and saves edits through a BloodPressureViewModel shared with the host
 * activity. Fetches go through getHistory, whose observer fills both the adapter and the view
 * model's temporary list. A save from the dialog goes through saveBloodPressure, and only a record
 * without an id also triggers sendNotification once the save succeeds. loadData may be called
 * before the view exists, in which case the fetch is deferred until initialize runs.
 */
package com.caldazo.telemonitoring.ui.information.bloodpressure

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.databinding.FragmentBphistoryBinding
import com.caldazo.telemonitoring.models.BloodPressure
import com.caldazo.telemonitoring.ui.adapter.BloodPressureHistoryAdapter
import com.caldazo.telemonitoring.ui.dialogs.bloodpressure.BloodPressureDialog
import com.caldazo.telemonitoring.utils.NotificationManager
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import com.caldazo.telemonitoring.utils.decoration.ListDividerInformationItemDecoration
import kotlinx.android.synthetic.main.fragment_bphistory.*
import kotlinx.android.synthetic.main.fragment_bphistory.view.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BPHistoryFragment : BaseFragment() {

    companion object {
        fun newInstance(): BPHistoryFragment {
            return BPHistoryFragment().apply {
                isPageFragment = true
                arguments = Bundle()
            }
        }
    }

    override fun getCurrentProgram(): String {
        return "SVMOMB02"
    }

    override fun getLayoutView(): Int {
        return R.layout.fragment_bphistory
    }

    /**
     * Koin's sharedViewModel scopes this view model to the activity, so other fragments in the
     * same activity get the same instance.
     */
    val vm: BloodPressureViewModel by sharedViewModel()

    private var bpHistoryAdapter: BloodPressureHistoryAdapter? = null
    /**
     * Set to true by loadData(true), which marks a load as requested without fetching; initialize
     * then performs that load once the views exist.
     */
    private var isInitialize = false

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentBphistoryBinding).viewModel = vm
    }

    override fun initialize(view: View) {
        bpHistoryAdapter = BloodPressureHistoryAdapter().apply {
            setOnItemSelectedListener(onItemSelectedListener())
        }

        view.data_rev.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The non-null assertion throws if the fragment is not attached to a context.
        view.data_rev.addItemDecoration(ListDividerInformationItemDecoration(context!!, null, false))
        // The empty view is switched on or off in getHistory according to whether the fetched list
        // is empty.
        view.data_rev.setEmptyView(view.empty_inc)
        view.data_rev.adapter = bpHistoryAdapter

        //refresh
        view.refresh_srl.setOnRefreshListener {
            onRefresh()
        }
        view.add_btn.setOnClickListener(OnOneClickListener.new {
            openBloodPressureDialog(vm.newBloodPressure())
        })
        // loading was requested before the view was ready
        if (isInitialize) {
            loadData()
        }
    }

    private fun onRefresh() {
        // The swipe spinner is cleared immediately rather than when the fetch completes.
        if (refresh_srl.isRefreshing) {
            refresh_srl.isRefreshing = false
        }
        loadData()
    }

    /**
     * Calling loadData() or loadData(false) resets the deferred flag and fetches now. Calling
     * loadData(true) only records the request for initialize to act on.
     */
    fun loadData(isInitialize: Boolean = false) {
        this.isInitialize = isInitialize
        if (!isInitialize) {
            getHistory()
        }
        // The safe call skips the button update while the view is not yet created, and it is
        // repeated on every load so visibility follows the view model's canAdd.
        add_btn?.isGone = !vm.canAdd()
    }

    private fun onItemSelectedListener(): BloodPressureHistoryAdapter.OnItemSelectedListener {
        return object : BloodPressureHistoryAdapter.OnItemSelectedListener {
            override fun onSelected(data: BloodPressure) {
                openBloodPressureDialog(data)
            }
        }
    }

    private fun openBloodPressureDialog(data: BloodPressure) {
        // Edit permission is passed to the dialog here and checked again when save is pressed.
        val dialog = BloodPressureDialog.newInstance(data, vm.healthStandard, vm.canEditBloodPressure(data))
        dialog.setSaveButton {
            if (vm.canEditBloodPressure(data)) {
                // A null id marks a new record, so only new records get a success callback that
                // sends a notification. Updates to existing records pass null and send nothing.
                saveBloodPressure(it, if (it.id == null) { {
                    sendNotification(it)
                } } else null)
            }
            // The dialog closes whether or not the save was allowed or has finished.
            dialog.dismiss()
        }

        dialog.show(childFragmentManager, "oxygenSaturationDialog")
    }

    //history
    private fun getHistory() {
        // The observer is registered under this key with the fragment as lifecycle owner, and each
        // result also updates the loading state.
        getObserverDispose().observer(
            "getBloodPressureHistory",
            vm.getBloodPressureHistory(this.context!!),
            this,
            Observer { res ->
                loadResultData(res, null, false,
                    getObserverDispose().countLoading("getBloodPressureHistory", res)
                )
                when (res.status) {
                    ResultData.Status.SUCCESS -> {
                        res.response?.let {
                            // A null data list is treated as empty, so the empty view is shown.
                            data_rev.setShowEmptyView(it.data?.isEmpty() ?: true)

                            // The fetched list is cached in the shared view model before it is
                            // handed to the adapter.
                            vm.setBloodPressureHistoryListListTemp(it.data)
                            bpHistoryAdapter?.setListData(it.data)
                        }
                    }
                    else -> {
                        // nothing
                    }
                }

            }
        )
    }

    /**
     * The listener runs only when the status is SUCCESS and the response is non-null. Failures are
     * ignored apart from loadResultData.
     */
    fun saveBloodPressure(data: BloodPressure, saveSuccessListener: (() -> Unit)? = null) {
        getObserverDispose().observer(
            "saveBloodPressure",
            vm.saveBloodPressure(data),
            this,
            Observer { res ->

                loadResultData(res, null, false,
                    getObserverDispose().countLoading("saveBloodPressure", res)
                )
                when (res.status) {
                    ResultData.Status.SUCCESS                -> {
                        res.response?.let {
                            saveSuccessListener?.invoke()
                        }
                    }
                    else -> {
                        // nothing
                    }
                }
            }
        )
    }

    fun sendNotification(data: BloodPressure) {
        // The local notification is shown before the notification record is saved. If
        // saveNotification returns null, no observer is registered.
        NotificationManager.sendInformationNotification(context!!)
        vm.saveNotification(data)?.apply {

            getObserverDispose().observer(
                "saveNotification",
                this,
                this@BPHistoryFragment,
                Observer { res ->
                    loadResultData(res, null, false,
                        getObserverDispose().countLoading("saveNotification", res)
                    )
                    when (res.status) {
                        ResultData.Status.SUCCESS                -> {
                            // nothing
                        }
                        else -> {
                            // nothing
                        }
                    }
                }
            )
        }
    }

}

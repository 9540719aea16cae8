/*
 * Shows a patient's weight history in a list and lets the user add or edit entries through
 * WeightDialog. It uses a WeightViewModel shared through Koin's sharedViewModel. getHistory fills
 * both the adapter and the view model's temporary list from one observed result. A save starts at
 * the dialog's save button and goes to saveWeight, which on success runs an optional callback and
 * then updateInformationPatient. Each request is registered with getObserverDispose under a string
 * key, and that key also feeds the loading count passed to loadResultData.
 */
package com.caldazo.telemonitoring.ui.information.weight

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
import com.caldazo.telemonitoring.databinding.FragmentWeightHistoryBinding
import com.caldazo.telemonitoring.models.Weight
import com.caldazo.telemonitoring.ui.adapter.WeightHistoryAdapter
import com.caldazo.telemonitoring.ui.dialogs.weight.WeightDialog
import com.caldazo.telemonitoring.utils.NotificationManager
import com.caldazo.telemonitoring.utils.custom.CustomRecyclerView
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import com.caldazo.telemonitoring.utils.decoration.ListDividerInformationItemDecoration
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WeightHistoryFragment : BaseFragment() {

    companion object {
        /**
         * Gives the new instance the page-fragment flag and an empty argument bundle.
         */
        fun newInstance() = WeightHistoryFragment().apply {
            isPageFragment = true
            arguments = Bundle()
        }
    }

    /**
     * A call to loadData(true) sets this flag before the view exists. initialize then sees it and
     * runs the real load with loadData(), which also clears the flag again.
     */
    private var isInitialize:Boolean = false

    private var wgHistoryAdapter: WeightHistoryAdapter? = null

    val vm: WeightViewModel by sharedViewModel()

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentWeightHistoryBinding).viewModel = vm
    }

    /**
     * The adapter is created and given its item listener before it is attached to the list.
     * CustomRecyclerView receives the included layout to show as its empty view.
     */
    override fun initialize(view: View) {
        wgHistoryAdapter = WeightHistoryAdapter()
        wgHistoryAdapter!!.setOnItemSelectedListener(onItemSelectedListener())

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        view.findViewById<CustomRecyclerView>(R.id.data_rev).layoutManager = layoutManager
        view.findViewById<CustomRecyclerView>(R.id.data_rev).addItemDecoration(ListDividerInformationItemDecoration(context!!, drawTopBottom = false))
        view.findViewById<CustomRecyclerView>(R.id.data_rev).setEmptyView(view.findViewById(R.id.empty_inc))
        view.findViewById<CustomRecyclerView>(R.id.data_rev).adapter = wgHistoryAdapter
        view.findViewById<SwipeRefreshLayout>(R.id.refresh_srl).setOnRefreshListener { onRefresh() }
        // The add button opens the same dialog as editing, but with a fresh entry from
        // vm.newWeight().
        view.findViewById<FloatingActionButton>(R.id.add_btn).setOnClickListener(OnOneClickListener.new { openWeightDialog(vm.newWeight()) })

        if(isInitialize) loadData()
    }

    private fun onRefresh() {
        // The pull-to-refresh spinner is cleared right away, before the reload request starts.
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_srl).isRefreshing) requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_srl).isRefreshing = false
        loadData()
    }

    /**
     * With isInitialize true, only the flag and the add button are updated. With the default
     * false, the history is fetched at once.
     */
    fun loadData(isInitialize:Boolean = false) {
        this.isInitialize = isInitialize
        if(!isInitialize){
            getHistory()
        }
        // The view may be null here when loading is deferred. In that case the safe calls skip
        // this step, and the button is updated on the later loadData() from initialize.
        view?.findViewById<FloatingActionButton>(R.id.add_btn)?.isGone = !vm.canAdd()
    }

    private fun onItemSelectedListener(): WeightHistoryAdapter.OnItemSelectedListener {
        return object : WeightHistoryAdapter.OnItemSelectedListener {
            override fun onSelected(data: Weight) {
                openWeightDialog(data)
            }
        }
    }

    private fun openWeightDialog(data: Weight) {
        val dialog = WeightDialog.newInstance(data, vm.getHealthStandard(), vm.canEditWeight(data))
        dialog.setSaveButton {
            // Edit permission is checked again when saving. If it is refused, the button only
            // closes the dialog.
            if (vm.canEditWeight(data)) {
                // Only a newly created entry sends a notification after saving
                saveWeight(it, if (it.id == null){{sendNotification(it)}} else null )
            }
            // The dialog closes at once, whatever the save result. The fragment's own observer
            // handles the outcome.
            dialog.dismiss()
        }
        dialog.show(childFragmentManager, "weightDialog")
    }

    private fun getHistory() {
        getObserverDispose().observer("getWeightHistory", vm.getWeightHistory(context!!), this, Observer { result ->
            loadResultData(result, countLoading = getObserverDispose().countLoading("getWeightHistory", result))
            when (result.status) {
                // A result with no status is ignored, including its list data.
                null -> return@Observer
                ResultData.Status.SUCCESS -> {
                    result.response?.let {
                        // The empty view is shown when the returned list is null or has no items.
                        requireView().findViewById<CustomRecyclerView>(R.id.data_rev).setShowEmptyView(it.data.isNullOrEmpty())
                        vm.setWeightHistoryListListTemp(it.data)
                        wgHistoryAdapter?.setListData(it.data)
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * The listener runs only on SUCCESS with a non-null response, and it runs before the patient
     * information update. Other statuses only go through loadResultData.
     */
    fun saveWeight(weight: Weight, saveSuccessListener: (() -> Unit?)? = null) {
        getObserverDispose().observer("saveWeight", vm.saveWeight(weight), this, Observer { result ->
            loadResultData(result, countLoading = getObserverDispose().countLoading("saveWeight", result))
            when (result.status) {
                null -> return@Observer
                ResultData.Status.SUCCESS -> {
                    if (result.response != null) {
                        saveSuccessListener?.invoke()
                        updateInformationPatient(weight)
                    }
                }
                else -> {}
            }
        })
    }

    private fun updateInformationPatient(weight: Weight) {
        // Only entries saved without an id, that is new ones, update patient information. If the
        // view model returns null, nothing is observed.
        if (weight.id == null) {
            vm.updateInformationPatient(weight)?.let {
                getObserverDispose().observer("updateInformationPatient", it, this, Observer { result ->
                    loadResultData(result, countLoading = getObserverDispose().countLoading("updateInformationPatient", result))
                    when (result.status) {
                        null -> return@Observer
                        ResultData.Status.SUCCESS -> {

                        }
                        else -> {}
                    }
                })
            }
        }
    }

    fun sendNotification(weight: Weight) {
        // The local notification is posted before the view model is asked to record it. The record
        // is observed only when saveNotification returns a non-null source.
        NotificationManager.sendInformationNotification(context!!)
        vm.saveNotification(weight)?.let {
            getObserverDispose().observer("saveNotification", it, this, Observer { result ->
                loadResultData(result, countLoading = getObserverDispose().countLoading("saveNotification", result))
                when (result.status) {
                    null -> return@Observer
                    ResultData.Status.SUCCESS -> {

                    }
                    else -> {}
                }
            })
        }
    }

    override fun getCurrentProgram(): String = "SVMOMB06"

    override fun getLayoutView(): Int = R.layout.fragment_weight_history
}

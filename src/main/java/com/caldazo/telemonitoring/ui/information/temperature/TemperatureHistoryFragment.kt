/*
 * Shows the temperature history held in a view model shared with the host, and lets the user
 * refresh it, open a record in a dialog or add a new record. initialize wires the list, adapter,
 * pull-to-refresh and add button. loadData either fetches now or, when given true, sets a flag so
 * that initialize fetches once the view exists. getHistory, saveTemperature and sendNotification
 * each register a keyed observer whose callback passes every result to loadResultData with a
 * loading count and acts only on SUCCESS. Saving a record whose id is null also posts a
 * notification and saves it, but only after the save succeeds.
 */
package com.caldazo.telemonitoring.ui.information.temperature

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.databinding.FragmentTemperatureHistoryBinding
import com.caldazo.telemonitoring.models.Temperature
import com.caldazo.telemonitoring.ui.adapter.TemperatureHistoryAdapter
import com.caldazo.telemonitoring.ui.dialogs.temperature.TemperatureDialog
import com.caldazo.telemonitoring.utils.NotificationManager
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import com.caldazo.telemonitoring.utils.decoration.ListDividerInformationItemDecoration
import kotlinx.android.synthetic.main.fragment_temperature_history.*
import kotlinx.android.synthetic.main.fragment_temperature_history.view.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TemperatureHistoryFragment : BaseFragment() {

    private var tpHistoryAdapter: TemperatureHistoryAdapter? = null
    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments of that activity
     * get the same instance.
     */
    val vm: TemperatureViewModel by sharedViewModel()
    /**
     * Set only by loadData; true means a fetch is waiting for initialize.
     */
    private var isInitialize = false

    override fun getLayoutView(): Int {
        return R.layout.fragment_temperature_history
    }


    override fun getCurrentProgram(): String {
        return "SVMOMB05"
    }


    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentTemperatureHistoryBinding).viewModel = vm
    }

    override fun initialize(view: View) {
        tpHistoryAdapter = TemperatureHistoryAdapter()

        tpHistoryAdapter!!.setOnItemSelectedListener(onItemSelectedListener())
        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        view.data_rev.setLayoutManager(manager)
        view.data_rev.addItemDecoration(ListDividerInformationItemDecoration(context!!))
        val emptyView = view.empty_inc
        // Whether the empty view shows is switched later by setShowEmptyView in getHistory.
        view.data_rev.setEmptyView(emptyView)
        view.data_rev.setAdapter(tpHistoryAdapter)

        view.refresh_srl.setOnRefreshListener { onRefresh() }

        view.add_btn.setOnClickListener(OnOneClickListener.new {
            openTemperatureDialog(vm.newTemperature())
        })
        // Runs the deferred fetch; loadData() with its default false also clears the flag again.
        if (isInitialize) loadData()
    }

    private fun onRefresh() {
        // The spinner is stopped at once, not when the request finishes.
        if (refresh_srl.isRefreshing) refresh_srl.isRefreshing = false
        loadData()
    }

    // When isInitialize is true, loading is deferred until the view is initialized
    fun loadData(isInitialize: Boolean = false) {
        this.isInitialize = isInitialize
        if (!isInitialize) getHistory()
        // Safe call because loadData(true) can run before the view and add_btn exist.
        add_btn?.isGone = !vm.canAdd()
    }

    private fun onItemSelectedListener(): TemperatureHistoryAdapter.OnItemSelectedListener =
            object : TemperatureHistoryAdapter.OnItemSelectedListener {
                override fun onSelected(data: Temperature) {
                    openTemperatureDialog(data)
                }
            }


    private fun openTemperatureDialog(data: Temperature) {
        // The third argument tells the dialog whether this record may be edited.
        val dialogFragment = TemperatureDialog.newInstance(data, vm.getHealthStandard(), vm.canEditTemperature(data))
        dialogFragment.setSaveButton {
            // Checked again on save, so pressing save on a read-only record only dismisses the
            // dialog.
            if (vm.canEditTemperature(data)) {
                // A null id gets a callback that sends the notification after a successful save;
                // records with an id are saved without one.
                val function: (() -> Unit)? = if (it.id == null) {
                    {
                        sendNotification(it)
                    }
                } else null

                saveTemperature(it, function)
            }
            // The dialog closes right away, whatever the save result turns out to be.
            dialogFragment.dismiss()
        }
        dialogFragment.show(childFragmentManager, "temperatureDialog")
    }


    private fun getHistory() {
        // The same key is passed to observer and countLoading, so the loading count for this
        // request is tracked under one name.
        observerDispose
                .observer("getTemperatureHistory",
                        vm.getTemperatureHistory(context!!), this,
                        Observer {
                            (loadResultData(it, countLoading = observerDispose.countLoading("getTemperatureHistory", it)))
                            when (it.status) {
                                ResultData.Status.SUCCESS -> {
                                    it.response?.let {
                                        // A null or empty list shows the empty view; the same list
                                        // then goes to both the view model and the adapter.
                                        data_rev.setShowEmptyView(it.data.isNullOrEmpty())
                                        vm.setTemperatureHistoryListListTemp(it.data)
                                        tpHistoryAdapter?.setListData(it.data)
                                    }
                                }
                                else -> {
                                }
                            }
                        })

    }

    fun saveTemperature(data: Temperature, saveSuccessListener: (() -> Unit)? = null) {
        observerDispose
                .observer("saveTemperature",
                        vm.saveTemperature(data), this,
                        Observer {
                            loadResultData(it, countLoading = observerDispose.countLoading("saveTemperature", it))
                            when (it.status) {
                                ResultData.Status.SUCCESS -> {
                                    it.response?.let {
                                        // Runs only for SUCCESS with a non-null response; other
                                        // results reach only loadResultData.
                                        saveSuccessListener?.invoke()
                                    }
                                }
                                else -> {
                                }
                            }
                        })
    }

    fun sendNotification(data: Temperature) {
        // The local notification is posted before, and regardless of, saving it.
        NotificationManager.sendInformationNotification(context!!)

        // A null from saveNotification means nothing is observed.
        vm.saveNotification(data)?.let { liveData ->
            observerDispose.observer("saveNotification", liveData, this, Observer {
                (loadResultData(it, countLoading = observerDispose.countLoading("saveNotification", it)))
                when (it.status) {
                    ResultData.Status.SUCCESS -> {
                    }
                    else -> {
                    }
                }
            })
        }
    }

    companion object {

        fun newInstance(): TemperatureHistoryFragment {
            val fragment = TemperatureHistoryFragment()
            // Arguments are an empty bundle; only the isPageFragment flag is set.
            fragment.isPageFragment = true

            val bundle = Bundle()
            fragment.arguments = bundle

            return fragment
        }
    }

}

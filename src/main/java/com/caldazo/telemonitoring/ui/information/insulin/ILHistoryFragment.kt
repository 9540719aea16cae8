/*
 * Shows the insulin history in a swipe-to-refresh list and lets the user add or edit records
 * through dialogs. The InsulinViewModel comes from Koin's sharedViewModel, so it is scoped to the
 * host activity. getHistory observes the view model's LiveData through observerDispose, then fills
 * both the adapter and the view model's temporary list. Tapping a row opens the blood sugar dialog
 * when the insulin record carries a linked blood sugar, and the insulin dialog otherwise. Saves go
 * back through the view model, and saving an insulin record without an id also triggers a
 * notification.
 */
package com.caldazo.telemonitoring.ui.information.insulin

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.databinding.FragmentIlhistoryBinding
import com.caldazo.telemonitoring.models.BloodSugar
import com.caldazo.telemonitoring.models.Insulin
import com.caldazo.telemonitoring.models.InsulinStandard
import com.caldazo.telemonitoring.ui.adapter.InsulinHistoryAdapter
import com.caldazo.telemonitoring.ui.dialogs.Insulin.InsulinDialog
import com.caldazo.telemonitoring.ui.dialogs.bloodsugar.BloodSugarDialog
import com.caldazo.telemonitoring.utils.NotificationManager
import com.caldazo.telemonitoring.utils.custom.CustomRecyclerView
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import com.caldazo.telemonitoring.utils.decoration.ListDividerInformationItemDecoration
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ILHistoryFragment : BaseFragment() {

    /**
     * Stays null until initialize builds it and attaches it to the recycler view.
     */
    private var ilHistoryAdapter: InsulinHistoryAdapter? = null

    /**
     * Holds the argument of the last loadData call; when initialize finds it true, it runs the
     * load that was deferred.
     */
    private var isInitialize = false
    override fun getCurrentProgram() = "SVMOMB10"
    override fun getLayoutView() = R.layout.fragment_ilhistory

    private val vm: InsulinViewModel by sharedViewModel()

    override fun bindViewModel(binding: ViewDataBinding) {
        with(binding as FragmentIlhistoryBinding) {
            viewModel = vm
        }
    }

    /**
     * Wires the recycler view with its layout, dividers, empty view and adapter, then sets up
     * pull-to-refresh and the add button, which opens the insulin dialog on a record from
     * vm.newInsulin().
     */
    override fun initialize(view: View) {
        ilHistoryAdapter = InsulinHistoryAdapter()
        ilHistoryAdapter?.setOnItemSelectedListener(onItemSelectedListener())
        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        view.findViewById<CustomRecyclerView>(R.id.data_rev).layoutManager = manager
        view.findViewById<CustomRecyclerView>(R.id.data_rev).addItemDecoration(ListDividerInformationItemDecoration(context!!, drawTopBottom = false))

        val emptyView: View = view.findViewById(R.id.empty_inc)
        view.findViewById<CustomRecyclerView>(R.id.data_rev).setEmptyView(emptyView)
        view.findViewById<CustomRecyclerView>(R.id.data_rev).adapter = ilHistoryAdapter
        view.findViewById<SwipeRefreshLayout>(R.id.refresh_srl).setOnRefreshListener { onRefresh() }
        view.findViewById<FloatingActionButton>(R.id.add_btn).setOnClickListener(OnOneClickListener.new {
            openInsulinDialog(vm.newInsulin())
        })
        // Runs a fetch that loadData(true) deferred because it was called before the view existed.
        if (isInitialize) {
            loadData()
        }
    }

    private fun onRefresh() {
        // The spinner is cleared at once rather than when the load finishes; loading state is left
        // to loadResultData.
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_srl).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_srl).isRefreshing = false
        }
        loadData()
    }

    /**
     * With true, it only sets the flag and skips the fetch, so initialize will load later. With
     * the default false, it clears the flag and fetches now. For example, loadData(true) then
     * initialize leads to loadData(), which sets the flag back to false and calls getHistory.
     */
    fun loadData(isInitialize: Boolean = false) {
        this.isInitialize = isInitialize
        if (!isInitialize) {
            getHistory()
        }
        // The safe call on view lets this run before the view exists; add-button visibility is
        // recomputed from vm.canAdd() on every call.
        view?.findViewById<FloatingActionButton>(R.id.add_btn)?.isGone = !vm.canAdd()
    }

    private fun onItemSelectedListener(): InsulinHistoryAdapter.OnItemSelectedListener {
        return object : InsulinHistoryAdapter.OnItemSelectedListener {
            override fun onSelected(data: Insulin) {
                val bloodSugar = data.bloodSugar
                if (bloodSugar != null) {
                    // Points the blood sugar back to its insulin record so the blood sugar dialog
                    // can reach it.
                    bloodSugar.insulin = data
                    openBloodSugarDialog(bloodSugar)
                } else {
                    openInsulinDialog(data)
                }
            }
        }
    }

    private fun openInsulinDialog(data: Insulin) {
        val listStandard = ArrayList<InsulinStandard>()
        listStandard.addAll(vm.getInsulinStandard())
        val weightDialog = InsulinDialog.newInstance(data, listStandard, vm.getHealthStandard(), vm.canEditInsulin(data))
        weightDialog.setSaveButton {
            // Permission is checked again at save time; without it the dialog just closes and
            // nothing is saved.
            if (vm.canEditInsulin(data)) {
                // A new record (no id yet) sends a notification once it has been saved
                saveInsulin(it, if (it.id == null) {
                    { sendNotification(it) }
                } else {
                    null
                })
            }
            // The dialog closes right away, and the save result arrives later through the LiveData
            // observer.
            weightDialog.dismiss()
        }
        weightDialog.show(this.childFragmentManager, "weightDialog")
    }

    private fun openBloodSugarDialog(data: BloodSugar) {
        val listStandard = ArrayList<InsulinStandard>()
        listStandard.addAll(vm.getInsulinStandard())
        val bloodSugarDialog = BloodSugarDialog.newInstance(data, vm.canEditBloodSugar(data), listStandard)
        bloodSugarDialog.setSaveButton {
            if (vm.canEditBloodSugar(data)) {
                saveBloodSugar(it)
            }
            bloodSugarDialog.dismiss()
        }
        bloodSugarDialog.show(this.childFragmentManager, "bloodSugarDialog")
    }

    private fun getHistory() {
        // The !! throws if the fragment is not attached to a context.
        val liveData = vm.getInsulinHistory(this.context!!)
        observerDispose.observer("getInsulinHistory", liveData, this, Observer {
            loadResultData(it, null, false, observerDispose.countLoading("getInsulinHistory", it))
            when (it.status) {
                ResultData.Status.SUCCESS -> it.response?.let { response ->
                    requireView().findViewById<CustomRecyclerView>(R.id.data_rev).setShowEmptyView(response.data?.isNotEmpty() != true)
                    vm.setInsulinHistoryListTemp(response.data)
                    ilHistoryAdapter?.setListData(response.data)
                }
                else -> {}
            }
        })
    }

    /**
     * The listener runs only on SUCCESS with a non-null response, so a failed save sends no
     * notification.
     */
    private fun saveInsulin(insulin: Insulin, saveSuccessListener: (() -> Unit)? = null) {
        val liveData = vm.saveInsulin(insulin)
        observerDispose.observer("saveInsulin", liveData, this, Observer {
            loadResultData(it, null, false, observerDispose.countLoading("saveInsulin", it))
            when (it.status) {
                ResultData.Status.SUCCESS -> it.response?.let {
                    saveSuccessListener?.invoke()
                }
                else -> {}
            }
        })
    }

    /**
     * The result is passed only to loadResultData; the list is not reloaded here.
     */
    private fun saveBloodSugar(bloodSugar: BloodSugar) {
        val liveData = vm.saveBloodSugar(bloodSugar)
        observerDispose.observer("saveBloodSugar", liveData, this, Observer {
            loadResultData(it, null, false, observerDispose.countLoading("saveBloodSugar", it))
            when (it.status) {
                ResultData.Status.SUCCESS -> it.response?.let {

                }
                else -> {}
            }
        })
    }

    private fun sendNotification(insulin: Insulin) {
        NotificationManager.sendInformationNotification(context!!)
        // The local notification is already shown before this; a null LiveData means there is
        // nothing to observe, so the method returns.
        val liveData = vm.saveNotification(insulin) ?: return
        observerDispose.observer("saveNotification", liveData, this, Observer {
            loadResultData(it, null, false, observerDispose.countLoading("saveNotification", it))
            when (it.status) {
                ResultData.Status.SUCCESS -> it.response?.let {

                }
                else -> {}
            }
        })
    }

    companion object {

        /**
         * Marks the fragment as a page fragment and gives it an empty argument Bundle.
         */
        fun newInstance(): ILHistoryFragment {
            val fragment = ILHistoryFragment().apply {
                isPageFragment = true
                arguments = Bundle()
            }
            return fragment
        }
    }
}

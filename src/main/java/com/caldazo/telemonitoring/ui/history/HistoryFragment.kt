/*
 * Shows the patient's combined measurement history in a list with sticky headers and lets the user
 * save edited entries back. initialize builds HistoryAdapter from health standards supplied by the
 * activity-scoped HistoryViewModel, then sets up the list with dividers, sticky headers and an
 * empty view, and loads the combined history once. Swipe-to-refresh and refreshData request the
 * combined history again, plus six per-type histories, but only the combined result reaches the
 * adapter. Edited records come from the adapter's save listener and are routed by runtime type to
 * the matching view model save call. Each request goes through observerDispose under a string tag,
 * and the same tag supplies the loading count passed to loadResultData.
 */
package com.caldazo.telemonitoring.ui.history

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
import com.caldazo.telemonitoring.databinding.FragmentHistoryBinding
import com.caldazo.telemonitoring.models.BloodPressure
import com.caldazo.telemonitoring.models.BloodSugar
import com.caldazo.telemonitoring.models.Insulin
import com.caldazo.telemonitoring.models.OxygenSaturation
import com.caldazo.telemonitoring.models.Temperature
import com.caldazo.telemonitoring.models.Weight
import com.caldazo.telemonitoring.ui.MainActivity
import com.caldazo.telemonitoring.ui.adapter.HistoryAdapter
import com.caldazo.telemonitoring.utils.AppBarType
import com.caldazo.telemonitoring.utils.custom.CustomRecyclerView
import com.caldazo.telemonitoring.utils.decoration.ListDividerInformationItemDecoration
import com.caldazo.telemonitoring.utils.decoration.StickHeaderItemDecoration
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HistoryFragment : BaseFragment() {
    /**
     * Koin's sharedViewModel scopes this view model to the host activity, so other fragments in
     * that activity get the same instance.
     */
    private val vm: HistoryViewModel by sharedViewModel()
    /**
     * Stays null until initialize runs, which is why every later use goes through a safe call.
     */
    private var historyAdapter: HistoryAdapter? = null

    override fun getLayoutView(): Int {
        return R.layout.fragment_history
    }

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentHistoryBinding).viewModel = vm
    }

    override fun initialize(view: View) {
        baseActivity.setAppBar(AppBarType.PROFILE)

        // The insulin standard is copied into a new ArrayList, so the adapter gets its own list
        // rather than the view model's collection.
        historyAdapter = HistoryAdapter(vm.sysConfigPref, vm.userRepo, vm.getBloodPressureHealthStandard(),
                vm.getOxygenSaturationHealthStandard(), vm.getWeightHealthStandard(),
                vm.getTemperatureHealthStandard(), vm.getInsulinHealthStandard(), ArrayList(vm.getInsulinStandard()), baseActivity)

        // The adapter calls this back with an edited record, typed as Any, and saveData decides
        // which save request to make.
        historyAdapter?.setSaveListener {
            saveData(it)
        }

        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        view.findViewById<CustomRecyclerView>(R.id.data_rev).run {
            layoutManager = linearLayoutManager
            addItemDecoration(ListDividerInformationItemDecoration(this@HistoryFragment.context!!))
            // The unchecked cast throws ClassCastException if HistoryAdapter does not implement
            // StickyHeaderInterface, so the adapter must keep that interface.
            addItemDecoration(StickHeaderItemDecoration(historyAdapter as StickHeaderItemDecoration.StickyHeaderInterface))
            // The empty placeholder is registered here, and getHistory later toggles it with
            // setShowEmptyView.
            setEmptyView(view.findViewById(R.id.empty_inc))
            adapter = historyAdapter
        }
        view.findViewById<SwipeRefreshLayout>(R.id.refresh_srl).setOnRefreshListener {
            onRefresh()
        }

        // Only the combined history loads on first display; the per-type histories are requested
        // only on refresh.
        getHistory()
    }

    private fun onRefresh() {
        // The swipe spinner is cleared at once rather than when the requests finish, so from here
        // on progress is shown only through loadResultData.
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_srl).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_srl).isRefreshing = false
        }
        getHistory()
        // These six results go only to loadResultData; none of their data is handed to the adapter
        // here.
        getBloodSugarHistory()
        getBloodPressureHistory()
        getOxygenSaturationHistory()
        getWeightHistory()
        getTemperatureHistory()
        getInsulinHistory()
    }

    private fun getHistory() {
        // Each call registers again under the same "getHistory" tag, and countLoading reads the
        // count kept for that tag.
        observerDispose.observer("getHistory", vm.getHistory(), this, Observer {
            loadResultData(it, countLoading = observerDispose.countLoading("getHistory", it))

            when (it.status) {
                ResultData.Status.SUCCESS -> {
                    // A null response skips the empty-view toggle, the prefetch change and the
                    // adapter update, so the list keeps its previous contents.
                    it.response?.let { response ->
                        requireView().findViewById<CustomRecyclerView>(R.id.data_rev).setShowEmptyView(response.isEmpty())
                        requireView().findViewById<CustomRecyclerView>(R.id.data_rev).apply {
                            val linearLayoutManager = (layoutManager!! as LinearLayoutManager)
                            linearLayoutManager.isItemPrefetchEnabled = true
                            // The prefetch count follows the list size, so 40 records sets the
                            // count to 40.
                            linearLayoutManager.initialPrefetchItemCount = response.size
                        }
                        // A layout pass is requested after the layout manager's prefetch settings
                        // change.
                        requireView().findViewById<CustomRecyclerView>(R.id.data_rev).requestLayout()

                        historyAdapter?.setListData(response)
                    }
                }

                else -> {
                }
            }
        })
    }

    private fun getBloodSugarHistory() {
        observerDispose.observer("getBloodSugarHistory", vm.getBloodSugarHistory(), this, Observer {
            loadResultData(it, countLoading = observerDispose.countLoading("getBloodSugarHistory", it))
        })
    }

    private fun getBloodPressureHistory() {
        observerDispose.observer("getBloodPressureHistory", vm.getBloodPressureHistory(), this, Observer {
            loadResultData(it, countLoading = observerDispose.countLoading("getBloodPressureHistory", it))
        })
    }

    private fun getOxygenSaturationHistory() {
        observerDispose.observer("getOxygenSaturationHistory", vm.getOxygenSaturationHistory(), this, Observer {
            loadResultData(it, countLoading = observerDispose.countLoading("getOxygenSaturationHistory", it))
        })
    }

    private fun getWeightHistory() {
        observerDispose.observer("getWeightHistory", vm.getWeightHistory(), this, Observer {
            loadResultData(it, countLoading = observerDispose.countLoading("getWeightHistory", it))
        })
    }

    private fun getTemperatureHistory() {
        observerDispose.observer("getTemperatureHistory", vm.getTemperatureHistory(), this, Observer {
            loadResultData(it, countLoading = observerDispose.countLoading("getTemperatureHistory", it))
        })
    }

    private fun getInsulinHistory() {
        observerDispose.observer("getInsulinHistory", vm.getInsulinHistory(), this, Observer {
            loadResultData(it, countLoading = observerDispose.countLoading("getInsulinHistory", it))
        })
    }

    /**
     * The type checks are independent ifs, so an object that matches none of the six model classes
     * starts no request and is silently dropped.
     */
    private fun saveData(data: Any) {
        if (data is BloodPressure) {
            observerDispose.observer("saveBloodPressure", vm.saveBloodPressure(data), this, Observer {
                loadResultData(it, countLoading = observerDispose.countLoading("saveBloodPressure", it))

                when (it.status) {
                    ResultData.Status.SUCCESS -> {
                        it.response?.let {
                            // The whole list is redrawn, but only when the save succeeds with a
                            // non-null response; failed or loading states reach loadResultData
                            // only.
                            historyAdapter?.notifyDataSetChanged()
                        }
                    }

                    else -> {
                    }
                }
            })
        }

        if (data is BloodSugar) {
            // This branch follows the same pattern as the blood pressure branch, under its own
            // tag, so each record type's loading count is tracked separately.
            observerDispose.observer("saveBloodSugar", vm.saveBloodSugar(data), this, Observer {
                loadResultData(it, countLoading = observerDispose.countLoading("saveBloodSugar", it))

                when (it.status) {
                    ResultData.Status.SUCCESS -> {
                        it.response?.let {
                            historyAdapter?.notifyDataSetChanged()
                        }
                    }

                    else -> {
                    }
                }
            })
        }

        if (data is OxygenSaturation) {
            observerDispose.observer("saveOxygenSaturation", vm.saveOxygenSaturation(data), this, Observer {
                loadResultData(it, countLoading = observerDispose.countLoading("saveOxygenSaturation", it))

                when (it.status) {
                    ResultData.Status.SUCCESS -> {
                        it.response?.let {
                            historyAdapter?.notifyDataSetChanged()
                        }
                    }

                    else -> {
                    }
                }
            })
        }

        if (data is Weight) {
            observerDispose.observer("saveWeight", vm.saveWeight(data), this, Observer {
                loadResultData(it, countLoading = observerDispose.countLoading("saveWeight", it))

                when (it.status) {
                    ResultData.Status.SUCCESS -> {
                        it.response?.let {
                            historyAdapter?.notifyDataSetChanged()
                        }
                    }

                    else -> {
                    }
                }
            })
        }

        if (data is Temperature) {
            observerDispose.observer("saveTemperature", vm.saveTemperature(data), this, Observer {
                loadResultData(it, countLoading = observerDispose.countLoading("saveTemperature", it))

                when (it.status) {
                    ResultData.Status.SUCCESS -> {
                        it.response?.let {
                            historyAdapter?.notifyDataSetChanged()
                        }
                    }

                    else -> {
                    }
                }
            })
        }

        if (data is Insulin) {
            observerDispose.observer("saveInsulin", vm.saveInsulin(data), this, Observer {
                loadResultData(it, countLoading = observerDispose.countLoading("saveInsulin", it))

                when (it.status) {
                    ResultData.Status.SUCCESS -> {
                        it.response?.let {
                            historyAdapter?.notifyDataSetChanged()
                        }
                    }

                    else -> {
                    }
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // The menu bar is reset every time the fragment resumes, not only on first creation.
        baseActivity.setMenuBar()
    }

    override fun refreshData() {
        super.refreshData()
        (activity as? MainActivity)?.getUserPatient()
        onRefresh()
    }

    override fun getCurrentProgram(): String {
        return "SVMOMB07"
    }

    companion object {
        /**
         * An empty Bundle is attached so that arguments is never null for this fragment.
         */
        fun newInstance(): HistoryFragment {
            return HistoryFragment().apply {
                arguments = Bundle()
            }
        }
    }
}

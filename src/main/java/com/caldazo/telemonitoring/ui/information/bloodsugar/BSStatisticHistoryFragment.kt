/*
 * Shows the lowest, highest and average blood sugar for one meal or measure choice, computed from
 * the history held in a view model shared through Koin's sharedViewModel. getHistory observes that
 * history, keeps the non-header rows in allHistory and passes control to searchStatisticHistory,
 * which picks the choice and writes the three values. A popup built in openMealSelector lets the
 * user change the choice, which then reruns the same calculation on the cached rows without
 * fetching again. The choice stays in mealItemSelected, so a refresh keeps it.
 */
package com.caldazo.telemonitoring.ui.information.bloodsugar

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.utils.toString
import com.caldazo.telemonitoring.databinding.FragmentBsstatisticHistoryBinding
import com.caldazo.telemonitoring.models.BloodSugar
import com.caldazo.telemonitoring.models.ListItem
import com.caldazo.telemonitoring.ui.adapter.CheckListAdapter
import com.caldazo.telemonitoring.utils.custom.CustomRecyclerView
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BSStatisticHistoryFragment : BaseFragment() {

    private val vm: BloodSugarViewModel by sharedViewModel()
    /**
     * Set by loadData(true) so the fetch waits until initialize runs, once the view exists.
     */
    private var isInitialize = false
    private var mealListItem: List<ListItem> = listOf()
    private var mealAdapter: CheckListAdapter<ListItem>? = null
    /**
     * Stays null until the first calculation, then keeps the last choice across refreshes.
     */
    private var mealItemSelected: ListItem? = null
    /**
     * Null until the first successful load; a null value leaves every statistic at "-".
     */
    private var allHistory: List<BloodSugar>? = null

    companion object {
        fun newInstance(): BSStatisticHistoryFragment {
            val fragment = BSStatisticHistoryFragment()
            fragment.isPageFragment = true
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun getCurrentProgram(): String = "SVMOMB03"

    override fun getLayoutView(): Int = R.layout.fragment_bsstatistic_history

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentBsstatisticHistoryBinding).viewModel = vm
    }

    override fun initialize(view: View) {
        mealListItem = vm.getMealListItem()
        mealAdapter = CheckListAdapter(mealListItem)

        view.findViewById<ConstraintLayout>(R.id.ddl_con).setOnClickListener(OnOneClickListener.new {
            openMealSelector()
        })
        view.findViewById<SwipeRefreshLayout>(R.id.refresh_srl).setOnRefreshListener {
            onRefresh()
        }

        // A host that called loadData(true) before the view existed gets its fetch here; otherwise
        // nothing loads until loadData() is called.
        if (isInitialize) {
            loadData()
        }
    }

    private fun onRefresh() {
        // The swipe spinner is cleared at once, before the reload starts, not when it finishes.
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_srl).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_srl).isRefreshing = false
        }
        loadData()
    }

    /**
     * With true it only arms the fetch for initialize; with false it clears the flag and fetches
     * now.
     */
    fun loadData(isInitialize: Boolean = false) {
        this.isInitialize = isInitialize
        if (!isInitialize) {
            getHistory()
        }
    }

    private fun searchStatisticHistory(item: ListItem? = null) {
        // The choice comes from the passed item, then the previous choice, then the configured
        // default code, then the first list item.
        val selectedItem = item ?: mealItemSelected ?: run {
            val code = vm.sysConfigPref.getConfig("001", "DefaultBloodSugarStatistic")
            if (code != null)
                // The configured code is matched ignoring case; if no item matches, selectedItem
                // is null and no view changes.
                return@run mealListItem.firstOrNull { it.listItemCode.equals(code, true) }
            else
                return@run mealListItem.firstOrNull()
        }

        if (selectedItem != null) {
            mealItemSelected = selectedItem
            requireView().findViewById<TextView>(R.id.selected_meal_txt).text = selectedItem.description
            // A code of the form "measureType|measureMeal" narrows the history; otherwise all of it is used
            val code = selectedItem.listItemCode.trim().split("|")
            // For "X|Y", rows are kept where measureType equals X and measureMeal equals Y,
            // ignoring case; parts after the second are ignored.
            val selectedHistory = if (code.size > 1) {
                val mealType = code[0]
                val measureType = code[1]
                allHistory?.filter { it.measureType.equals(mealType, true) && it.measureMeal.equals(measureType, true) }
            } else {
                allHistory
            }
            requireView().findViewById<TextView>(R.id.lowest_txt).text = "-"
            // Readings with a null bloodSugar rank as 0 for min and max.
            selectedHistory?.minByOrNull { it.bloodSugar ?: 0F }?.let {
                requireView().findViewById<TextView>(R.id.lowest_txt).text = it.bloodSugar.toString("#")
            }
            requireView().findViewById<TextView>(R.id.highest_txt).text = "-"
            selectedHistory?.maxByOrNull { it.bloodSugar ?: 0F }?.let {
                requireView().findViewById<TextView>(R.id.highest_txt).text = it.bloodSugar.toString("#")
            }
            requireView().findViewById<TextView>(R.id.average_txt).text = "-"
            // Null readings add 0 but still count in the divisor: 100, null and 140 give 240 / 3 =
            // 80.
            selectedHistory?.takeIf { it.isNotEmpty() }?.let {
                var totalValue = 0F
                for (measure in it) {
                    totalValue += measure.bloodSugar ?: 0F
                }
                // The isNotEmpty check above means the size here is at least 1.
                val average = totalValue / it.size
                requireView().findViewById<TextView>(R.id.average_txt).text = average.toString("#")
            }
        }
    }

    private fun openMealSelector() {
        // A new popup is built on each open, and the shared adapter's listener is replaced so a
        // click closes this popup.
        val mealSelector = PopupWindow(requireContext())

        mealAdapter?.setOnItemClickListener(object : CheckListAdapter.OnItemClickListener<ListItem> {
            override fun onItemClick(position: Int, data: ListItem) {
                // The item is read from the adapter by position; the data argument is not used.
                mealAdapter?.getItem(position)?.let {
                    mealSelector.dismiss()
                    searchStatisticHistory(it)
                }
            }
        })

        val checkListView = layoutInflater.inflate(R.layout.dialog_checklist, null)
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        checkListView.findViewById<CustomRecyclerView>(R.id.data_rev).layoutManager = layoutManager
        checkListView.findViewById<CustomRecyclerView>(R.id.data_rev).adapter = mealAdapter
        checkListView.findViewById<Button>(R.id.save_btn).visibility = View.GONE
        mealSelector.contentView = checkListView
        mealSelector.width = ViewGroup.LayoutParams.MATCH_PARENT
        mealSelector.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mealSelector.isOutsideTouchable = true
        mealSelector.isFocusable = true
        mealSelector.elevation = 20F
        mealSelector.setBackgroundDrawable(ResourcesCompat.getDrawable(requireContext().resources, R.drawable.app_checklist_bg, null))
        // The popup drops down below ddl_view, full width, and closes on an outside touch.
        mealSelector.showAsDropDown(requireView().findViewById(R.id.ddl_view), 0, 0, Gravity.BOTTOM)
    }

    private fun getHistory() {
        observerDispose.observer("getBloodSugarHistory", vm.getBloodSugarHistory(requireContext()), this, Observer {
            // Each emission goes to the base class's loadResultData; on any status other than
            // SUCCESS the previous history and values stay as they were.
            loadResultData(it, null, false, observerDispose.countLoading("getBloodSugarHistory", it))
            when (it.status) {
                ResultData.Status.SUCCESS -> {
                    it.response?.let { results ->
                        allHistory = results.data?.filter { isHeader -> isHeader.isHeader != true }
                        searchStatisticHistory()
                    }
                }

                else -> {
                }
            }
        })
    }
}

/*
 * Shows the weight screen, which has a pager with a history tab and a statistics tab, a summary of
 * the latest weight and BMI, and banners for service expiry. initialize builds the pager and wires
 * up the tabs, the page dots and the banner taps. loadData then tells the visible tab to load,
 * fetches the latest measurement and checks the BMI service status. If loadData(true) is called
 * before the view is ready, it only records a flag. The next initialize sees that flag and runs
 * the real load.
 */
package com.caldazo.telemonitoring.ui.information.weight

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.utils.toString
import com.caldazo.telemonitoring.core.utils.toStringFormat
import com.caldazo.telemonitoring.databinding.FragmentWeightBinding
import com.caldazo.telemonitoring.ui.adapter.ViewPagerAdapter
import com.caldazo.telemonitoring.ui.dialogs.servicestatus.ServiceStatusDialog
import com.caldazo.telemonitoring.ui.information.InformationFragment
import com.caldazo.telemonitoring.utils.ServiceStatus
import com.caldazo.telemonitoring.utils.ServiceType
import com.caldazo.telemonitoring.utils.TempTap
import com.caldazo.telemonitoring.utils.custom.CustomViewPager
import com.caldazo.telemonitoring.utils.custom.DotsView
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WeightFragment : BaseFragment() {
    /**
     * Obtained through Koin's sharedViewModel, so this instance belongs to the host activity's
     * scope instead of to this fragment.
     */
    private val vm: WeightViewModel by sharedViewModel()
    /**
     * Set by loadData(true) to defer loading until initialize runs; each loadData call overwrites
     * it.
     */
    private var isInitialize: Boolean = false

    companion object {
        /**
         * Marks the instance as a page fragment and gives it an empty arguments bundle.
         */
        fun newInstance() =
            WeightFragment().apply {
                isPageFragment = true
                arguments = Bundle()
            }
    }

    override fun getCurrentProgram(): String = "SVMOMB06"
    override fun getLayoutView(): Int = R.layout.fragment_weight

    private var wgHistoryFragment: WeightHistoryFragment? = null
    private var wgStatisticFragment: WeightStatisticFragment? = null
    private var viewPagerAdapter: ViewPagerAdapter? = null

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentWeightBinding).viewModel = vm
    }

    override fun initialize(view: View) {
        // A deferred request is carried out here by calling loadData with its default false, which
        // performs the load and clears the flag.
        if (isInitialize) {
            loadData()
        }
        setupViewPager()
        requireView().findViewById<TabLayout>(R.id.wg_tp).setupWithViewPager(requireView().findViewById<CustomViewPager>(R.id.wg_vp))
        requireView().findViewById<DotsView>(R.id.dots_tp).setOnDotsClickListener { v, index ->
            onDotsClickListener(v, index)
        }
        requireView().findViewById<ConstraintLayout>(R.id.almost_expire_tap)?.setOnClickListener(OnOneClickListener.new {
            openServiceStatusDialog(ServiceStatus.WillExpire)
        })
        requireView().findViewById<ConstraintLayout>(R.id.expire_tap)?.setOnClickListener(OnOneClickListener.new {
            openServiceStatusDialog(ServiceStatus.Expired)
        })
    }

    /**
     * Passing true only stores the flag and loads nothing. Passing false (the default) refreshes
     * the current tab, the latest-measurement summary and the service banners.
     */
    fun loadData(isInitialize: Boolean = false) {
        this.isInitialize = isInitialize
        if (!isInitialize) {
            val pager = requireView().findViewById<CustomViewPager>(R.id.wg_vp)
            // Falls back to page 0 when the pager is not found.
            initializeTap(pager?.currentItem ?: 0, false)
            getCurrentHistory()
            getPatientService()
        }
    }

    private fun setupViewPager() {
        // Reuses tab fragments that childFragmentManager already holds, for example after
        // recreation, so the pager does not get duplicate instances.
        wgHistoryFragment = childFragmentManager.fragments.filterIsInstance<WeightHistoryFragment>().firstOrNull()
        wgStatisticFragment = childFragmentManager.fragments.filterIsInstance<WeightStatisticFragment>().firstOrNull()
        if (wgHistoryFragment == null) {
            wgHistoryFragment = WeightHistoryFragment.newInstance()
        }
        if (wgStatisticFragment == null) {
            wgStatisticFragment = WeightStatisticFragment.newInstance()
        }

        viewPagerAdapter = ViewPagerAdapter(childFragmentManager)
        // History is added before statistics, and initializeTap compares page positions against
        // TempTap values, so this order must match those values.
        viewPagerAdapter!!.addFragment(wgHistoryFragment!!, resources.getString(R.string.wg_tap_history))
        viewPagerAdapter!!.addFragment(wgStatisticFragment!!, resources.getString(R.string.wg_tap_statistic))
        val pager = requireView().findViewById<CustomViewPager>(R.id.wg_vp)
        pager.adapter = viewPagerAdapter
        // The first page is selected before the page listener is attached, so onPageSelected does
        // not fire here. The history tab is loaded explicitly on the next line with isInitialize
        // set to true.
        pager.currentItem = TempTap.History.value
        initializeTap(TempTap.History.value, true)

        requireView().findViewById<CustomViewPager>(R.id.wg_vp).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Each time a tab is selected, it is reloaded with isInitialize set to false.
            override fun onPageSelected(position: Int) {
                val pager = requireView().findViewById<CustomViewPager>(R.id.wg_vp)
                pager.currentItem = position
                initializeTap(position, false)
            }
        })
    }

    /**
     * Selecting history loads it and stops the statistics tab's web content. Selecting statistics
     * only loads that tab. Any other position does nothing, and a tab fragment that is still null
     * is skipped.
     */
    fun initializeTap(position: Int, isInitialize: Boolean = false) {
        if (position == TempTap.History.value) {
            wgHistoryFragment?.loadData(isInitialize)
            wgStatisticFragment?.stopWeb()
        } else if (position == TempTap.Statistic.value) {
            wgStatisticFragment?.loadData(isInitialize)
        }
    }

    /**
     * The page index is forwarded only when the parent is an InformationFragment; otherwise the
     * click is ignored.
     */
    private fun onDotsClickListener(v: View, index: Int) {
        (parentFragment as? InformationFragment)?.setCurrentPage(index)
    }

    private fun getCurrentHistory() {
        // The observer is registered under the key "getWeightCurrentHistory", and the same key is
        // used to count loading. Every result goes to loadResultData, but only SUCCESS updates the
        // views.
        observerDispose.observer("getWeightCurrentHistory", vm.getWeightCurrentHistory(), this, {
            loadResultData(it, countLoading = observerDispose.countLoading("getWeightCurrentHistory", it))
            when (it.status) {
                ResultData.Status.SUCCESS -> {
                    // A successful result that carries data is stored in the view model and
                    // displayed: the date in dd/MM/yyyy HH:mm format, and weight and BMI with the
                    // "#.##" pattern.
                    it.response?.let { response ->
                        response.data?.let { history ->
                            vm.setCurrentHistory(history)
                            requireView().findViewById<TextView>(R.id.wg_info_time_txt).text = history.measureDate?.toStringFormat("dd/MM/yyyy HH:mm")
                            requireView().findViewById<TextView>(R.id.wg_weight_txt).text = history.weight.toString("#.##")
                            requireView().findViewById<TextView>(R.id.wg_bmi_txt).text = history.bmi.toString("#.##")
                        }
                        // A successful response with no data shows the placeholder strings
                        // instead. If the response itself is null, the views are left unchanged.
                        if (response.data == null) {
                            requireView().findViewById<TextView>(R.id.wg_info_time_txt).text = resources.getString(R.string.wg_no_data_latest_information)
                            requireView().findViewById<TextView>(R.id.wg_weight_txt).text = resources.getString(R.string.wg_weight_default_data)
                            requireView().findViewById<TextView>(R.id.wg_bmi_txt).text = resources.getString(R.string.wg_bmi_default_data)
                        }
                    }
                }
                else -> {
                }
            }
        })
    }

    private fun getPatientService() {
        vm.getPatientService(ServiceType.BMI)
            .run {
                // The container is shown when either expiry flag is set and the view model allows
                // it. Each tap is hidden unless its own flag is set and its list is non-empty. For
                // example, if the service will expire soon, has not expired, and the will-expire
                // list has items, the container and the almost-expire tap are visible and the
                // expire tap is hidden. If both flags are set but both lists are empty, the
                // container shows with no taps inside.
                if ((isServiceWillExpire || isServiceExpired) && vm.canShowServiceStatus()) {
                    requireView().findViewById<LinearLayout>(R.id.expire_status_lin)?.isGone = false
                    requireView().findViewById<ConstraintLayout>(R.id.almost_expire_tap)?.isGone =
                        !isServiceWillExpire || patientServiceWillExpireList.isNullOrEmpty()
                    requireView().findViewById<ConstraintLayout>(R.id.expire_tap)?.isGone =
                        !isServiceExpired || patientServiceExpiredList.isNullOrEmpty()
                } else {
                    requireView().findViewById<LinearLayout>(R.id.expire_status_lin)?.isGone = true
                }
            }
    }

    /**
     * The dialog receives the tapped status and the view model's patient service, and is shown
     * through childFragmentManager under a fixed tag.
     */
    private fun openServiceStatusDialog(status: ServiceStatus) {
        ServiceStatusDialog.newInstance(
            status = status,
            value = vm.getPatientService(),
        ).show(
            childFragmentManager,
            "serviceStatusDialog",
        )
    }
}

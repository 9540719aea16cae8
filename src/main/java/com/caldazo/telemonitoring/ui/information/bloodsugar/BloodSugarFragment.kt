/*
 * Shows the latest blood sugar reading and hosts three child pages (history, statistic, statistic
 * history) in a tabbed view pager with dot navigation and service-expiry banners. initialize wires
 * the pager, tabs, dots and banner taps, while loadData refreshes the selected page, the latest
 * reading and the service status. Every page change goes through initializeTap, which tells the
 * chosen child page to load and stops the statistic page's web content on the history and
 * statistic-history pages. The view model comes from getSharedViewModel, so it lives in the
 * hosting activity's scope rather than this fragment's.
 */
package com.caldazo.telemonitoring.ui.information.bloodsugar

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.utils.toString
import com.caldazo.telemonitoring.core.utils.toStringFormat
import com.caldazo.telemonitoring.core.utils.ble.BloodSugarMeasurement
import com.caldazo.telemonitoring.databinding.FragmentBloodSugarBinding
import com.caldazo.telemonitoring.ui.adapter.ViewPagerAdapter
import com.caldazo.telemonitoring.ui.dialogs.servicestatus.ServiceStatusDialog
import com.caldazo.telemonitoring.ui.information.InformationFragment
import com.caldazo.telemonitoring.utils.BsTap
import com.caldazo.telemonitoring.utils.ServiceStatus
import com.caldazo.telemonitoring.utils.ServiceType
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import androidx.databinding.ViewDataBinding
import kotlinx.android.synthetic.main.fragment_blood_sugar.*
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class BloodSugarFragment : BaseFragment() {
    /**
     * Resolved lazily, so the shared view model is looked up on first use, after the fragment is
     * attached.
     */
    private val vm: BloodSugarViewModel by lazy {
        getSharedViewModel()
    }
    /**
     * Child page references, either reused from childFragmentManager or newly created in
     * setupViewPager.
     */
    private var bsHistoryFragment: BSHistoryFragment? = null
    private var bsStatisticFragment: BSStatisticFragment? = null
    private var bsStatisticHistoryFragment: BSStatisticHistoryFragment? = null
    private var viewPagerAdapter: ViewPagerAdapter? = null
    /**
     * Set by loadData(true) to defer loading until the view exists. initialize then calls
     * loadData() with the default false, which clears the flag and performs the load.
     */
    private var isInitialize = false

    companion object {
        /**
         * Marks the instance as a page fragment and gives it an empty arguments bundle.
         */
        fun newInstance(): BloodSugarFragment {
            return BloodSugarFragment().apply {
                isPageFragment = true
                arguments = Bundle()
            }
        }
    }

    override fun getLayoutView(): Int {
        return R.layout.fragment_blood_sugar
    }

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentBloodSugarBinding).viewModel = vm
    }

    /**
     * The deferred load runs before setupViewPager, so on a first creation the child references
     * are still null and initializeTap's safe calls do nothing for the pages at that point.
     */
    override fun initialize(view: View) {
        if (isInitialize) {
            loadData()
        }

        setupViewPager()
        bs_tp.setupWithViewPager(bs_vp)
        dots_tp.setOnDotsClickListener(::onDotsClickListener)

        almost_expire_tap?.setOnClickListener(OnOneClickListener.new {
            openServiceStatusDialog(ServiceStatus.WillExpire)
        })
        expire_tap?.setOnClickListener(OnOneClickListener.new {
            openServiceStatusDialog(ServiceStatus.Expired)
        })
    }

    /**
     * With true it only records the flag, to be picked up by initialize. With false it loads the
     * page at the pager's current position (0 if the pager view is absent), the latest reading and
     * the service status.
     */
    fun loadData(isInitialize: Boolean = false) {
        this.isInitialize = isInitialize
        if (!isInitialize) {
            initializeTap(bs_vp?.currentItem ?: 0)
            getCurrentHistory()
            getPatientService()
        }
    }

    /**
     * Looks for child pages the fragment manager already holds before creating new ones, so pages
     * restored after recreation are reused rather than duplicated.
     */
    private fun setupViewPager() {
        // Find fragment
        bsHistoryFragment =
            childFragmentManager.fragments.firstOrNull { it is BSHistoryFragment } as? BSHistoryFragment
        bsStatisticFragment =
            childFragmentManager.fragments.firstOrNull { it is BSStatisticFragment } as? BSStatisticFragment
        bsStatisticHistoryFragment =
            childFragmentManager.fragments.firstOrNull { it is BSStatisticHistoryFragment } as? BSStatisticHistoryFragment
        if (bsHistoryFragment == null)
            bsHistoryFragment = BSHistoryFragment.newInstance()

        if (bsStatisticFragment == null)
            bsStatisticFragment = BSStatisticFragment.newInstance()

        if (bsStatisticHistoryFragment == null)
            bsStatisticHistoryFragment = BSStatisticHistoryFragment.newInstance()

        // The order of addFragment calls fixes page positions, which must line up with the BsTap
        // values that initializeTap compares against.
        viewPagerAdapter = ViewPagerAdapter(childFragmentManager)
        viewPagerAdapter?.run {
            addFragment(bsHistoryFragment!!, this@BloodSugarFragment.resources.getString(R.string.bs_tap_history))
            addFragment(bsStatisticFragment!!, this@BloodSugarFragment.resources.getString(R.string.bs_tap_statistic))
            addFragment(
                bsStatisticHistoryFragment!!,
                this@BloodSugarFragment.resources.getString(R.string.bs_tap_statistic_history)
            )
        }
        bs_vp.adapter = viewPagerAdapter
        bs_vp.currentItem = BsTap.History.value

        // Starts the history page in its initializing mode, since the pager opens on that tab.
        initializeTap(BsTap.History.value, true)
        bs_vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Routes every user page switch through initializeTap without the initializing flag.
            override fun onPageSelected(position: Int) {
                bs_vp.currentItem = position
                initializeTap(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    /**
     * For example, selecting the StatisticHistory position loads that page and stops the statistic
     * page's web content. Selecting Statistic only calls its loadData. A position matching no
     * BsTap value does nothing.
     */
    fun initializeTap(position: Int, isInitialize: Boolean = false) {
        if (position == BsTap.History.value) {
            bsHistoryFragment?.loadData(isInitialize)
            bsStatisticFragment?.stopWeb()
        } else if (position == BsTap.Statistic.value) {
            bsStatisticFragment?.loadData(isInitialize)
        } else if (position == BsTap.StatisticHistory.value) {
            bsStatisticHistoryFragment?.loadData(isInitialize)
            bsStatisticFragment?.stopWeb()
        }
    }

    /**
     * Forwards the dot index to the parent so it can change its own page. Nothing happens if the
     * parent is not an InformationFragment.
     */
    private fun onDotsClickListener(v: View, index: Int) {
        (parentFragment as? InformationFragment)?.apply {
            setCurrentPage(index)
        }
    }

    private fun getCurrentHistory() {
        // The observer is registered under a fixed key, and the same key feeds countLoading so the
        // loading state is tracked per request.
        getObserverDispose().observer(
            "getBloodSugarCurrentHistory",
            vm.getBloodSugarCurrentHistory(),
            this@BloodSugarFragment,
            Observer {
                // Runs for every emitted status. The screen is only updated on SUCCESS, and other
                // statuses leave the displayed values as they were.
                loadResultData(
                    it, null, false,
                    getObserverDispose().countLoading("getBloodSugarCurrentHistory", it)
                )
                when (it.status) {
                    ResultData.Status.SUCCESS -> {
                        val response = it.response
                        response?.apply {
                            data?.run {
                                // Stores the latest record in the shared view model before filling
                                // the time, value and measure-type views. Missing measure type or
                                // meal values are passed to the mapper as empty strings.
                                vm.setCurrentHistory(this)
                                // set time
                                bs_info_time_txt.text = measureDate?.toStringFormat("dd/MM/yyyy HH:mm")

                                // set blood sugar
                                bs_sugar_txt.text = bloodSugar.toString("#.##")

                                // set measure type
                                bs_measure_txt.text = BloodSugarMeasurement.mapMeasureType(
                                    context!!,
                                    measureType ?: "",
                                    measureMeal ?: ""
                                )
                            }

                            // With a successful response but no record, the three views fall back
                            // to placeholder strings instead of keeping old values.
                            if (response.data == null) {
                                // set time
                                bs_info_time_txt.text =
                                    this@BloodSugarFragment.resources.getString(R.string.bs_no_data_latest_information)

                                // set blood sugar
                                bs_sugar_txt.text =
                                    this@BloodSugarFragment.resources.getString(R.string.bs_sugar_default_data)

                                // set measure type
                                bs_measure_txt.text =
                                    this@BloodSugarFragment.resources.getString(R.string.bs_measure_type_default_data)
                            }
                        }
                    }
                    else -> {
                    }
                }
            })
    }

    /**
     * The banner container is shown only when the blood sugar service will expire or has expired
     * and the view model allows it. Each tap also needs its own list to be non-empty: a
     * will-expire flag with an empty list and an expired flag with one entry shows the container
     * with only the expired tap.
     */
    private fun getPatientService() {
        val patientService = vm.getPatientService(ServiceType.BloodSugar)
        if ((patientService.isServiceWillExpire || patientService.isServiceExpired) && vm.canShowServiceStatus()) {
            expire_status_lin?.isGone = false
            almost_expire_tap?.isGone = !(patientService.isServiceWillExpire && patientService.patientServiceWillExpireList
                ?.isNotEmpty() == true)
            expire_tap?.isGone =
                !(patientService.isServiceExpired && patientService.patientServiceExpiredList?.isNotEmpty() == true)
        } else {
            expire_status_lin?.isGone = true
        }
    }

    /**
     * The dialog receives vm.getPatientService() with no service type, unlike the
     * BloodSugar-specific lookup used for the banner.
     */
    private fun openServiceStatusDialog(status: ServiceStatus) {
        ServiceStatusDialog.newInstance(
            status,
            vm.getPatientService()
        ).show(childFragmentManager, "serviceStatusDialog")
    }

    /**
     * Returns a fixed program code for this screen.
     */
    override fun getCurrentProgram(): String {
        return "SVMOMB03"
    }
}

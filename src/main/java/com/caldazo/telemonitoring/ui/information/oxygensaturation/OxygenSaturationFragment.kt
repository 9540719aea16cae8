/*
 * Shows the latest oxygen saturation reading and a two-tab pager of history and statistic child
 * fragments. It also shows expiry banners for the blood-oxygen service, which open a status dialog
 * when tapped. The view model is shared through Koin, and the current reading is fetched through
 * observerDispose before being written into three TextViews. loadData and initialize work together
 * through the isInitialize flag: loadData(true) only records that a load is pending, and the next
 * initialize call performs it. Switching tabs or refreshing calls initializeTap, which loads the
 * visible child and stops the statistic page's web content when history is shown.
 */
package com.caldazo.telemonitoring.ui.information.oxygensaturation

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.utils.toString
import com.caldazo.telemonitoring.core.utils.toStringFormat
import com.caldazo.telemonitoring.databinding.FragmentOxygenSaturationBinding
import com.caldazo.telemonitoring.models.OxygenSaturation
import com.caldazo.telemonitoring.ui.adapter.ViewPagerAdapter
import com.caldazo.telemonitoring.ui.dialogs.servicestatus.ServiceStatusDialog
import com.caldazo.telemonitoring.ui.information.InformationFragment
import com.caldazo.telemonitoring.utils.OsTap
import com.caldazo.telemonitoring.utils.ServiceStatus
import com.caldazo.telemonitoring.utils.ServiceType
import com.caldazo.telemonitoring.utils.custom.CustomViewPager
import com.caldazo.telemonitoring.utils.custom.DotsView
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OxygenSaturationFragment : BaseFragment() {

    /**
     * Uses sharedViewModel, so the same OxygenSaturationViewModel instance is shared with other
     * fragments in the host activity scope.
     */
    private val vm: OxygenSaturationViewModel by sharedViewModel()
    override fun getCurrentProgram(): String = "SVMOMB04"

    override fun getLayoutView(): Int = R.layout.fragment_oxygen_saturation

    /**
     * This is set by loadData. When it is true, a data load was requested before the view was
     * ready, and initialize runs that load with the flag reset to false.
     */
    private var isInitialize = false

    private var osHistoryFragment: OSHistoryFragment? = null
    private var osStatisticFragment: OSStatisticFragment? = null

    private var viewPagerAdapter: ViewPagerAdapter? = null

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentOxygenSaturationBinding).viewModel = vm
    }

    /**
     * The pending load runs before setupViewPager. At that point the pager has no adapter yet, so
     * loadData's initializeTap still runs against the child fragment fields from any earlier
     * setup.
     */
    override fun initialize(view: View) {
        if (isInitialize) loadData()
        setupViewPager()
        requireView().findViewById<TabLayout>(R.id.os_tp).run {
            setupWithViewPager(requireView().findViewById<CustomViewPager>(R.id.os_vp))
        }
        requireView().findViewById<DotsView>(R.id.dots_tp).run {
            setOnDotsClickListener { v, index -> onDotsClickListener(v, index) }
        }
        // Both banner taps are looked up as nullable views, so a layout without them is skipped
        // instead of failing. OnOneClickListener wraps each handler.
        requireView().findViewById<ConstraintLayout?>(R.id.almost_expire_tap)?.run {
            setOnClickListener(
                OnOneClickListener.new {
                    openServiceStatusDialog(ServiceStatus.WillExpire)
                }
            )
        }
        requireView().findViewById<ConstraintLayout?>(R.id.expire_tap)?.run {
            setOnClickListener(
                OnOneClickListener.new {
                    openServiceStatusDialog(ServiceStatus.Expired)
                }
            )
        }
    }

    /**
     * If called with true, this only stores the flag and fetches nothing. With the default false,
     * it loads the pager's current tab (or tab 0 if the pager is missing), the latest reading, and
     * the service status.
     */
    fun loadData(isInitialize: Boolean = false) {
        this.isInitialize = isInitialize
        if (!isInitialize) {
            requireView().findViewById<CustomViewPager?>(R.id.os_vp).let {
                initializeTap(it?.currentItem ?: 0)
            }
            getCurrentHistory()
            getPatientService()
        }
    }

    /**
     * Looking the children up in childFragmentManager first keeps the adapter pointing at
     * fragments the manager has already restored. Creating new ones in that case would leave
     * duplicate instances alongside the restored ones.
     */
    private fun setupViewPager() {
        // reuse child fragments that already exist, if any
        osHistoryFragment = childFragmentManager.fragments.find { it is OSHistoryFragment } as? OSHistoryFragment
        osStatisticFragment = childFragmentManager.fragments.find { it is OSStatisticFragment } as? OSStatisticFragment

        if (osHistoryFragment == null) osHistoryFragment = OSHistoryFragment.newInstance()
        if (osStatisticFragment == null) osStatisticFragment = OSStatisticFragment.newInstance()

        // Page order here must match the OsTap values that initializeTap compares positions
        // against. History is added first and Statistic second.
        viewPagerAdapter = ViewPagerAdapter(childFragmentManager).apply {
            addFragment(osHistoryFragment!!, resources.getString(R.string.os_tap_history))
            addFragment(osStatisticFragment!!, resources.getString(R.string.os_tap_statistic))
        }

        requireView().findViewById<CustomViewPager>(R.id.os_vp).run {
            adapter = viewPagerAdapter
            currentItem = OsTap.History.value
        }

        // The first page is initialized with isInitialize = true. This happens before the
        // page-change listener is attached, so the initial selection is not reported twice.
        initializeTap(OsTap.History.value, true)

        requireView().findViewById<CustomViewPager>(R.id.os_vp).addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Each user or programmatic page change re-runs initializeTap for the newly
                // selected page.
                override fun onPageSelected(position: Int) {
                    requireView().findViewById<CustomViewPager>(R.id.os_vp).run {
                        currentItem = position
                    }
                    initializeTap(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            }
        )
    }

    /**
     * Positions other than the two OsTap values do nothing. Selecting Statistic only loads that
     * fragment. Selecting History also calls stopWeb on the statistic fragment.
     */
    fun initializeTap(position: Int, isInitialize: Boolean = false) {
        when (position) {
            OsTap.History.value -> {
                osHistoryFragment?.loadData(isInitialize)
                osStatisticFragment?.stopWeb()
            }
            OsTap.Statistic.value -> {
                osStatisticFragment?.loadData(isInitialize)
            }
        }
    }

    /**
     * A dot index is passed straight to the parent InformationFragment. If the parent is any other
     * type, the safe cast makes the click do nothing.
     */
    private fun onDotsClickListener(v: View, index: Int) {
        (parentFragment as? InformationFragment)?.setCurrentPage(index)
    }

    private fun getCurrentHistory() {
        // The string key ties this observer registration to the matching countLoading call. The
        // loading count it returns goes to loadResultData before the status is checked.
        observerDispose.observer(
                "getOxygenSaturationCurrentHistory",
                vm.getOxygenSaturationCurrentHistory(),
                this,
                Observer<ResultData<ResultsResponse<OxygenSaturation?>>> { data ->
                    observerDispose.countLoading(
                            "getOxygenSaturationCurrentHistory",
                            data
                    ).let {
                        loadResultData(
                                data,
                                countLoading = it
                        )
                    }
                    when (data.status) {
                        ResultData.Status.SUCCESS -> {
                            // A SUCCESS with a null response changes nothing. A response with null
                            // data falls through to the default texts below.
                            data.response?.run {
                                this.data?.let { history ->
                                        vm.setCurrentHistory(history)
                                        requireView().findViewById<TextView>(
                                                R.id.os_info_time_txt
                                        ).run {
                                            text = history.measureDate?.toStringFormat(
                                                    "dd/MM/yyyy HH:mm"
                                            )
                                        }
                                        requireView().findViewById<TextView>(
                                                R.id.os_oxygen_txt
                                        ).run {
                                            // The percentage is formatted with the "#.##" pattern,
                                            // so a value of 97.456 would show as "97.46".
                                            text = history.oxygenPercentage.toString(
                                                    "#.##"
                                            )
                                        }
                                        requireView().findViewById<TextView>(R.id.os_pulse_txt).run {
                                            // A null heart rate sets the text to null, which
                                            // leaves the field empty instead of showing the
                                            // default pulse string.
                                            text = history.heartRate?.toString()
                                        }
                                    }
                                if (this.data == null) {
                                    requireView().findViewById<TextView>(R.id.os_info_time_txt)
                                            .run {
                                                text =
                                                        resources.getString(R.string.os_no_data_latest_information)
                                            }
                                    requireView().findViewById<TextView>(R.id.os_oxygen_txt).run {
                                        text =
                                                resources.getString(R.string.os_oxygen_default_data)
                                    }
                                    requireView().findViewById<TextView>(R.id.os_pulse_txt).run {
                                        text = resources.getString(R.string.os_pulse_default_data)
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                }
        )
    }

    /**
     * The container is shown only when the service is expiring or expired and the view model
     * allows showing status. Each tap is then shown only if its own flag is set and its list is
     * non-empty. For example, isServiceWillExpire true with two will-expire entries and
     * isServiceExpired false shows the almost-expire tap and hides the expire tap.
     */
    private fun getPatientService() {
        vm.getPatientService(ServiceType.BloodOxygen).let { patientService ->
            if ((patientService.isServiceWillExpire || patientService.isServiceExpired) && vm.canShowServiceStatus()) {
                requireView().findViewById<LinearLayout?>(R.id.expire_status_lin)?.run {
                    isGone = false
                }
                requireView().findViewById<ConstraintLayout?>(R.id.almost_expire_tap)?.run {
                    isGone = if (patientService.isServiceWillExpire)
                        (patientService.patientServiceWillExpireList?.size
                                ?: 0) <= 0
                    else true
                }
                requireView().findViewById<ConstraintLayout?>(R.id.expire_tap)?.run {
                    isGone = if (patientService.isServiceExpired) (patientService.patientServiceExpiredList?.size
                            ?: 0) <= 0 else true
                }
            } else requireView().findViewById<LinearLayout?>(R.id.expire_status_lin)?.run {
                isGone = true
            }
        }
    }

    /**
     * The dialog receives vm.getPatientService() called with no service type, unlike the
     * BloodOxygen lookup used for the banners. It is shown on the child fragment manager under a
     * fixed tag.
     */
    private fun openServiceStatusDialog(status: ServiceStatus) {
        ServiceStatusDialog.newInstance(status, vm.getPatientService()).also {
            it.show(childFragmentManager, "serviceStatusDialog")
        }
    }

    companion object {
        /**
         * Marks the fragment as a page fragment and attaches an empty arguments Bundle, so later
         * reads of arguments find a Bundle instead of null.
         */
        fun newInstance(): OxygenSaturationFragment {
            return OxygenSaturationFragment().apply {
                isPageFragment = true
                arguments = Bundle()
            }
        }
    }
}

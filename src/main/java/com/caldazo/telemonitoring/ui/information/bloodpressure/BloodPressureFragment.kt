/*
 * Shows the blood pressure section: a two-page pager of history and statistic child fragments, a
 * summary of the latest reading, and expiry warnings for the blood pressure service. The shared
 * view model supplies the latest reading and the patient service data. The parent drives refreshes
 * through loadData, and page changes go through initializeTap, which loads the selected child
 * page. Dot clicks pass their index up to an enclosing InformationFragment, which changes the
 * outer page.
 */
package com.caldazo.telemonitoring.ui.information.bloodpressure

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.utils.toString
import com.caldazo.telemonitoring.core.utils.toStringFormat
import com.caldazo.telemonitoring.databinding.FragmentBloodPressureBinding
import com.caldazo.telemonitoring.ui.adapter.ViewPagerAdapter
import com.caldazo.telemonitoring.ui.dialogs.servicestatus.ServiceStatusDialog
import com.caldazo.telemonitoring.ui.information.InformationFragment
import com.caldazo.telemonitoring.utils.BpTap
import com.caldazo.telemonitoring.utils.ServiceStatus
import com.caldazo.telemonitoring.utils.ServiceType
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import kotlinx.android.synthetic.main.fragment_blood_pressure.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BloodPressureFragment : BaseFragment() {
    private val vm: BloodPressureViewModel by sharedViewModel()

    private var viewPagerAdapter: ViewPagerAdapter? = null

    private var bpHistoryFragment: BPHistoryFragment? = null
    private var bpStatisticFragment: BPStatisticFragment? = null

    /**
     * Set to true by loadData(true) when it is called before the view exists; initialize then runs
     * the deferred loadData(false), which clears the flag again.
     */
    private var isInitialize = false

    companion object {
        fun newInstance(): BloodPressureFragment = BloodPressureFragment().apply {
            isPageFragment = true
            arguments = Bundle()
        }
    }

    override fun getCurrentProgram(): String = "SVMOMB02"

    override fun getLayoutView(): Int = R.layout.fragment_blood_pressure

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentBloodPressureBinding).viewModel = vm
    }

    override fun initialize(view: View) {
        if (isInitialize)
            loadData(false)

        setupViewPager()

        // Runs after setupViewPager has set the adapter, because the tabs are built from the
        // adapter's page titles.
        bp_tp.setupWithViewPager(bp_vp)
        dots_tp.setOnDotsClickListener { v, index ->
            onDotsClickListener(v, index)
        }

        almost_expire_tap?.setOnClickListener(OnOneClickListener.new {
            openServiceStatusDialog(ServiceStatus.WillExpire)
        })
        expire_tap?.setOnClickListener(OnOneClickListener.new {
            openServiceStatusDialog(ServiceStatus.Expired)
        })
    }

    /**
     * With true, this only records the flag for the next initialize. With false, it refreshes the
     * current page (position 0 if the pager is not bound), the latest reading and the service
     * banner.
     */
    fun loadData(isInitialize: Boolean = false) {
        this.isInitialize = isInitialize
        if (!isInitialize) {
            val position = bp_vp?.currentItem ?: 0
            initializeTap(position, isInitialize = false)
            getCurrentHistory()
            getPatientService()
        }
    }

    private fun setupViewPager() {
        // Child fragments that already exist in childFragmentManager are reused so the pager does
        // not get duplicate pages. New ones are created only when none is found.
        bpHistoryFragment = childFragmentManager.fragments.filterIsInstance<BPHistoryFragment>().firstOrNull()
        bpStatisticFragment = childFragmentManager.fragments.filterIsInstance<BPStatisticFragment>().firstOrNull()

        if (bpHistoryFragment == null)
            bpHistoryFragment = BPHistoryFragment.newInstance()
        if (bpStatisticFragment == null)
            bpStatisticFragment = BPStatisticFragment.newInstance()

        // The addFragment order fixes the page positions. initializeTap compares those positions
        // with the BpTap values, so this order has to agree with them.
        viewPagerAdapter = ViewPagerAdapter(childFragmentManager).apply {
            addFragment(bpHistoryFragment!!, resources.getString(R.string.bp_tap_history))
            addFragment(bpStatisticFragment!!, resources.getString(R.string.bp_tap_statistic))
        }
        bp_vp.adapter = viewPagerAdapter
        bp_vp.currentItem = BpTap.History.value
        // The first load of the history page passes true as its isInitialize flag. Later page
        // selections pass false.
        initializeTap(BpTap.History.value, isInitialize = true)
        bp_vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                bp_vp.currentItem = position
                initializeTap(position)
            }
        })
    }

    /**
     * A position that matches neither tab does nothing. Selecting history also stops the statistic
     * page's web content, but selecting statistic leaves the history page untouched.
     */
    fun initializeTap(position: Int, isInitialize: Boolean = false) {
        when (position) {
            BpTap.History.value -> {
                bpHistoryFragment?.loadData(isInitialize)
                bpStatisticFragment?.stopWeb()
            }
            BpTap.Statistic.value -> bpStatisticFragment?.loadData(isInitialize)
        }
    }

    private fun onDotsClickListener(v: View, index: Int) {
        (parentFragment as? InformationFragment)?.setCurrentPage(index)
    }

    // Latest Information
    private fun getCurrentHistory() {
        // The observer is registered under a string key. Its countLoading result is passed to
        // loadResultData, which handles the other statuses, so only SUCCESS writes to the views
        // here.
        getObserverDispose().observer(
            "getBloodPressureCurrentHistory",
            vm.bloodPressureCurrentHistory,
            this,
            Observer { result ->
                val counter = getObserverDispose().countLoading("getBloodPressureCurrentHistory", result)
                loadResultData(result, null, false, counter)
                when (result.status) {
                    ResultData.Status.SUCCESS -> {
                        result.response?.let {
                            it.data?.let { history ->
                                vm.setCurrentHistory(history)
                                bp_info_time_txt.text = history.measureDate?.toStringFormat("dd/MM/yyyy HH:mm")
                                bp_sys_dia_txt.text = String.format("%s/%s", history.sys.toString("#.##"), history.dia.toString("#.##"))
                                bp_pulse_txt.text = history.heartRate?.toString()
                            }
                            // When the response carries no data, placeholder strings replace any
                            // earlier reading. If the response itself is null, the views keep
                            // their old text.
                            if (it.data == null) {
                                bp_info_time_txt.text = resources.getString(R.string.bp_no_data_latest_information)
                                bp_sys_dia_txt.text = resources.getString(R.string.bp_sys_dia_default_data)
                                bp_pulse_txt.text = resources.getString(R.string.bp_heart_rate_default_data)
                            }
                        }
                    }
                    else -> { }
                }
            }
        )
    }

    private fun getPatientService() {
        val service = vm.getPatientService(ServiceType.BloodPressure)
        // The banner needs an expiring or expired service and permission from the view model. Each
        // tap then needs both its flag and a non-empty list. For example, if isServiceWillExpire
        // is true but the list is null, the size counts as 0 and almost_expire_tap stays hidden
        // while the banner shows.
        if ((service.isServiceWillExpire || service.isServiceExpired) && vm.canShowServiceStatus()) {
            expire_status_lin?.isGone = false
            almost_expire_tap?.isGone = !(service.isServiceWillExpire && (service.patientServiceWillExpireList?.size ?: 0) > 0)
            expire_tap?.isGone = !(service.isServiceExpired && (service.patientServiceExpiredList?.size ?: 0) > 0)
        } else
            expire_status_lin?.isGone = true
    }

    private fun openServiceStatusDialog(status: ServiceStatus) {
        // Unlike getPatientService above, this call to vm.getPatientService passes no ServiceType.
        // The dialog is attached to childFragmentManager under the tag "serviceStatusDialog".
        ServiceStatusDialog.newInstance(status, vm.getPatientService()).show(childFragmentManager, "serviceStatusDialog")
    }
}

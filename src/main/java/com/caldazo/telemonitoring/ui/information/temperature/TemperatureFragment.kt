/*
 * Shows the temperature screen: a pager holding history and statistic child fragments, the latest
 * measured temperature, and banners for a temperature service that has expired or will soon
 * expire. initialize wires up the pager, tabs, page dots and banner taps, and loadData refreshes
 * the current tab, the latest reading and the service status. The isInitialize flag links the two:
 * loadData(true) only stores the flag, and the next initialize call then runs loadData(), which
 * clears it and loads. Each page change goes through initializeTap, which tells the selected child
 * fragment to load.
 */
package com.caldazo.telemonitoring.ui.information.temperature

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.utils.toString
import com.caldazo.telemonitoring.core.utils.toStringFormat
import com.caldazo.telemonitoring.databinding.FragmentTemperatureBinding
import com.caldazo.telemonitoring.models.Temperature
import com.caldazo.telemonitoring.models.dto.StatusPatientServiceDTO
import com.caldazo.telemonitoring.ui.adapter.ViewPagerAdapter
import com.caldazo.telemonitoring.ui.dialogs.servicestatus.ServiceStatusDialog
import com.caldazo.telemonitoring.ui.information.InformationFragment
import com.caldazo.telemonitoring.utils.ServiceStatus
import com.caldazo.telemonitoring.utils.ServiceType
import com.caldazo.telemonitoring.utils.TempTap
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import kotlinx.android.synthetic.main.fragment_temperature.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TemperatureFragment : BaseFragment() {
    override fun getCurrentProgram(): String {
        return "SVMOMB05"
    }

    override fun getLayoutView(): Int {
        return R.layout.fragment_temperature
    }

    /**
     * Koin's sharedViewModel scopes this view model to the host activity, so other fragments in
     * that activity get the same instance.
     */
    private val vm: TemperatureViewModel by sharedViewModel()

    /**
     * Set by loadData(true) to put off loading until initialize runs; loadData() with no argument
     * clears it.
     */
    private var isInitialize = false
    private var viewPagerAdapter: ViewPagerAdapter? = null
    private var tpHistoryFragment: TemperatureHistoryFragment? = null
    private var tpStatisticFragment: TemperatureStatisticFragment? = null

    override fun bindViewModel(binding: ViewDataBinding) = (binding as FragmentTemperatureBinding).setViewModel(vm)

    override fun initialize(view: View) {
        // Loads only when an earlier loadData(true) put loading off.
        if (isInitialize) loadData()

        setupViewPager()

        tp_tp.setupWithViewPager(tp_vp)

        dots_tp.setOnDotsClickListener { v, index -> onDotsClickListener(v, index) }

        almost_expire_tap?.setOnClickListener(OnOneClickListener.new {
            openServiceStatusDialog(ServiceStatus.WillExpire)
        })
        expire_tap?.setOnClickListener(OnOneClickListener.new {
            openServiceStatusDialog(ServiceStatus.Expired)
        })
    }

    fun loadData(isInitialize: Boolean = false) {
        this.isInitialize = isInitialize
        if (!isInitialize) {
            // Falls back to page 0 when the pager view is not available yet.
            initializeTap(tp_vp?.currentItem ?: 0)
            getCurrentHistory()
            this.getPatientService()
        }
    }

    private fun setupViewPager() {
        // Reuses child fragments that childFragmentManager already holds, so only missing ones are
        // created and the pager does not get duplicates.
        tpHistoryFragment =
            childFragmentManager.fragments.firstOrNull { it is TemperatureHistoryFragment } as? TemperatureHistoryFragment
        tpStatisticFragment =
            childFragmentManager.fragments.firstOrNull { it is TemperatureStatisticFragment } as? TemperatureStatisticFragment

        if (tpHistoryFragment == null) tpHistoryFragment = TemperatureHistoryFragment.newInstance()
        if (tpStatisticFragment == null) tpStatisticFragment = TemperatureStatisticFragment.newInstance()

        // The order of addFragment calls sets the page positions that initializeTap compares with
        // TempTap values.
        viewPagerAdapter = ViewPagerAdapter(childFragmentManager)
        viewPagerAdapter!!.addFragment(
            tpHistoryFragment!!, resources.getString(R.string.tp_tap_history)
        )
        viewPagerAdapter!!.addFragment(
            tpStatisticFragment!!,
            resources.getString(R.string.tp_tap_statistic)
        )
        tp_vp.adapter = viewPagerAdapter
        tp_vp.currentItem = TempTap.History.value
        // Passes true so the history child loads as part of the first setup.
        initializeTap(TempTap.History.value, true)

        tp_vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Each selected page triggers a load in the matching child fragment.
            override fun onPageSelected(position: Int) {
                tp_vp.currentItem = position
                initializeTap(position)
            }
        })

    }

    /**
     * On the history page, the statistic fragment's web content is also stopped. Positions
     * matching neither TempTap value do nothing.
     */
    fun initializeTap(position: Int, isInitialize: Boolean = false) {
        if (position == TempTap.History.value) {
            tpHistoryFragment?.loadData(isInitialize)
            tpStatisticFragment?.stopWeb()
        } else if (position == TempTap.Statistic.value) {
            tpStatisticFragment?.loadData(isInitialize)
        }
    }

    private fun onDotsClickListener(v: View, index: Int) {
        // If the parent is not an InformationFragment, the cast yields null and the dot click is
        // ignored.
        val fragment = parentFragment as? InformationFragment
        fragment?.setCurrentPage(index)
    }

    private fun getCurrentHistory() {
        // The observer is registered under a name, and countLoading under the same name decides
        // whether the loading state is shown.
        observerDispose.observer(
            "getTemperatureCurrentHistory",
            vm.getTemperatureCurrentHistory(),
            this,
            Observer { t: ResultData<ResultsResponse<Temperature?>> ->
                loadResultData(t, isLoading = observerDispose.countLoading("getTemperatureCurrentHistory", t))
                when (t.status) {
                    ResultData.Status.SUCCESS -> {
                        t.response?.apply {
                            data?.apply {
                                vm.setCurrentHistory(this)
                                tp_info_time_txt.text = measureDate?.toStringFormat("dd/MM/yyyy HH:mm")
                                tp_temperature_txt.text = temperature.toString("#.##")
                            }
                            // Successful data is shown after being stored in the view model. A
                            // successful response with no data shows placeholder texts instead,
                            // and any other status leaves the current texts unchanged.
                            if (this.data == null) {
                                tp_info_time_txt.text =
                                    resources.getString(R.string.tp_no_data_latest_information)
                                tp_temperature_txt.text =
                                    resources.getString(R.string.tp_temperature_default_data)
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        )
    }

    private fun getPatientService() {
        val patientService: StatusPatientServiceDTO = vm.getPatientService(ServiceType.Temperature)
        // A null list counts as size 0, so a tap is shown only when its flag is set and its list
        // is non-empty. For example, willExpire true with an empty list and expired true with two
        // items shows the container with only the expired tap.
        if ((patientService.isServiceWillExpire || patientService.isServiceExpired) && vm.canShowServiceStatus()) {
            expire_status_lin?.isGone = false
            almost_expire_tap?.isGone =
                !(patientService.isServiceWillExpire && (patientService.patientServiceWillExpireList?.size ?: 0) > 0)
            expire_tap?.isGone =
                !(patientService.isServiceExpired && (patientService.patientServiceExpiredList?.size ?: 0) > 0)
        } else {
            expire_status_lin?.isGone = true
        }
    }

    private fun openServiceStatusDialog(status: ServiceStatus) {
        // The dialog receives the chosen status and the result of vm.getPatientService() called
        // without a service type.
        ServiceStatusDialog.newInstance(status, vm.getPatientService())
            .show(childFragmentManager, "serviceStatusDialog")
    }

    companion object {
        /**
         * Marks the fragment as a pager page and gives it an empty arguments bundle.
         */
        fun newInstance() = TemperatureFragment().apply {
            this.isPageFragment = true
            arguments = Bundle().apply {
            }
        }
    }
}

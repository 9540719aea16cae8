/*
 * Shows the insulin screen: a two-page pager holding a history child and a statistic child, a
 * summary of the latest insulin record, and banners for services that will expire or have expired.
 * initialize builds the pager and the click listeners. loadData, when not asked to defer,
 * refreshes the selected page, observes the latest record through the shared view model and
 * updates the banners. initializeTap sends each page selection to the matching child. The
 * isInitialize flag holds the last argument given to loadData, and initialize reloads only when
 * that flag is true.
 */
package com.caldazo.telemonitoring.ui.information.insulin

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
import com.caldazo.telemonitoring.databinding.FragmentInsulinBinding
import com.caldazo.telemonitoring.models.Insulin
import com.caldazo.telemonitoring.ui.adapter.ViewPagerAdapter
import com.caldazo.telemonitoring.ui.dialogs.servicestatus.ServiceStatusDialog
import com.caldazo.telemonitoring.ui.information.InformationFragment
import com.caldazo.telemonitoring.utils.IlTap
import com.caldazo.telemonitoring.utils.ServiceStatus
import com.caldazo.telemonitoring.utils.ServiceType
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import kotlinx.android.synthetic.main.fragment_insulin.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InsulinFragment : BaseFragment() {

    /**
     * sharedViewModel takes the instance from the host activity, so this state is shared with
     * other fragments of that activity.
     */
    private val vm: InsulinViewModel by sharedViewModel()
    private var ilHistoryFragment: ILHistoryFragment? = null
    private var ilStatisticFragment: ILStatisticFragment? = null
    private var viewPagerAdapter: ViewPagerAdapter? = null

    /**
     * loadData(true) only sets this and loads nothing. The next initialize sees it, calls
     * loadData(), which clears it and does the real load.
     */
    private var isInitialize: Boolean = false

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentInsulinBinding).viewModel = vm
    }

    override fun initialize(view: View) {
        if (isInitialize) {
            // This runs before setupViewPager. On a first pass the child fields are still null, so
            // initializeTap skips the children and only the record and the banners load here.
            loadData()
        }
        setupViewPager()
        il_tp.setupWithViewPager(il_vp)
        dots_tp.setOnDotsClickListener { v, i -> onDotsClickListener(v, i) }

        almost_expire_tap?.setOnClickListener(OnOneClickListener {
            openServiceStatusDialog(ServiceStatus.WillExpire)
        })

        expire_tap?.setOnClickListener(OnOneClickListener {
            openServiceStatusDialog(ServiceStatus.Expired)
        })
    }

    fun loadData(isInitialize: Boolean = false) {
        this.isInitialize = isInitialize
        if (!isInitialize) {
            // Falls back to the first page when the pager view is absent.
            val currentItemIndex = il_vp?.currentItem ?: 0
            initializeTap(currentItemIndex)

            getCurrentHistory()
            getPatientService()
        }
    }

    private fun setupViewPager() {
        // Existing children are looked up first, so a fragment manager that already holds them
        // does not get duplicates. New instances are created only when none is found.
        ilHistoryFragment =
            childFragmentManager.fragments.firstOrNull { fragment -> fragment is ILHistoryFragment } as? ILHistoryFragment
        ilStatisticFragment =
            childFragmentManager.fragments.firstOrNull { fragment -> fragment is ILStatisticFragment } as? ILStatisticFragment

        if (ilHistoryFragment == null) {
            ilHistoryFragment =
                ILHistoryFragment.newInstance()
        }
        if (ilStatisticFragment == null) {
            ilStatisticFragment =
                ILStatisticFragment.newInstance()
        }

        viewPagerAdapter = ViewPagerAdapter(childFragmentManager)

        // Page indexes follow the order of the adds, with history first and statistic second.
        // initializeTap compares positions against the IlTap values.
        viewPagerAdapter!!.addFragment(ilHistoryFragment!!, resources.getString(R.string.il_tap_history))
        viewPagerAdapter!!.addFragment(ilStatisticFragment!!, resources.getString(R.string.il_tap_statistic))

        il_vp.adapter = viewPagerAdapter
        il_vp.currentItem = IlTap.History.value
        // Passing true makes the history child get loadData(true) for its initial setup.
        initializeTap(IlTap.History.value, true)

        il_vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                il_vp.currentItem = position
                initializeTap(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Only the history branch stops the statistic child's web content. Any position that matches
     * neither IlTap value does nothing.
     */
    fun initializeTap(position: Int, isInitialize: Boolean = false) {
        if (position == IlTap.History.value) {
            ilHistoryFragment?.loadData(isInitialize)
            ilStatisticFragment?.stopWeb()
        } else if (position == IlTap.Statistic.value) {
            ilStatisticFragment?.loadData(isInitialize)
        }
    }

    /**
     * The clicked view is ignored. The index is forwarded only when the parent is an
     * InformationFragment; otherwise nothing happens.
     */
    private fun onDotsClickListener(v: View, index: Int) {
        (parentFragment as? InformationFragment)?.setCurrentPage(index)
    }

    private fun getCurrentHistory() {
        // The same key names both the observer registration and the loading counter, so the two
        // stay paired.
        observerDispose.observer(
            "getInsulinCurrentHistory",
            vm.getInsulinCurrentHistory(),
            this,
            Observer { data: ResultData<ResultsResponse<Insulin?>> ->
                loadResultData(
                    data, null, false,
                    observerDispose.countLoading("getInsulinCurrentHistory", data)
                )
                // Only SUCCESS updates the views. Every other status is handled by loadResultData
                // alone.
                when (data.status) {
                    ResultData.Status.SUCCESS -> {
                        data.response?.let { response ->
                            response.data?.let { model ->
                                vm.setCurrentHistory(model)

                                il_info_time_txt.text =
                                    model.measureDate?.toStringFormat("dd/MM/yyyy HH:mm")

                                il_insulin_txt.text = model.dose.toString("#.##")

                                il_insulin_name_txt.text = model.insulinName
                            }
                            // A successful response with no record shows the default texts. If the
                            // response itself is null, the views keep their previous text.
                            if (response.data == null) {
                                il_info_time_txt.text =
                                    resources.getString(R.string.il_no_data_latest_information)

                                il_insulin_txt.text = resources.getString(R.string.il_dose_default_data)

                                il_insulin_name_txt.text = resources.getString(R.string.il_insulin_default_data)
                            }
                        }
                    }
                    else -> Unit
                }
            })
    }

    override fun getCurrentProgram(): String {
        return "SVMOMB10"
    }

    override fun getLayoutView(): Int {
        return R.layout.fragment_insulin
    }

    private fun getPatientService() {
        val model = vm.getPatientService(ServiceType.Insulin)
        // The banner shows only when a service will expire or has expired and the view model
        // allows it. Each tap needs both its flag and a non-empty list. For example, willExpire
        // true with an empty list and expired true with two entries shows the container and the
        // expired tap, but hides the almost-expired tap.
        if ((model.isServiceWillExpire || model.isServiceExpired) && vm.canShowServiceStatus()) {
            expire_status_lin?.isGone = false
            almost_expire_tap?.isGone = !(model.isServiceWillExpire && (model.patientServiceWillExpireList?.size ?: 0) > 0)
            expire_tap?.isGone = !(model.isServiceExpired && (model.patientServiceExpiredList?.size ?: 0) > 0)
        } else {
            expire_status_lin?.isGone = true
        }
    }

    private fun openServiceStatusDialog(status: ServiceStatus) {
        // The patient service is read again when the user clicks, with no service type passed,
        // unlike the call in getPatientService.
        ServiceStatusDialog.newInstance(status, vm.getPatientService())
            .show(childFragmentManager, "serviceStatusDialog")
    }

    companion object {
        fun newInstance(): InsulinFragment {
            return InsulinFragment().apply {
                // An empty arguments bundle is attached. The page flag is set before the fragment
                // is returned.
                isPageFragment = true
                arguments = Bundle().apply {}
            }
        }
    }
}

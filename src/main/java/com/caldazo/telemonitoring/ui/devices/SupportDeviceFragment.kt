/*
 * Shows the supported devices in a pull-to-refresh list and opens device detection when one is
 * tapped. The fragment binds a shared DeviceViewModel to its layout, and initialize sets up the
 * adapter, divider, empty view and refresh listener. getSupportDevice fetches the list; its
 * observer reports loading, toggles the empty view, stores the list in the view model and fills
 * the adapter. loadData(true) only records a flag, so the fetch waits until initialize runs.
 */
package com.caldazo.telemonitoring.ui.devices

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.databinding.FragmentSupportDeviceBinding
import com.caldazo.telemonitoring.models.base.IDevice
import com.caldazo.telemonitoring.ui.MainActivity
import com.caldazo.telemonitoring.ui.adapter.DeviceAdapter
import com.caldazo.telemonitoring.utils.decoration.ListDividerItemDecoration
import kotlinx.android.synthetic.main.fragment_support_device.*
import kotlinx.android.synthetic.main.fragment_support_device.view.*
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class SupportDeviceFragment : BaseFragment() {

    /**
     * Set only by loadData; if true when initialize runs, the fetch that loadData(true) deferred
     * happens then.
     */
    private var isInitialize = false
    private var deviceAdapter: DeviceAdapter? = null
    /**
     * Resolved lazily through Koin's getSharedViewModel, so this fragment uses a shared instance
     * instead of owning its own.
     */
    private val vm by lazy { getSharedViewModel<DeviceViewModel>() }

    companion object {
        fun newInstance(): SupportDeviceFragment {
            return SupportDeviceFragment().apply {
                isPageFragment = true
                arguments = Bundle()
            }
        }
    }

    override fun getCurrentProgram() = "SVSUMB05"

    override fun getLayoutView() = R.layout.fragment_support_device

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentSupportDeviceBinding).viewModel = vm
    }

    override fun initialize(view: View) {
        deviceAdapter = DeviceAdapter().apply {
            isShowModelName = true
            setOnItemSelectedListener(onItemSelectedListener())
        }
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        view.data_rev.layoutManager = linearLayoutManager
        view.data_rev.addItemDecoration(ListDividerItemDecoration(context!!))
        view.data_rev.setEmptyView(view.empty_inc)
        view.data_rev.adapter = deviceAdapter

        view.refresh_srl.setOnRefreshListener { onRefresh() }

        (activity as? MainActivity)?.dismissNotFoundDeviceSnackbar()

        // loadData() with its default false clears the flag and fetches, so a deferred load runs
        // exactly once here.
        if (isInitialize) loadData()
    }

    private fun onRefresh() {
        // The swipe spinner is hidden at once rather than when data arrives; loading progress is
        // left to loadResultData.
        if (refresh_srl.isRefreshing) {
            refresh_srl.isRefreshing = false
        }
        loadData()
    }

    /**
     * For example, loadData(true) before the view exists sets the flag and fetches nothing;
     * initialize then calls loadData(), which resets the flag and fetches.
     */
    fun loadData(isInitialize: Boolean = false) {
        this.isInitialize = isInitialize
        if (!isInitialize) {
            getSupportDevice()
        }
    }

    private fun onItemSelectedListener(): DeviceAdapter.OnItemSelectedListener {
        return object : DeviceAdapter.OnItemSelectedListener {
            override fun onSelected(data: IDevice) {
                // Navigate to device detection for the selected device type.
                val action =
                    DeviceFragmentDirections.acDeviceToDetectDevice(data.deviceTypeCode)
                findNavController().navigate(action)
            }
        }
    }

    private fun getSupportDevice() {
        // The key "getSupportDevice" lets countLoading track this request's loading, and the
        // observer is tied to this fragment's lifecycle.
        observerDispose.observer(
            "getSupportDevice",
            vm.getSupportDevice(),
            this,
            Observer {
                loadResultData(it, countLoading = observerDispose.countLoading("getSupportDevice", it))

                when (it.status) {
                    // Only SUCCESS is handled here. A null list shows the empty view and clears
                    // the adapter with emptyList, while the view model receives the raw, possibly
                    // null, list.
                    ResultData.Status.SUCCESS -> it.response?.let { response ->
                        data_rev.setShowEmptyView(
                            response.data.isNullOrEmpty()
                        )
                        vm.setSupportDeviceListListTemp(response.data)
                        deviceAdapter?.setListData(response.data ?: emptyList())
                    }
                    else -> {
                    }
                }
            })
    }

}

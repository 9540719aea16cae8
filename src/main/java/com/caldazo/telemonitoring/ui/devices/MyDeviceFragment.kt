/*
 * Shows the user's devices in a pull-to-refresh list, fetched through a view model shared with the
 * host activity. initialize builds the adapter and list, and loadData starts the fetch.
 * getMyDevice observes the result, toggles the empty view, keeps the list in the view model and
 * fills the adapter. Tapping a row navigates to the device detail screen by MAC address. The
 * isInitialize flag lets a caller ask for loading before the view exists, which puts the fetch off
 * until initialize runs.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.databinding.FragmentMyDeviceBinding
import com.caldazo.telemonitoring.models.MyDevice
import com.caldazo.telemonitoring.models.base.IDevice
import com.caldazo.telemonitoring.ui.adapter.DeviceAdapter
import com.caldazo.telemonitoring.utils.custom.CustomRecyclerView
import com.caldazo.telemonitoring.utils.decoration.ListDividerItemDecoration
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class MyDeviceFragment : BaseFragment() {

    private var deviceAdapter: DeviceAdapter? = null
    private val vm: DeviceViewModel by lazy { getSharedViewModel<DeviceViewModel>() }
    /**
     * Set to true by loadData(true) to put off fetching; initialize checks it and then calls
     * loadData(), which clears it again.
     */
    private var isInitialize: Boolean = false

    companion object {
        fun newInstance(): MyDeviceFragment {
            val fragment = MyDeviceFragment()
            // Marked as a page fragment; its arguments are an empty bundle.
            fragment.isPageFragment = true
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutView(): Int = R.layout.fragment_my_device

    override fun getCurrentProgram(): String = "SVSUMB05"

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentMyDeviceBinding).viewModel = vm
    }

    override fun initialize(view: View) {
        deviceAdapter = DeviceAdapter().apply {
            isShowModelName = true
            isShowSerialNumber = true
            setOnItemSelectedListener(onItemSelectedListener())
        }
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // recycler_view
        view.findViewById<CustomRecyclerView>(R.id.data_rev).apply {
            layoutManager = linearLayoutManager
            addItemDecoration(ListDividerItemDecoration(context!!))
            setEmptyView(view.findViewById<View>(R.id.empty_inc))
            adapter = deviceAdapter
        }
        // pull to refresh
        view.findViewById<SwipeRefreshLayout>(R.id.refresh_srl).apply {
            setOnRefreshListener { onRefresh() }
        }
        // check call load data
        if (isInitialize) {
            loadData()
        }
    }

    private fun onRefresh() {
        // Hides the pull-down spinner at once, before fetching.
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_srl).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_srl).isRefreshing = false
        }
        loadData()
    }

    /**
     * With true, it only records the request and fetches nothing. With the default false, it
     * fetches at once, which needs the view to exist because getMyDevice reads views.
     */
    fun loadData(isInitialize: Boolean = false) {
        this.isInitialize = isInitialize
        if (!this.isInitialize) {
            getMyDevice()
        }
    }

    private fun onItemSelectedListener(): DeviceAdapter.OnItemSelectedListener {
        return object: DeviceAdapter.OnItemSelectedListener {
            override fun onSelected(data: IDevice) {
                // A null MAC address is passed as an empty string.
                findNavController().navigate(DeviceFragmentDirections.acDeviceToDeviceDetail(data.macAddress.orEmpty()))
            }
        }
    }

    private fun getMyDevice() {
        observerDispose.observer(
            key = "getMyDevice",
            newLiveData = vm.getMyDevice(),
            owner = this,
            observer = Observer<ResultData<ResultsResponse<List<MyDevice>>>> {
                // Every emission, whatever its status, goes to loadResultData first; only SUCCESS
                // with a non-null response updates the list below.
                loadResultData(it, countLoading = observerDispose.countLoading("getMyDevice", it))
                when (it.status) {
                    ResultData.Status.SUCCESS -> {
                        it.response?.let { response ->
                            requireView().findViewById<CustomRecyclerView>(R.id.data_rev).apply {
                                // The empty view shows when data is null or has no items.
                                setShowEmptyView(response.data.isNullOrEmpty())
                            }
                            // Keeps the raw list, possibly null, in the shared view model, while
                            // the adapter gets an empty list in place of null.
                            vm.setMyDeviceListTemp(response.data)
                            deviceAdapter?.setListData(response.data.orEmpty())
                        }
                    }
                    else -> {}
                }
            }
        )
    }
}

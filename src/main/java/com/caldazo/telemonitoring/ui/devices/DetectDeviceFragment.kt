/*
 * Lists Bluetooth devices found by scanning for the device type code passed in the navigation
 * arguments, and opens the connect screen for the device the user taps. initialize sets up the app
 * bar, the adapter and the list, then starts the first scan. Pull-to-refresh and the refresh row
 * both start the scan again. Each scan's results go through observerDispose under the key
 * "scanDevice"; on success they update the empty view, the adapter and a list kept in the view
 * model. That view model comes from Koin's sharedViewModel, so it is scoped to the host activity
 * rather than to this fragment.
 */
package com.caldazo.telemonitoring.ui.devices

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseDeviceFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.utils.ble.BleManagerUtil
import com.caldazo.telemonitoring.databinding.FragmentDetectDeviceBinding
import com.caldazo.telemonitoring.models.base.IDevice
import com.caldazo.telemonitoring.ui.adapter.DeviceAdapter
import com.caldazo.telemonitoring.utils.AppBarType
import com.caldazo.telemonitoring.utils.custom.CustomRecyclerView
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import com.caldazo.telemonitoring.utils.decoration.ListDividerItemDecoration

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DetectDeviceFragment : BaseDeviceFragment() {
  private val vm: DeviceViewModel by sharedViewModel()
  private val args: DetectDeviceFragmentArgs by navArgs()
  private var deviceAdapter: DeviceAdapter? = null

  companion object {
    fun newInstance(): MyDeviceFragment {
      return MyDeviceFragment().apply {
        arguments = Bundle().apply {
        }
      }
    }
  }

  override fun getCurrentProgram(): String = "SVSUMB05"

  override fun getLayoutView(): Int = R.layout.fragment_detect_device

  /**
   * For initialize view model here aligned with view model
   */
  override fun bindViewModel(binding: ViewDataBinding) {
    val mBinding = binding as FragmentDetectDeviceBinding
    mBinding.viewModel = vm
  }

  /**
   * For initialize view here
   */
  override fun initialize(view: View) {
    baseActivity.setMenuBar(false)
    baseActivity.setAppBar(AppBarType.BACK)
    baseActivity.setBarTitle(resources.getString(R.string.devices_title))
    deviceAdapter = DeviceAdapter()
    // Rows show the Bluetooth name and MAC address, which a scanned device needs to be told apart.
    deviceAdapter!!.isShowBluetoothDeviceName = true
    deviceAdapter!!.isShowMacAddress = true
    // The listener must be set before any data arrives, so a tap on an early row still navigates.
    deviceAdapter!!.setOnItemSelectedListener(onItemSelectedListener())
    val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    view.findViewById<CustomRecyclerView>(R.id.data_rev).apply {
      layoutManager = manager
      // The non-null assertion throws if the fragment is not attached when initialize runs.
      addItemDecoration(ListDividerItemDecoration(this@DetectDeviceFragment.context!!))
      // Registers the placeholder that setShowEmptyView later shows or hides after each successful
      // scan.
      setEmptyView(view.findViewById(R.id.empty_inc))
      adapter = deviceAdapter
    }
    view.findViewById<SwipeRefreshLayout>(R.id.refresh_srl).setOnRefreshListener {
      onRefresh()
    }
    // The first scan starts as soon as the view is set up, so results appear without any user
    // action.
    scanDevice()

    // Tapping the refresh row runs the same scan as pull-to-refresh.
    requireView().findViewById<LinearLayout>(R.id.refresh_lin)
        .setOnClickListener(OnOneClickListener.new { scanDevice() })
  }

  private fun onRefresh() {
    // Turns off the swipe spinner before a new scan begins, so that spinner does not stay visible
    // while the scan runs.
    if (requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_srl).isRefreshing) {
      requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_srl).isRefreshing = false
    }
    scanDevice()
  }

  private fun onItemSelectedListener(): DeviceAdapter.OnItemSelectedListener {
    return object : DeviceAdapter.OnItemSelectedListener {
      override fun onSelected(data: IDevice) {
        // Only the MAC address is passed on; the connect screen has no other data about the chosen
        // device.
        findNavController().navigate(
            DetectDeviceFragmentDirections.acDetectDeviceToConnectDeviceFragment(
                data.macAddress
            )
        )
      }
    }
  }

  override fun scanDevice() {
    // If the permission check fails, no scan starts and the list keeps its previous contents.
    if (BleManagerUtil.checkPermissions(baseActivity)) {
      observerDispose.observer("scanDevice", vm.scanDevice(
          args.deviceTypeCode
      ), this, Observer {
        // Every emission, whatever its status, is first passed to loadResultData together with the
        // loading count that observerDispose keeps for the "scanDevice" key.
        loadResultData(it, countLoading = observerDispose.countLoading("scanDevice", it))
        when (it.status) {
          ResultData.Status.SUCCESS -> {
            // A successful result with a null response changes nothing on screen.
            it.response?.run {
              // An empty or null list shows the empty view instead of rows.
              requireView().findViewById<CustomRecyclerView>(R.id.data_rev).setShowEmptyView(
                  data.isNullOrEmpty())
              // Saves the list in the activity-scoped view model before the adapter is refreshed.
              this@DetectDeviceFragment.vm.setDetectDeviceListListTemp(data)
              deviceAdapter?.setListData(data)
            }
          }
          else -> {
          }
        }
      })
    }
  }
}

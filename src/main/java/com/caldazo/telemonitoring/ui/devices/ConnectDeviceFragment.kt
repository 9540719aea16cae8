/*
 * Connects to the device whose MAC address comes in the navigation arguments, pairs it when
 * needed, saves it, and then opens the device page on the my-device tab. initialize starts the
 * connection through the activity-shared DeviceViewModel. A connect result that carries device
 * data stores a save callback, then either starts pairing or runs that callback at once. The
 * pairing outcome arrives through pairingDevice, which runs the stored callback or goes back. The
 * information service flag on MainActivity is off while this screen is shown, and leaving by
 * navigation or back turns it on again.
 */
package com.caldazo.telemonitoring.ui.devices

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseDeviceFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.databinding.FragmentConnectDeviceBinding
import com.caldazo.telemonitoring.models.MyDevice
import com.caldazo.telemonitoring.models.base.IDevice
import com.caldazo.telemonitoring.ui.MainActivity
import com.caldazo.telemonitoring.utils.AppBarType
import com.caldazo.telemonitoring.utils.DevicePageTap
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ConnectDeviceFragment : BaseDeviceFragment() {
    /**
     * Scoped to the activity through Koin, so the isConnectSuccess and isConnectAndUnpair flags
     * outlive this fragment and are shared with other screens.
     */
    private val vm: DeviceViewModel by sharedViewModel()
    private val args: ConnectDeviceFragmentArgs by navArgs()

    private var cantConnectDialog: AlertDialog? = null
    /**
     * Stays null until a connect result carries device data, so an earlier invoke does nothing. It
     * holds the save step so that pairingDevice can run it once pairing completes.
     */
    private var onConnectDeviceSuccess: (() -> Unit)? = null

    companion object {
        fun newInstance() = ConnectDeviceFragment().apply {
            this.arguments = Bundle()
        }
    }

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentConnectDeviceBinding).viewModel = vm
    }

    override fun initialize(view: View) {
        baseActivity.setMenuBar(false)
        baseActivity.setAppBar(AppBarType.BACK)
        baseActivity.setBarTitle(resources.getString(R.string.devices_title))
        (activity as? MainActivity)?.setInformationServiceCanDo(false)

        // Each call to initialize sends a new connect request for args.macAddress.
        connectDevice()
    }

    override fun getLayoutView(): Int = R.layout.fragment_connect_device

    /**
     * Receives the pairing outcome. A device connected while unpaired gets one more pairing
     * attempt, and the flag is cleared so this happens only once. After a successful connect, the
     * device is saved when canPairing is true; otherwise the screen closes unless the connection
     * was force-cancelled.
     */
    override fun pairingDevice(canPairing: Boolean) {
        if (vm.isConnectAndUnpair) {
            vm.isConnectAndUnpair = false
            vm.onStartPairingDevice(args.macAddress)
        } else if (vm.isConnectSuccess) {
            // complete pairing
            if (canPairing) {
                onConnectDeviceSuccess?.invoke()
            } else if (!vm.getFoceCancelConnect()) {
                onBackPressed()
            }
        }
    }

    /**
     * Dismisses any earlier failure dialog first so a retry never stacks two dialogs. Only SUCCESS
     * results are handled and every other status is ignored. A SUCCESS result without device data
     * shows a warning whose OK button goes back unless the connection was force-cancelled.
     */
    private fun connectDevice() {
        cantConnectDialog?.dismiss()

        observerDispose.observer(
            "connectDevice",
            vm.connectDevice(args.macAddress),
            this,
            { data ->
                when (data?.status) {
                    ResultData.Status.SUCCESS -> {
                        data?.response?.let {
                            if (it.data != null) {
                                vm.isConnectSuccess = true
                                onConnectDeviceSuccess = {
                                    connectDeviceSuccess(it.data!!)
                                }
                                // pair when the device asks for it or doesn't say; otherwise save it right away
                                var isPairingStarted = false
                                // isPairing true or null starts pairing, and false skips it. For
                                // example, isPairing = false leaves isPairingStarted false, so the
                                // device is saved immediately.
                                if (it.data?.isPairing != null) {
                                    if (it.data?.isPairing == true) {
                                        isPairingStarted = vm.onStartPairingDevice(args.macAddress)
                                    }
                                } else {
                                    isPairingStarted = vm.onStartPairingDevice(args.macAddress)
                                }
                                // If pairing did not start, either because it was not wanted or
                                // because onStartPairingDevice returned false, the save runs now
                                // instead of waiting for pairingDevice.
                                if (!isPairingStarted) {
                                    onConnectDeviceSuccess?.invoke()
                                }
                            } else {
                                cantConnectDialog =
                                    AlertDialog.Builder(baseActivity).apply {
                                        this.setTitle(resources.getString(R.string.app_warning))
                                        this.setMessage(resources.getString(R.string.app_cannot_connect_device))
                                        this.setPositiveButton(resources.getString(R.string.app_ok)) { _: DialogInterface, _: Int ->
                                            if (!vm.getFoceCancelConnect()) {
                                                onBackPressed()
                                            }
                                        }
                                    }.create()
                                cantConnectDialog?.show()
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        )
    }

    /**
     * Saves the device and leaves for the my-device tab on SUCCESS with a response, on ERROR and
     * on ERROR_NO_INTERNET_CONNECTION alike, so the user is not held here when saving fails. The
     * loading indicator follows a count that is keyed by "saveMyDevice" and updated on each
     * emission.
     */
    private fun connectDeviceSuccess(device: IDevice) {
        observerDispose.observer(
            "saveMyDevice",
            vm.saveMyDevice(device),
            this,
            object : Observer<ResultData<ResultsResponse<List<MyDevice>>>> {
                override fun onChanged(data: ResultData<ResultsResponse<List<MyDevice>>>) {
                    loadResultData(data, countLoading = observerDispose.countLoading("saveMyDevice", data))

                    when (data.status) {
                        ResultData.Status.SUCCESS -> {
                            // A SUCCESS result with a null response keeps the user on this screen.
                            if (data.response != null) {
                                goToMyDevice()
                            }
                        }
                        ResultData.Status.ERROR -> {
                            goToMyDevice()
                        }
                        ResultData.Status.ERROR_NO_INTERNET_CONNECTION -> {
                            goToMyDevice()
                        }
                        else -> {
                        }
                    }
                }
            }
        )
    }

    /**
     * Re-enables the information service after navigating away, undoing the switch-off made in
     * initialize.
     */
    private fun goToMyDevice() {
        val action = ConnectDeviceFragmentDirections
            .acConnectDeviceFragmentToDeviceFragment(DevicePageTap.MyDevice)
        findNavController().navigate(action)

        (activity as? MainActivity)?.setInformationServiceCanDo(true)
    }

    override fun doBackPressed(): Boolean {
        // Cancels the pending connection before the base back handling runs, so a late connect
        // result does not start pairing or saving.
        vm.cancelConnectDevice()
        (activity as? MainActivity)?.setInformationServiceCanDo(true)
        return super.doBackPressed()
    }

    /**
     * Returns a fixed program code for this screen to the base class.
     */
    override fun getCurrentProgram(): String = "SVSUMB05"
}

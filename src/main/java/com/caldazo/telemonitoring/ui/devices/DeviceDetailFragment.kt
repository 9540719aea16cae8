/*
 * Shows and edits one paired device, chosen by the MAC address in the navigation arguments. It
 * uses a view model that Koin shares across the host activity. initialize sets up the toolbar,
 * loads the device into the view model for editing, and wires the save and unpair buttons. Saving
 * first checks that the device name is not empty and marks the field with an error if it is;
 * otherwise it observes the update result. Unpairing asks for confirmation, unpairs by MAC, then
 * observes the delete result. Both result observers are registered under a key in observerDispose,
 * pass loading state to loadResultData, and leave the screen on a successful non-null response.
 */
package com.caldazo.telemonitoring.ui.devices

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.data.ErrorField
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.databinding.FragmentDeviceDetailBinding
import com.caldazo.telemonitoring.models.MyDevice
import com.caldazo.telemonitoring.ui.dialogs.confirm.ConfirmDialog
import com.caldazo.telemonitoring.utils.AppBarType
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DeviceDetailFragment : BaseFragment() {
    /**
     * Koin's sharedViewModel scopes this instance to the activity, so the device being edited is
     * held in the same instance that other fragments of that activity get.
     */
    private val vm: DeviceViewModel by sharedViewModel()
    private val args: DeviceDetailFragmentArgs by navArgs()

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentDeviceDetailBinding).viewModel = vm
    }

    override fun getLayoutView(): Int = R.layout.fragment_device_detail

    override fun initialize(view: View) {
        initToolbar()
        // initInstance runs after initToolbar, so the device name and model it sets replace the
        // generic devices title.
        initInstance()
    }

    private fun initToolbar() {
        baseActivity.apply {
            setMenuBar(false)
            setAppBar(AppBarType.BACK)
            setBarTitle(resources.getString(R.string.devices_title))
        }
    }

    private fun initInstance() {
        // setEditMyDevice selects the device for this MAC address; if it returns null, the title
        // and description are set to empty strings.
        var myDevice = vm.setEditMyDevice(args.macAddress)
        baseActivity.apply {
            setAppBar(AppBarType.BACK)
            setBarTitle(myDevice?.deviceName ?: "")
            setBarTitleDesc(myDevice?.modelName ?: "", true)
        }

        requireView().findViewById<Button>(R.id.save_btn).setOnClickListener(
            OnOneClickListener {
                saveDetail()
            }
        )

        requireView().findViewById<TextView>(R.id.unpair_btn).setOnClickListener(
            OnOneClickListener {
                unpairDevice()
            }
        )
    }


    private fun saveDetail() {
        var myDevice = vm.getEditMyDevice()
        var editMap: Map<String, EditTextFloatLabel?> = mapOf<String, EditTextFloatLabel?>(
            "deviceName" to requireView().findViewById(R.id.device_name_edt)
        )
        // Clears errors left from an earlier attempt before validating, so a corrected field does
        // not keep its old message.
        editMap.forEach { (_, edt) -> edt?.setError(null) }


        when {
            // The name is read from the view model's edited device, not from the text field; null
            // and empty both count as missing.
            myDevice!!.deviceName.isNullOrEmpty() -> {
                val fieldEr = ErrorField(
                    "deviceName", listOf(
                        String.format(
                            resources.getString(R.string.app_message_required_field_format),
                            resources.getString(R.string.devices_device_name)
                        )
                    )
                )
                // The error key "deviceName" matches the editMap key, which lets setErrorFieldMap
                // find the field to mark; the return skips the update.
                baseActivity.setErrorFieldMap(listOf(fieldEr), editMap)
                return
            }
            else -> updateMyDevice()
        }
    }

    private fun unpairDevice() {
        var message = resources.getString(R.string.devices_unpair_message)
        var dialog = ConfirmDialog.newInstance(message).apply {
            setNoButton {
                dismiss()
            }
            setYesButton {
                dismiss()
                // Unpairing by MAC comes before the delete request, and both start only after Yes
                // dismisses the dialog; No only closes it.
                vm.unPairingDevice(args.macAddress)
                deleteMyDevice()
            }
        }
        dialog.show(this.childFragmentManager, "confirmDialog")
    }



    private fun deleteMyDevice() {

        // The same key names this observation in observerDispose and is passed to countLoading, so
        // loading is tracked per request.
        observerDispose.observer("deleteMyDevice", vm.deleteMyDevice(), this, Observer {
            loadResultData(it, observerDispose.countLoading("deleteMyDevice", it))
            when (it.status) {
                ResultData.Status.SUCCESS -> {
                    // Only a successful status with a response navigates back; any other status
                    // returns and leaves the screen open.
                    if (it.response != null) {
                        onBackPressed()
                    }
                }
                else -> return@Observer
            }
        })
    }
    private fun updateMyDevice() {

        observerDispose.observer("updateMyDevice", vm.updateMyDevice(), this, Observer {
            loadResultData(it, observerDispose.countLoading("updateMyDevice", it))
            when (it.status) {
                ResultData.Status.SUCCESS -> {
                    var response = it.response
                    if (response != null) {
                        var message = resources.getString(R.string.app_confirm_save_success)
                        var dialog = ConfirmDialog.newInstance(message).apply {
                            // The No button is hidden, so OK is the only way out of the success
                            // dialog; it closes the dialog and navigates back.
                            setNoButton(isShow = false){
                                dismiss()
                                this@DeviceDetailFragment.onBackPressed()
                            }
                            setYesButton(this@DeviceDetailFragment.resources.getString(R.string.app_ok)){
                                dismiss()
                                this@DeviceDetailFragment.onBackPressed()
                            }
                        }
                        dialog.show(this.childFragmentManager, "confirmDialog")
                    }
                }
                else -> return@Observer
            }
        })
    }

    companion object {
        fun newInstance(): ConnectDeviceFragment {
            return ConnectDeviceFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun getCurrentProgram(): String {
        return "SVSUMB05"
    }
}

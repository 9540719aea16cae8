/*
 * Runs the forgot-PIN step where the user asks for a one-time code for a phone number and then
 * confirms it. State lives in the view model, and this fragment only wires views and reacts to
 * results. A request stores the returned reference in the view model. A successful verify stores a
 * token and moves to the new-PIN screen.
 */
package com.caldazo.telemonitoring.ui.forgotpin

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mukesh.OtpView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.databinding.FragmentForgotPinConfirmBinding
import com.caldazo.telemonitoring.models.Country
import com.caldazo.telemonitoring.ui.dialogs.country.CountryDialog
import com.caldazo.telemonitoring.utils.AppBarType
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ForgotPinConfirmFragment : BaseFragment(){

    override fun getCurrentProgram(): String = "SVSUMB07"
    override fun getLayoutView(): Int = R.layout.fragment_forgot_pin_confirm

    /**
     * Koin's sharedViewModel scopes this to the host activity, so values set here stay readable by
     * other fragments using the same view model after navigation.
     */
    private val vm:ForgotPinViewModel by sharedViewModel()
    private var countryDialog: CountryDialog? = null

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentForgotPinConfirmBinding).viewModel = this.vm
    }

    override fun initialize(view: View) {
        baseActivity.setMenuBar(false)
        baseActivity.setAppBar(AppBarType.BACK)
        baseActivity.setBarTitle(resources.getString(R.string.forgot_pin_confirm_otp))
        countryDialog = CountryDialog.newInstance()
        // The dialog gets the country list once at creation, so later changes to that list in the
        // view model are not pushed to it.
        countryDialog!!.setCountry(vm.countryListTempValue())
        countryDialog!!.setOnCountryListerner(onCountrySelected())
        view.findViewById<TextView>(R.id.send_otp_btn).setOnClickListener(OnOneClickListener.new { requestOTP() })
        view.findViewById<Button>(R.id.confirm_btn).setOnClickListener(OnOneClickListener.new { verifyOTP() })

        // The phone field is read-only here. The listener calls onPhoneChange only when the text
        // differs from vm.phoneValue(), so setting the same number back does not trigger it.
        requireView().findViewById<EditTextFloatLabel>(R.id.phone_edt).setEditTextEnabled(false)
        requireView().findViewById<EditTextFloatLabel>(R.id.phone_edt).setOnTextChanged{ text, _, _, _ ->
            if(text != null && text.toString() != vm.phoneValue()){
                vm.onPhoneChange()
            }
        }
    }

    fun requestOTP(){
        // The phone view is mapped under the key contactPhoneNo, which ties results for that field
        // to it.
        observerDispose.observer("onRequestOTP",vm.onRequestOTP(), this, Observer {result ->
            loadResultData(countLoading = observerDispose.countLoading("onRequestOTP",result),
                    fieldMap = mapOf("contactPhoneNo" to requireView().findViewById<EditTextFloatLabel>(R.id.phone_edt)),
                    result = result)
            when(result.status) {
                ResultData.Status.SUCCESS -> {
                    // On success focus jumps to the code entry, and the reference is stored only
                    // if the response is non-null.
                    requireView().findViewById<OtpView>(R.id.otp_view).requestFocus()
                    result.response?.let {
                        vm.setRefOTP(it.data)
                    }
                }
                else -> {}
            }
        })
    }

    private fun onCountrySelected(): CountryDialog.OnCountryListerner {
        return object : CountryDialog.OnCountryListerner {
            override fun onSelected(data: Country?, isDismiss: Boolean) {
                // The isDismiss flag only decides whether the dialog closes; a non-null country is
                // saved either way, and null data is ignored.
                if (isDismiss) {
                    countryDialog?.dismiss()
                }
                data?.let {
                    vm.setCountry(it)
                }

            }
        }
    }

    private fun countryOnClickListener() {
        countryDialog!!.show(childFragmentManager, "countryDialog")
    }

    fun verifyOTP(){
        observerDispose.observer("onVerifyOTP",vm.onVerifyOTP(), this, Observer {result ->
            loadResultData(countLoading = observerDispose.countLoading("onVerifyOTP",result),result = result)
            when(result.status) {
                ResultData.Status.SUCCESS -> {
                    // The token is stored before navigating so the new-PIN screen can read it from
                    // the shared view model; a null response leaves the user on this screen.
                    result.response?.let {
                        vm.setRegisterToken(it.data)
                        findNavController().navigate(R.id.ac_forgot_pin_confirm_to_forgot_pin_new_pin)
                    }
                }
                else -> {}
            }
        })
    }

    companion object {
        fun newInstance(): ForgotPinConfirmFragment {
            val fragment = ForgotPinConfirmFragment()
            // The arguments bundle is empty; nothing is passed to the fragment this way.
            val args = Bundle()

            fragment.arguments = args
            return fragment
        }
    }
}

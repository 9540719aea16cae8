/*
 * Runs the signup step where the user asks for a one-time code for their phone number and then
 * confirms it. The SignupViewModel comes from Koin's sharedViewModel, so it is scoped to the host
 * activity, and values stored here stay available to later signup screens. requestOTP must succeed
 * first and stores the reference from its response with setRefOTP. verifyOTP then stores the
 * register token and moves to the new-PIN screen. Both calls are observed under a string key, and
 * that same key is passed to countLoading.
 */
package com.caldazo.telemonitoring.ui.signup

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
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.databinding.FragmentSignupConfirmBinding
import com.caldazo.telemonitoring.models.Country
import com.caldazo.telemonitoring.ui.dialogs.country.CountryDialog
import com.caldazo.telemonitoring.utils.AppBarType
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SignupConfirmFragment : BaseFragment() {
    /**
     * Because it is activity-scoped, the phone, country, OTP reference and token set through vm
     * outlive this fragment.
     */
    private val vm: SignupViewModel by sharedViewModel()
    private var countryDialog: CountryDialog? = null

    override fun getCurrentProgram(): String {
        return "SVSUMB01"
    }

    override fun getLayoutView(): Int {
        return R.layout.fragment_signup_confirm
    }

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentSignupConfirmBinding).viewModel = vm
    }

    override fun initialize(view: View) {
        getBaseActivity().setMenuBar(false)
        getBaseActivity().setAppBar(AppBarType.BACK)
        getBaseActivity().setBarTitle(resources.getString(R.string.signup_confirm_otp))

        // A new dialog is built on each initialize and filled from vm's temporary country list.
        // The selection callback writes the chosen country back into vm.
        countryDialog = CountryDialog.newInstance()
        countryDialog!!.setCountry(vm.getCountryListTempValue())
        countryDialog!!.setOnCountryListerner(onCountrySelected())

        view.findViewById<TextView>(R.id.send_otp_btn).setOnClickListener(OnOneClickListener.new {
            requestOTP()
        })

        view.findViewById<Button>(R.id.signup_confirm_btn).setOnClickListener(OnOneClickListener.new {
            verifyOTP()
        })

        // The phone field cannot be edited. Its listener calls vm.onPhoneChange only when the text
        // differs from vm.getPhoneValue(), so setting the same number again has no effect. Null
        // text is skipped by the safe call.
        this.view!!.findViewById<EditTextFloatLabel>(R.id.phone_edt).setEditTextEnabled(false)
        this.view!!.findViewById<EditTextFloatLabel>(R.id.phone_edt).setOnTextChanged { s, _, _, _ ->
            s?.apply {
                if (s.toString() != vm.getPhoneValue()){
                    vm.onPhoneChange()
                }
            }
        }
    }

    fun requestOTP() {
        // fieldMap links the response field name contactPhoneNo to the phone input for
        // loadResultData.
        observerDispose.observer(
                "onRequestOTP", vm.onRequestOTP(), this, Observer {
            loadResultData(
                    result = it,
                    fieldMap = mapOf("contactPhoneNo" to view!!.findViewById<EditTextFloatLabel>(R.id.phone_edt)),
                    countLoading = observerDispose.countLoading("onRequestOTP", it)
            )

            when (it.status) {
                // On success, focus moves to the code input. If the response is null, setRefOTP is
                // skipped. Other statuses get no handling here beyond loadResultData.
                ResultData.Status.SUCCESS -> {
                    view!!.findViewById<OtpView>(R.id.otp_view).requestFocus()
                    it.response?.let { res ->
                        vm.setRefOTP(res.data)
                    }
                }
                else -> {}
            }
        }
        )
    }

    private fun onCountrySelected(): CountryDialog.OnCountryListerner {
        return object : CountryDialog.OnCountryListerner {
            override fun onSelected(data: Country?, isDismiss: Boolean) {
                // The dialog closes only when isDismiss is true. A null country leaves vm
                // unchanged.
                if (isDismiss) countryDialog?.dismiss()

                data?.let {
                    vm.setCountry(it)
                }
            }
        }
    }

    private fun countryOnClickListener() {
        countryDialog!!.show(childFragmentManager, "countryDialog")
    }


    fun verifyOTP() {
        observerDispose.observer(
                "onVerifyOTP", vm.onVerifyOTP(), this, Observer {
            loadResultData(
                    result = it,
                    countLoading = observerDispose.countLoading("onVerifyOTP", it)
            )

            when (it.status) {
                // The token is stored before navigation because the next screen reads it from the
                // shared vm. A SUCCESS with a null response stays on this screen.
                ResultData.Status.SUCCESS -> {
                    it.response?.let { res ->
                        vm.setRegisterToken(res.data)
                        findNavController().navigate(R.id.ac_signup_confirm_to_signup_new_pin)
                    }
                }
                else -> {}
            }
        }
        )
    }

    companion object {

        /**
         * Arguments are an empty Bundle, so the screen takes no input from its caller.
         */
        fun newInstance() =
                SignupConfirmFragment().apply {
                    arguments = Bundle().apply {}
                }
    }
}

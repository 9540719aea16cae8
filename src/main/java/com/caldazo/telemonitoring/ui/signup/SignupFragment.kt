/*
 * Shows the signup form, which is bound to a view model shared at activity scope, and blocks it
 * behind a terms-and-conditions dialog and a country picker before requesting an OTP. Setup
 * configures the app bar, loads the terms unless they are already accepted, builds the country
 * dialog from the cached list and fetches countries only when that cache is missing. Each request
 * is observed through observerDispose under its own string key, and every result goes to
 * loadResultData with that key's loading count. A successful OTP request stores its reference and
 * navigates to the confirmation screen.
 */
package com.caldazo.telemonitoring.ui.signup

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.databinding.FragmentSignupBinding
import com.caldazo.telemonitoring.models.Country
import com.caldazo.telemonitoring.ui.dialogs.country.CountryDialog
import com.caldazo.telemonitoring.ui.dialogs.termcondition.TermConditionDialog
import com.caldazo.telemonitoring.utils.AppBarType
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SignupFragment : BaseFragment() {
    private var termConditionDialog: TermConditionDialog? = null

    private val vm by sharedViewModel<SignupViewModel>()
    private var countryDialog: CountryDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseActivity.clearAllViewModel()
    }


    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentSignupBinding).viewModel = vm
    }

    override fun initialize(view: View) {
        baseActivity.setMenuBar(false)
        baseActivity.setAppBar(AppBarType.BACK)
        baseActivity.setBarTitle(resources.getString(R.string.signup_title))
        // Comparing with != true also catches null, so the terms are loaded whenever acceptance
        // has not been recorded yet, not only after a decline.
        if (vm.acceptTermConditionValue != true)
            loadTermAndCondition()



        // The dialog is built on every initialize from whatever is cached, which may be null or
        // empty, and getCountry pushes the fetched list into it later.
        countryDialog = CountryDialog.newInstance().apply {
            setOnCountryListerner(onCountrySelected())
            setCountry(vm.getCountryListTempValue())
        }
        // Both checks are needed because the cache may be null, not just empty: a null list gives
        // size null and triggers the fetch, 0 triggers it too, and 3 cached countries are reused
        // without a request.
        if (vm.getCountryListTempValue()?.size == 0 || vm.getCountryListTempValue()?.size == null) {
            getCountry()
        }

        view.findViewById<LinearLayout>(R.id.country_lin).setOnClickListener(OnOneClickListener {
            countryOnClickListener()
        })
        view.findViewById<Button>(R.id.confirm_btn).setOnClickListener(OnOneClickListener {
            confirmOnClickListener()
        })


    }

    private fun loadTermAndCondition() {
        // The same key is passed to observer and countLoading, so the loading count is tracked for
        // this request only.
        val cnv = "loadTermAndCondition"
        observerDispose.observer(
            cnv,
            vm.loadTermAndCondition(),
            this,
            Observer { data ->
                loadResultData(
                    data,
                    countLoading = observerDispose.countLoading(cnv, data)
                )
                when (data.status) {
                    ResultData.Status.SUCCESS -> {
                        // The dialog is shown only for a successful, non-null response, and any
                        // other status goes only to loadResultData.
                        if (data.response != null) {
                            termConditionDialog = TermConditionDialog.newInstance(data.response!!)
                                .apply {
                                    setOnTermConditionListerner(onTermConditionListerner())
                                }
                            termConditionDialog!!.show(childFragmentManager, "termCondition")
                        }
                    }
                    else -> {}
                }
            }
        )
    }

    private fun getCountry() {
        val cnv = "countryList"
        observerDispose.observer(
            cnv,
            vm.countryList,
            this,
            Observer { data ->
                loadResultData(
                    data,
                    countLoading = observerDispose.countLoading(cnv, data)
                )
                when (data.status) {
                    ResultData.Status.SUCCESS -> {
                        data.response?.data?.run {
                            // The list is stored first and then read back from the view model, so
                            // the dialog always receives the stored copy.
                            vm.setCountryListTemp(this)
                            // The local list comes first and is empty until the server list is
                            // saved, so the country is preselected once there is one.
                            firstOrNull()?.let { vm.setCountry(it) }
                            countryDialog?.setCountry(vm.getCountryListTempValue())
                        }
                    }
                    else -> {}
                }
            }
        )

    }

    private fun onCountrySelected() = object : CountryDialog.OnCountryListerner {
        override fun onSelected(data: Country?, isDismiss: Boolean) {
            // The flag from the dialog decides whether a pick also closes it, and a null country
            // leaves the current selection unchanged.
            if (isDismiss) {
                countryDialog?.dismiss()
            }
            data?.let {
                vm.setCountry(it)
            }
        }
    }

    private fun onTermConditionListerner() = object : TermConditionDialog.OnTermConditionListerner {
        override fun onAccept(status: Boolean) {
            vm.setAcceptTermCondition(status)
            termConditionDialog?.dismiss()

            // Declining leaves the screen, so the form cannot be used without accepting the terms.
            if (status.not()) {
                onBackPressed()
            }
        }
    }

    private fun countryOnClickListener() {
        // This relies on initialize having already created the dialog, because the !! throws
        // otherwise.
        countryDialog!!.show(childFragmentManager, "countryDialog")
    }

    fun requestOTP() {
        val cnv = "onRequestOTP"
        observerDispose.observer(
            cnv,
            vm.onRequestOTP(),
            this,
            Observer { data ->
                loadResultData(
                    data, mapOf(
                        "firstname" to view!!.findViewById<EditTextFloatLabel>(R.id.name_edt),
                        "lastname" to view!!.findViewById<EditTextFloatLabel>(R.id.surname_edt),
                        "contactPhoneNo" to view!!.findViewById<EditTextFloatLabel>(R.id.phone_edt)
                    ),
                    countLoading = observerDispose.countLoading(cnv, data)
                )
                when (data.status) {
                    ResultData.Status.SUCCESS -> {
                        data.response?.run {
                            // The reference is stored before navigating, so the confirm screen,
                            // which shares this view model, can read it.
                            vm.setRefOTP(this.data)

                            findNavController().navigate(R.id.ac_signup_to_signup_confirm)

                        }
                    }
                    else -> {}
                }
            }
        )
    }

    private fun confirmOnClickListener() {
        requestOTP()
    }


    override fun getLayoutView() = R.layout.fragment_signup
    override fun getCurrentProgram() = "SVSUMB01"

    companion object {
        fun newInstance() =
            SignupFragment().apply {
                arguments = Bundle().apply {}
            }
    }
}

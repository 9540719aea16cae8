/*
 * Shows the forgot-PIN form, where the user picks a country in a CountryDialog, requests an OTP
 * and goes to the confirm screen on success. Both steps go through the activity-shared
 * ForgotPinViewModel. The country list is cached there, and the OTP reference is stored there
 * before navigating. initialize must run before the country row is tapped, because it creates the
 * dialog.
 */
package com.caldazo.telemonitoring.ui.forgotpin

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
import com.caldazo.telemonitoring.databinding.FragmentForgotPinBinding
import com.caldazo.telemonitoring.models.Country
import com.caldazo.telemonitoring.ui.dialogs.country.CountryDialog
import com.caldazo.telemonitoring.utils.AppBarType
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ForgotPinFragment : BaseFragment() {
  private var countryDialog: CountryDialog? = null
  /**
   * Koin's sharedViewModel scopes this instance to the host activity, so the country cache and the
   * OTP reference outlive this fragment.
   */
  private val vm: ForgotPinViewModel by sharedViewModel()

  companion object {
    fun newInstance() = ForgotPinFragment().apply {
      arguments = Bundle()
    }
  }

  override fun getCurrentProgram() = "SVSUMB07"

  override fun getLayoutView() = R.layout.fragment_forgot_pin

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This runs before initialize first reads the lazily created vm.
    getBaseActivity().clearAllViewModel()
  }

  override fun bindViewModel(binding: ViewDataBinding) {
    (binding as FragmentForgotPinBinding).viewModel = vm
  }

  override fun initialize(view: View) {
    getBaseActivity().setMenuBar(false)
    getBaseActivity().setAppBar(AppBarType.BACK)
    getBaseActivity().setBarTitle(resources.getString(R.string.forgot_pin_title))

    countryDialog = CountryDialog.newInstance().also {
      it.setOnCountryListerner(onCountrySelected())
    }

    // Load the countries only when none are cached yet
    takeIf { vm.countryListTempValue()?.size == 0 || vm.countryListTempValue()?.size == null }?.let {
      getCountry()
    } ?: countryDialog?.setCountry(vm.countryListTempValue())

    view.findViewById<LinearLayout>(R.id.country_lin).setOnClickListener(OnOneClickListener.new {
      countryOnClickListener()
    })

    view.findViewById<Button>(R.id.confirm_btn).setOnClickListener(OnOneClickListener.new {
      confirmOnClickListener()
    })
  }

  private fun getCountry() {
    // The same key goes to countLoading, so loading is tracked per request, and non-success
    // results only reach loadResultData.
    getObserverDispose().observer("countryList", vm.countryList, this, Observer {
      loadResultData(it, countLoading = getObserverDispose().countLoading("countryList", it))
      when (it.status) {
        ResultData.Status.SUCCESS -> {
          it.response?.data?.let { data ->
            vm.setCountryListTemp(data)
            // Preselects the first country once the list (local first, then the server's) has one.
            data.firstOrNull()?.let { vm.setCountry(it) }
            countryDialog?.setCountry(vm.countryListTempValue())
          }
        }
        else -> {
        }
      }
    })
  }

  private fun onCountrySelected() = object : CountryDialog.OnCountryListerner {
    override fun onSelected(data: Country?, isDismiss: Boolean) {
      // isDismiss decides whether the dialog closes, and a null country keeps the current
      // selection.
      if (isDismiss) countryDialog?.dismiss()
      data?.let { vm.setCountry(it) }
    }
  }

  private fun countryOnClickListener() {
    // countryDialog is assigned in initialize, which comes before any click on the country row.
    countryDialog!!.show(childFragmentManager, "countryDialog")
  }

  fun requestOTP() {
    getObserverDispose().observer("onRequestOTP", vm.onRequestOTP(), this, Observer {
      // Request field names are mapped to their input views for loadResultData.
      loadResultData(it, fieldMap = mapOf("firstname" to view!!.findViewById<EditTextFloatLabel>(R.id.name_edt),
          "lastname" to view!!.findViewById<EditTextFloatLabel>(R.id.surname_edt),
          "contactPhoneNo" to view!!.findViewById<EditTextFloatLabel>(R.id.phone_edt)
      ), countLoading = getObserverDispose().countLoading("onRequestOTP", it))
      when (it.status) {
        ResultData.Status.SUCCESS -> {
          // A SUCCESS with a null response neither stores a reference nor navigates.
          it.response?.let { data ->
            vm.setRefOTP(data.data)
            findNavController().navigate(R.id.ac_forgot_pin_to_forgot_pin_confirm)
          }
        }
        else -> {}
      }
    })
  }

  private fun confirmOnClickListener() {
    requestOTP()
  }
}

/*
 * Shows the terms and conditions screen. On initialize it sets up the host activity's bars, loads
 * the terms through the shared setting view model, and stores a successful response back into that
 * view model. The layout is bound to the same instance, so it displays whatever
 * loadTermAndCondition writes.
 */
package com.caldazo.telemonitoring.ui.setting.termcondition

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.databinding.FragmentTermAndConditionBinding
import com.caldazo.telemonitoring.ui.setting.SettingViewModel
import com.caldazo.telemonitoring.utils.AppBarType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TermAndConditionFragment : BaseFragment() {

  companion object {
    fun newInstance() = TermAndConditionFragment().apply {
      arguments = Bundle()
    }
  }

  /**
   * Koin's sharedViewModel scopes this to the host activity, so the other setting fragments share
   * this instance and its state.
   */
  private val vm by sharedViewModel<SettingViewModel>()

  override fun getLayoutView() = R.layout.fragment_term_and_condition

  override fun bindViewModel(binding: ViewDataBinding) {
    binding as FragmentTermAndConditionBinding
    binding.viewModel = vm
  }

  override fun initialize(view: View) {
    baseActivity.setMenuBar(false)
    baseActivity.setAppBar(AppBarType.BACK)
    baseActivity.setBarTitle(resources.getString(R.string.settings_term_and_condition_title))

    loadTermAndCondition()
  }

  private fun loadTermAndCondition() {
    // This key must match the one passed to countLoading. Loading and error states reach only
    // loadResultData, and a success with a null response changes nothing.
    observerDispose.observer("loadTermAndCondition", vm.loadTermAndCondition(), this, Observer {
      val isShowLoading = observerDispose.countLoading("loadTermAndCondition", it)
      loadResultData(it, isLoading = isShowLoading)
      when (it.status) {
        ResultData.Status.SUCCESS -> {
          it.response?.let { term ->
            vm.setTermCondition(term)
          }
        }
        else -> {}
      }
    })
  }

  override fun getCurrentProgram(): String = "SVSUMB03"
}

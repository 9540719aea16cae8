/*
 * Shows the settings privacy-terms screen, following the same steps as the help screen. initialize
 * hides the menu bar, sets a back-button app bar and title, and observes the terms LiveData from
 * the activity-shared SettingViewModel. Each ResultData goes to the base loading handler with a
 * count under the "loadTermPrivacy" key. A SUCCESS carrying a non-null response is saved through
 * setPrivacy for the bound layout.
 */
package com.caldazo.telemonitoring.ui.setting.privacy

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.databinding.FragmentPrivacyBinding
import com.caldazo.telemonitoring.ui.setting.SettingViewModel
import com.caldazo.telemonitoring.utils.AppBarType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PrivacyFragment : BaseFragment() {

    private val vm: SettingViewModel by sharedViewModel()

    /**
     * Returns the same program code as HelpFragment.
     */
    override fun getCurrentProgram(): String = "SVSUMB03"

    override fun getLayoutView(): Int {
        return R.layout.fragment_privacy
    }

    /**
     * The binding must be a FragmentPrivacyBinding; any other type throws ClassCastException.
     */
    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentPrivacyBinding).viewModel = vm
    }

    override fun initialize(view: View) {
        baseActivity.menuBar = false
        baseActivity.appBar = AppBarType.BACK
        baseActivity.setBarTitle(resources.getString(R.string.settings_privacy_title))

        loadTermPrivacy()

    }

    private fun loadTermPrivacy() {
        observerDispose.observer(
            key = "loadTermPrivacy",
            newLiveData = vm.loadTermPrivacy(),
            owner = this@PrivacyFragment,
            observer = androidx.lifecycle.Observer {
                this.loadResultData(
                    result = it,
                    countLoading = observerDispose.countLoading("loadTermPrivacy", it)
                )
                when (it.status) {
                    ResultData.Status.SUCCESS -> {
                        // A SUCCESS with a null response changes nothing.
                        it.response?.let {
                            vm.setPrivacy(it)
                        }
                    }
                    else -> {}

                }
            })
    }


    companion object {
        fun newInstance() =
            PrivacyFragment().apply {
                arguments = Bundle()
            }
    }
}

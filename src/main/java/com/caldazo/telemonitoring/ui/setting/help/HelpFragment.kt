/*
 * Shows the settings help screen. initialize hides the menu bar, sets a back-button app bar and
 * title, then observes the help LiveData from the activity-shared SettingViewModel. Each emitted
 * ResultData goes first to the base loading handler, with a count tracked under the "loadHelp"
 * key. A SUCCESS with a non-null response is stored back into the view model that the layout binds
 * to.
 */
package com.caldazo.telemonitoring.ui.setting.help

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.databinding.FragmentHelpBinding
import com.caldazo.telemonitoring.ui.setting.SettingViewModel
import com.caldazo.telemonitoring.utils.AppBarType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HelpFragment : BaseFragment() {

    /**
     * Shared at activity scope through Koin, so other fragments in the same activity that request
     * it get this instance.
     */
    private val vm: SettingViewModel by sharedViewModel()

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentHelpBinding).viewModel = vm
    }

    override fun getCurrentProgram(): String = "SVSUMB03"

    override fun getLayoutView(): Int {
        return R.layout.fragment_help
    }

    override fun initialize(view: View) {
        baseActivity.menuBar = false
        baseActivity.appBar = AppBarType.BACK
        baseActivity.setBarTitle(resources.getString(R.string.settings_help_title))

        loadHelp()

    }

    private fun loadHelp() {
        observerDispose.observer(
            key = "loadHelp",
            newLiveData = vm.loadHelp(),
            owner = this@HelpFragment,
            observer = androidx.lifecycle.Observer {
            // Runs for every status, before the SUCCESS check.
            this.loadResultData(
                result = it,
                countLoading = observerDispose.countLoading("loadHelp", it)
            )
            when (it.status) {
                ResultData.Status.SUCCESS -> {
                    it.response?.let {
                        vm.setHelp(it)
                    }
                }
                else -> {}

            }
        })
    }

    companion object {
        fun newInstance() =
            HelpFragment().apply {
                arguments = Bundle()
            }
    }
}

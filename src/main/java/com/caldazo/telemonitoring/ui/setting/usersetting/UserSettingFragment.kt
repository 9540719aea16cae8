/*
 * Runs the user-settings screen, which has a language radio group, a fingerprint switch and a
 * change-PIN row, and keeps both controls in step with their stored state. A language choice goes
 * through baseActivity.setLanguageApp. The radios are then re-read from LocaleManager, and
 * MainActivity is flagged to recreate. Turning the switch on only opens a PinDialog. Fingerprint
 * is enabled only after the offline PIN sign-in in the activity-shared SettingViewModel succeeds.
 * The switch's checked state is always copied back from vm.enableFingerprint. Helpers use
 * requireView(), so they work only once the view exists.
 */
package com.caldazo.telemonitoring.ui.setting.usersetting

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.utils.LocaleManager
import com.caldazo.telemonitoring.databinding.FragmentUserSettingBinding
import com.caldazo.telemonitoring.ui.MainActivity
import com.caldazo.telemonitoring.ui.dialogs.pin.PinDialog
import com.caldazo.telemonitoring.ui.setting.SettingFragment
import com.caldazo.telemonitoring.ui.setting.SettingViewModel
import com.caldazo.telemonitoring.utils.AppBarType
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class UserSettingFragment : BaseFragment() {

    /**
     * Koin scopes this view model to the host activity, so enableFingerprint and the PIN sign-in
     * are shared with other fragments that use it there.
     */
    private val vm: SettingViewModel by sharedViewModel()

    /**
     * Keeps the open dialog so the PIN callbacks and the sign-in result can dismiss it or clear
     * it; it stays null until the switch is first turned on.
     */
    private var pinDialog: PinDialog? = null

    companion object {
        fun newInstance(): SettingFragment {
            return SettingFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentUserSettingBinding).viewModel = vm
    }

    override fun initialize(view: View) {

        baseActivity.setMenuBar(false)
        baseActivity.setAppBar(AppBarType.BACK)
        baseActivity.setBarTitle(resources.getString(R.string.user_settings_title))
        // The radios are set before the listener is attached, so this first sync does not trigger
        // a language change.
        setLangView()
        view.findViewById<RadioGroup>(R.id.lang_rdg)
            .setOnCheckedChangeListener { group, checkedId ->
                // checkedId is the RadioButton selected
                val radioButton = group.findViewById(checkedId) as View
                onLangRadioButtonClicked(radioButton)
            }


        // The switch is synced before its listener is attached for the same reason.
        setFingerprintSwitchView()
        view.findViewById<SwitchCompat>(R.id.fingerprint_switch).setOnCheckedChangeListener { buttonView, isChecked ->
            onFingerprintChange(buttonView, isChecked)
        }

        view.findViewById<ConstraintLayout>(R.id.change_pin_layout).setOnClickListener(OnOneClickListener.new {
            baseActivity?.checkInternetConnection {
                findNavController()?.navigate(R.id.ac_userSetting_to_userSettingOldPin)
            }
        })

    }

    private fun setLangView() {
        val lang = LocaleManager.getLanguage(baseActivity)
        // For any other language code, both radios keep their layout defaults.
        when (lang) {
            "th" -> {
                requireView().findViewById<RadioButton>(R.id.th_rd).isChecked = true
                requireView().findViewById<RadioButton>(R.id.eng_rd).isChecked = false
            }
            "en" -> {
                requireView().findViewById<RadioButton>(R.id.th_rd).isChecked = false
                requireView().findViewById<RadioButton>(R.id.eng_rd).isChecked = true
            }
        }
    }

    private fun onLangRadioButtonClicked(view: View) {
        // Is the button now checked?
        val checked = (view as RadioButton).isChecked
        when (view) {
            requireView().findViewById<RadioButton>(R.id.th_rd) -> {
                if (checked) baseActivity.setLanguageApp("th")
            }

            requireView().findViewById<RadioButton>(R.id.eng_rd) -> {
                if (checked) baseActivity.setLanguageApp("en")
            }
        }
        // The radios are re-read from the stored language, so they reflect what setLanguageApp
        // actually saved.
        setLangView()
        (baseActivity as? MainActivity)?.setFlagRecreate(true)
    }

    private fun onFingerprintChange(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        if (isChecked) {
            // `!= true` also covers a null dialog or no dialog yet, so repeated checked events
            // never stack a second PinDialog.
            if (pinDialog?.dialog?.isShowing != true) {
                pinDialog = PinDialog.newInstance(false)
                pinDialog?.setOnPinCompleteListerner(onPinListerner())
                pinDialog?.show(childFragmentManager, "pinDialog")
            }
        } else {
            // Turning fingerprint off needs no PIN.
            vm.enableFingerprint = false
        }
        // Because the flag is still false here, this snaps the switch back off. That fires the
        // listener once more with false, which leaves the flag false and stops. The switch stays
        // on only after the PIN succeeds.
        setFingerprintSwitchView()
    }

    private fun setFingerprintSwitchView() {
        val switchView = requireView().findViewById<SwitchCompat>(R.id.fingerprint_switch)
        switchView.isChecked = vm.enableFingerprint
        if (switchView.isChecked) {
            requireView().findViewById<SwitchCompat>(R.id.fingerprint_switch).text =
                resources.getString(R.string.app_switch_on)
        } else {
            requireView().findViewById<SwitchCompat>(R.id.fingerprint_switch).text =
                resources.getString(R.string.app_switch_off)
        }
    }


    private fun onPinListerner(): PinDialog.OnPinListerner {
        return object : PinDialog.OnPinListerner {
            override fun onCallScan() {
            }

            override fun onShow() {
            }

            /**
             * Only onComplete and onCancel act; the scan, show and forgot-password callbacks do
             * nothing.
             */
            override fun onComplete(pin: String) {
                loginOffline(pin)
            }

            override fun onCancel() {
                pinDialog?.dismiss()
            }

            override fun onCallForgotPassword() {

            }

        }
    }

    private fun loginOffline(pin: String) {
        val nameFunc = "onSigninPinOffline"
        // Each emission updates the loading state first and then applies the result; statuses
        // other than SUCCESS and ERROR change nothing.
        observerDispose.observer(nameFunc, vm.onSigninPinOffline(pin), this,
            Observer { rs ->
                loadResultData(rs, countLoading = observerDispose.countLoading(nameFunc, rs))
                when (rs.status) {
                    ResultData.Status.SUCCESS -> {
                        // A null response changes nothing. True enables fingerprint. False keeps
                        // it off and clears the PIN so the user can retry in the same dialog.
                        rs.response.let {
                            it?.apply {
                                if (this) {
                                    vm.enableFingerprint = true
                                    setFingerprintSwitchView()
                                    // Dismiss runs after the switch sync. The re-fired listener
                                    // (checked = true) then still sees the dialog showing and does
                                    // not open another.
                                    pinDialog?.dismiss()
                                } else {
                                    vm.enableFingerprint = false
                                    setFingerprintSwitchView()
                                    pinDialog?.clearPin()
                                }
                            }
                        }
                    }
                    // An error is handled like a wrong PIN: fingerprint stays off and the PIN
                    // entry is cleared.
                    ResultData.Status.ERROR -> {
                        vm.enableFingerprint = false
                        setFingerprintSwitchView()
                        pinDialog?.clearPin()
                    }
                    else -> {
                    }
                }
            })
    }

    override fun getCurrentProgram(): String {
        return "SVSUMB03"
    }

    override fun getLayoutView(): Int {
        return R.layout.fragment_user_setting
    }
}

/*
 * Builds the settings menu screen. It sets up the host activity's toolbar with a back button and
 * title, then wires each menu row to a navigation action. Rows that open profile, sharing, help,
 * contact, terms or privacy run only inside the activity's internet-connection check, while
 * device, user settings and logout act at once. The fragment creates no data binding and gives the
 * base class only a layout resource id.
 */
package com.caldazo.telemonitoring.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.ui.MainActivity
import com.caldazo.telemonitoring.utils.AppBarType
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class SettingFragment : BaseFragment() {

  /**
   * Fetched lazily from the activity-scoped Koin store, so fragments on the same activity share
   * one instance.
   */
  private val vm:SettingViewModel by lazy {
    getSharedViewModel<SettingViewModel>()
  }

  companion object {
      /**
       * The arguments bundle is always empty, so this fragment reads no launch parameters.
       */
      fun newInstance() = SettingFragment().apply {
        arguments = Bundle().apply {
        }
      }
    }

  /**
   * Must run after the view exists, since requireView() throws while it is null.
   */
  override fun initialize(view: View) {
    //init View
    baseActivity.setMenuBar(false)
    baseActivity.setAppBar(AppBarType.BACK)
    baseActivity.setBarTitle(resources.getString(R.string.settings_title))

    // add listener
    requireView().findViewById<ConstraintLayout>(R.id.myinfo_layout)?.setOnClickListener(OnOneClickListener{
      // Navigation happens only if checkInternetConnection invokes this callback.
      baseActivity?.checkInternetConnection{
        findNavController().navigate(R.id.ac_setting_to_profile)
      }
    })
    // Device settings need no connectivity, so no check is made.
    requireView().findViewById<ConstraintLayout>(R.id.device_layout)?.setOnClickListener(OnOneClickListener{
      findNavController().navigate(R.id.ac_setting_to_device)
    })
    requireView().findViewById<ConstraintLayout>(R.id.share_info_layout)?.setOnClickListener(OnOneClickListener{
      baseActivity?.checkInternetConnection{
        findNavController().navigate(R.id.ac_setting_to_shareInformation)
      }
    })
    requireView().findViewById<ConstraintLayout>(R.id.settings_layout)?.setOnClickListener(OnOneClickListener{
      findNavController().navigate(R.id.ac_setting_to_userSetting)
    })

    requireView().findViewById<ConstraintLayout>(R.id.help_layout)?.setOnClickListener(OnOneClickListener{
      baseActivity?.checkInternetConnection{
        findNavController().navigate(R.id.ac_setting_to_help)
      }
    })
    requireView().findViewById<ConstraintLayout>(R.id.contact_layout)?.setOnClickListener(OnOneClickListener{
      baseActivity?.checkInternetConnection{
        findNavController().navigate(R.id.ac_setting_to_contact)
      }
    })
    requireView().findViewById<ConstraintLayout>(R.id.termcondition_layout)?.setOnClickListener(OnOneClickListener{
      baseActivity?.checkInternetConnection{
        findNavController().navigate(R.id.ac_setting_to_termAndCondition)
      }
    })
    requireView().findViewById<ConstraintLayout>(R.id.privacy_layout)?.setOnClickListener(OnOneClickListener{
      baseActivity?.checkInternetConnection{
        findNavController().navigate(R.id.ac_setting_to_privacy)
      }
    })
    requireView().findViewById<ConstraintLayout>(R.id.logout_layout)?.setOnClickListener(OnOneClickListener{
        signOut()
    })
  }

  // sign-out
  private fun signOut(){
    (activity as? MainActivity)?.run {
      // Both snackbars are dismissed before signOut(true), and the as? cast skips all three calls
      // when the host is not a MainActivity.
      dismissNotFoundDeviceSnackbar()
      dismissNotEnabledBluetoothSnackbar()
      signOut(true)
    }
  }
  override fun bindViewModel(binding: ViewDataBinding) {
      // do nothing
    }

  /**
   * Returning null means no binding is created, matching the empty bindViewModel.
   */
  override fun <T : ViewDataBinding> createViewDataBinding(inflater: LayoutInflater, container: ViewGroup?): T? {
      return null
    }

  /**
   * A fixed program identifier handed to the base class.
   */
  override fun getCurrentProgram(): String {
      return "SVSUMB03"
  }

  override fun getLayoutView(): Int {
      return R.layout.fragment_setting
    }

}

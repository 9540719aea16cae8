/*
 * Runs the splash screen. It loads the client system configuration and several reference lists
 * through the view model, checks whether the installed version must or may be updated, and after a
 * pausable delay navigates to sign-in or to the guide. Control passes from initialize to the
 * configuration observer, then to checkUpdateVersion, which either shows an update dialog or
 * resumes the delay timer, and the timer's runnable navigates. currentTime is shared by
 * continueDelayHandler and pauseDelayHandler, and isRunningHandler tells which meaning it holds.
 */
package com.caldazo.telemonitoring.ui.splashscreen

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.databinding.FragmentSplahScreenBinding
import com.caldazo.telemonitoring.models.SystemConfiguration
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SplahScreenFragment : BaseFragment() {

    private val vm: SplashScreenViewModel by lazy {
        getViewModel<SplashScreenViewModel>()
    }
    private val mDelayHandler: Handler = Handler()
    // Navigates away from the splash screen once the delay has elapsed
    private val mRunnable = Runnable {
        if(context != null){
            if (vm.appIsInitialize()) {
                findNavController().navigate(R.id.ac_splashFragment_to_signin)
            } else {
                findNavController().navigate(R.id.ac_splashFragment_to_guide)
            }
        }
    }
    /**
     * Holds the milliseconds still to wait while the timer is paused, or the moment the timer
     * started while it runs.
     */
    private var currentTime: Long = 0
    /**
     * Set by every final status of the configuration request, so onResume re-checks the version
     * only after one arrives.
     */
    private var isLoadClientSystemConfiguration = false
    private var dialogUpdateVersion: AlertDialog? = null
    private var dialogForceUpdateVersion: AlertDialog? = null
    private var isRunningHandler: Boolean = false

    override fun getCurrentProgram(): String = "SVSUMB02"

    override fun getLayoutView() = R.layout.fragment_splah_screen

    override fun bindViewModel(binding: ViewDataBinding) {
        val fragmentBinding = binding as FragmentSplahScreenBinding
        fragmentBinding.viewModel = vm
    }

    override fun initialize(view: View) {
        baseActivity.setMenuBar(false)
        baseActivity.setAppBar(null)
        currentTime = vm.splashDelay
        // Only the configuration request decides when navigation happens; the other loads are
        // started here and are not awaited by this fragment.
        getClientSystemConfiguration()
        vm.getPeriodStandard()
        vm.getNotificationTemplate()
        vm.getListItem()
        vm.getInsulinStandard()
        vm.getBloodSugarTypeMapping()
    }

    fun getClientSystemConfiguration() {
        observerDispose.observer(
            "getClientSystemConfiguration",
            vm.getClientSystemConfiguration(),
            this,
            Observer<ResultData<ResultsResponse<List<SystemConfiguration>>>> {
                // LOADING holds the timer. A null result or an unlisted status is ignored, and a
                // SUCCESS with a null response starts neither the update check nor the timer.
                when (it?.status) {
                    ResultData.Status.LOADING -> pauseDelayHandler()
                    ResultData.Status.ERROR -> {
                        isLoadClientSystemConfiguration = true
                        val message = resources.getString(R.string.app_something_went_wrong)
                        // Passing false means an error always shows the retry dialog, whatever
                        // configuration is already held.
                        checkAlreadyConfiguration(message, false)
                    }
                    ResultData.Status.SUCCESS -> {
                        isLoadClientSystemConfiguration = true
                        if (it.response != null) {
                            checkUpdateVersion()
                        }
                    }
                    ResultData.Status.ERROR_NO_INTERNET_CONNECTION -> {
                        isLoadClientSystemConfiguration = true
                        val message = resources.getString(R.string.app_please_connect_internet)
                        // Without a connection, the update check goes ahead when
                        // alreadyConfiguration reports true; otherwise the retry dialog is shown.
                        checkAlreadyConfiguration(message, true)
                    }
                    else -> {}
                }
            }
        )
    }

    private fun checkAlreadyConfiguration(message : String, isCheckUpdateVersion : Boolean){
        /*alreadyConfiguration จะเป็น false ให้แสดง Alert Error and retry call api system configuration method*/
        if(vm.alreadyConfiguration() && isCheckUpdateVersion ) {
            checkUpdateVersion()
        } else {
            // The dialog cannot be cancelled, so OK is the only way out, and it hands a retry of
            // the configuration request to the base class's onBackPressed.
            var alertDialog: AlertDialog.Builder = AlertDialog.Builder(baseActivity)
            alertDialog.setCancelable(false)
            alertDialog.setTitle(resources.getString(R.string.app_warning))
            alertDialog.setMessage(message)
            alertDialog.setPositiveButton( resources.getString(R.string.app_ok)){ _ , _ ->
                onBackPressed {
                    getClientSystemConfiguration()
                }
            }
            val alert = alertDialog.create()
            alert.show()
        }
    }

    /**
     * Posts mRunnable for the time held in currentTime, then reuses currentTime to record the
     * start. Example: with a splashDelay of 3000 ms, the first call posts the runnable for 3000
     * ms.
     */
    private fun continueDelayHandler() {
        if (!isRunningHandler) {
            mDelayHandler.postDelayed(mRunnable, currentTime)
            currentTime = System.currentTimeMillis()
            isRunningHandler = true
        }
    }

    /**
     * Cancels the pending runnable and turns the start time into the time left. Paused 1200 ms
     * after a 3000 ms delay began, currentTime becomes 3000 - 1200 = 1800, which the next
     * continueDelayHandler posts.
     */
    private fun pauseDelayHandler() {
        if (isRunningHandler) {
            mDelayHandler.removeCallbacks(mRunnable)
            currentTime = vm.splashDelay - (System.currentTimeMillis() - currentTime)
            isRunningHandler = false
        }
    }

    /**
     * A forced update comes first and offers only Update, so that dialog never resumes the timer.
     * With an optional update, Cancel resumes it, and when no update is needed it resumes at once.
     */
    private fun checkUpdateVersion(){
        if(vm.checkForceUpdateVersion()) {
            // A new dialog is built only when none is showing, since onResume can call this again
            // while one is still open.
            if (dialogForceUpdateVersion == null || (dialogForceUpdateVersion != null && !dialogForceUpdateVersion!!.isShowing!!)) {
                val builder = AlertDialog.Builder(context!!)
                builder.setTitle(resources.getString(R.string.app_warning))
                builder.setMessage(resources.getString(R.string.app_please_update_app))
                builder.setCancelable(false)
                builder.setPositiveButton(resources.getString(R.string.app_update)) { _, _ ->
                    dialogForceUpdateVersion?.dismiss()
                    openStore()
                }
                dialogForceUpdateVersion = builder.create()
                dialogForceUpdateVersion?.show()
            }
        } else if(vm.checkUpdateVersion()) {
            if (dialogUpdateVersion == null || (dialogUpdateVersion != null && !dialogUpdateVersion!!.isShowing!!)) {
                val builder = AlertDialog.Builder(context!!)
                builder.setTitle(resources.getString(R.string.app_warning))
                builder.setMessage(resources.getString(R.string.app_please_update_app))
                builder.setCancelable(false)
                builder.setNegativeButton(resources.getString(R.string.app_cancel)) { _, _ ->
                    dialogUpdateVersion?.dismiss()
                    continueDelayHandler()
                }
                builder.setPositiveButton(resources.getString(R.string.app_update)) { _, _ ->
                    dialogForceUpdateVersion?.dismiss()
                    openStore()
                }
                dialogUpdateVersion = builder.create()
                dialogUpdateVersion?.show()
            }
        } else {
            continueDelayHandler()
        }
    }

    /**
     * Opens this app's store page through the market scheme and falls back to the web store
     * address when no activity handles that scheme.
     */
    private fun openStore() {
        val appPackageName = context!!.packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(String.format("market://details?id=%s", appPackageName))
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(String.format("https://play.google.com/store/apps/details?id=%s", appPackageName))
                )
            )
        }

    }

    /**
     * Re-runs the update check on return, for example from the store, but only once the
     * configuration has loaded.
     */
    override fun onResume() {
        super.onResume()
        if(isLoadClientSystemConfiguration){
            checkUpdateVersion()
        }
    }

    override fun onStop() {
        super.onStop()
        pauseDelayHandler()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending runnable so it cannot navigate after destruction.
        mDelayHandler.removeCallbacks(mRunnable)
    }

    companion object {
        fun newInstance(): SplahScreenFragment {
            val bundle = Bundle()
            return SplahScreenFragment().apply {
                arguments = bundle
            }
        }
    }
}

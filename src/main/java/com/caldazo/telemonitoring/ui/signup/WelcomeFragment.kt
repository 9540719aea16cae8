/*
 * Shows the welcome screen after signup. After welcomeDelay milliseconds it navigates to main and
 * tells MainActivity to go home and finish login. The countdown stops in onStop and resumes in
 * onResume, so time spent in the background does not count toward the delay. The screen uses no
 * data binding: createViewDataBinding returns null and bindViewModel does nothing.
 */
package com.caldazo.telemonitoring.ui.signup

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.ui.MainActivity

class WelcomeFragment : BaseFragment() {

    companion object {
        fun newInstance() = WelcomeFragment().apply { arguments = Bundle() }
    }

    val welcomeDelay = 2000L

    private var mDelayHandler: Handler = Handler()
    // Remaining delay while paused, start timestamp while the handler is running
    private var currentTime: Long = 0
    private var isRunningHandler: Boolean = false
    /**
     * Does nothing once the fragment no longer has a context, so a detached fragment never calls
     * findNavController.
     */
    private var mRunnable: Runnable = Runnable {
        run {
            if (context != null) {
                findNavController().navigate(R.id.ac_welcome_to_main)
                (activity as? MainActivity)?.navigationHome()
                (activity as? MainActivity)?.initializeLoginSuccess()
            }
        }
    }

    override fun initialize(view: View) {
        baseActivity.setMenuBar(false)
        baseActivity.setAppBar(null)
        // The first onResume therefore posts the full 2000 ms.
        currentTime = welcomeDelay
    }

    override fun doBackPressed(): Boolean {
        return true
    }

    /**
     * The isRunningHandler guard stops a repeated onResume from posting the runnable twice. Once
     * posted, currentTime switches from the remaining delay to the start time.
     */
    private fun continueDelayHandler() {
        if (!isRunningHandler) {
            mDelayHandler.postDelayed(mRunnable, currentTime)
            currentTime = System.currentTimeMillis()
            isRunningHandler = true
        }
    }

    /**
     * Example: a stop 500 ms after the first post gives 2000 - 500 = 1500, so the next resume
     * waits 1500 ms.
     */
    private fun pauseDelayHandler() {
        if (isRunningHandler) {
            mDelayHandler.removeCallbacks(mRunnable)
            currentTime = welcomeDelay - (System.currentTimeMillis() - currentTime)
            isRunningHandler = false
        }
    }

    override fun onResume() {
        super.onResume()
        continueDelayHandler()
    }

    override fun onStop() {
        super.onStop()
        pauseDelayHandler()
    }

    /**
     * Removes any pending runnable so it cannot fire after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDelayHandler.removeCallbacks(mRunnable)
    }

    override fun getLayoutView(): Int {
        return R.layout.fragment_welcome
    }

    override fun getCurrentProgram(): String {
        return "SVSUMB01"
    }

    override fun <T : ViewDataBinding> createViewDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): T? {
        return null
    }

    override fun bindViewModel(binding: ViewDataBinding) {
    }
}

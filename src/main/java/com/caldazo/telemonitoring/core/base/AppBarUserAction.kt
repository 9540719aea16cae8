/*
 * Navigates to the same profile destination as AppBarProfileAction, through the activity's first
 * fragment when it is a NavHostFragment.
 */
package com.caldazo.telemonitoring.core.base

import androidx.navigation.fragment.NavHostFragment
import com.caldazo.telemonitoring.R

internal class AppBarUserAction(private val activity: BaseActivity): () -> Unit {
    override fun invoke() {
        val host = activity.supportFragmentManager.fragments
        if (host.isNotEmpty()) {
            val nav = host[0] as? NavHostFragment
            nav?.navController?.navigate(R.id.ac_to_profileFragment)
        }
    }
}

/*
 * Navigates to the profile destination, using the activity's first fragment as navigation host.
 */
package com.caldazo.telemonitoring.core.base

import androidx.navigation.fragment.NavHostFragment
import com.caldazo.telemonitoring.R

internal class AppBarProfileAction(private val activity: BaseActivity): () -> Unit {
    override fun invoke() {
        val host = activity.supportFragmentManager.fragments
        if (host.isNotEmpty()) {
            // A first fragment that is not a NavHostFragment makes this null, so nothing happens.
            val nav = host[0] as? NavHostFragment
            nav?.navController?.navigate(R.id.ac_to_profileFragment)
        }
    }
}

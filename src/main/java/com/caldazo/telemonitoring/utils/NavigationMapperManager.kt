/*
 * Maps string keys to navigation action ids and navigates with an optional parameter.
 */
package com.caldazo.telemonitoring.utils

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.caldazo.telemonitoring.R

class NavigationMapperManager {
    companion object {
        private val routeMap = hashMapOf(
            "01" to R.id.ac_to_home,
            "02" to R.id.ac_to_notificationDetail
        )

        fun navigation(navController: NavController, key: String, parameter: String? = null) {
            // An unknown key such as "03" finds no entry and does nothing; otherwise the
            // parameter, possibly null, goes under NavigationParameter in the bundle.
            routeMap[key]?.let { resId ->
                navController.navigate(resId, bundleOf("NavigationParameter" to parameter))
            }
        }
    }
}

/*
 * Wraps the new-to-confirm PIN action as argument-free NavDirections, so callers need not use the
 * raw id.
 */
package com.caldazo.telemonitoring.ui.dialogs.setpin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldazo.telemonitoring.R

class NewPinFragmentDirections private constructor() {
	   companion object {
        fun acNewpinToConfirmpin(): NavDirections = ActionOnlyNavDirections(R.id.ac_newpin_to_confirmpin)
	   }
}

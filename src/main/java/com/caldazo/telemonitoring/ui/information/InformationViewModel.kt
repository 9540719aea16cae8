/*
 * Declares a view model that adds nothing beyond what BaseViewModel provides.
 */
package com.caldazo.telemonitoring.ui.information

import com.caldazo.telemonitoring.core.base.BaseViewModel

class InformationViewModel : BaseViewModel()

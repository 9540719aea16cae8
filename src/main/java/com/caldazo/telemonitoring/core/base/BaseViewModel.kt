/*
 * Shared abstract ViewModel base for the app's view models.
 */
package com.caldazo.telemonitoring.core.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel: ViewModel()

/*
 * Resolves MainViewModel from Koin for one ViewModelStoreOwner with an optional qualifier and
 * parameters, and can be passed wherever a () -> ViewModel factory is expected.
 */
package com.caldazo.telemonitoring.ui

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MainViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * Returning MainViewModel is allowed because the override may narrow the ViewModel return
     * type.
     */
    override fun invoke(): MainViewModel {
        return owner.getViewModel(MainViewModel::class, qualifier, parameters)
    }
}

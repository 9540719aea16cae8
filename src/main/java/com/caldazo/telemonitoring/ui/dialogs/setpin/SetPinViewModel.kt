/*
 * Holds the typed PIN and its confirmation as observable LiveData, plus a completion flag that
 * starts false. Every setter assigns value directly, so each must be called on the main thread.
 */
package com.caldazo.telemonitoring.ui.dialogs.setpin

import androidx.lifecycle.MutableLiveData
import com.caldazo.telemonitoring.core.base.BaseViewModel
import com.caldazo.telemonitoring.core.databinding.SingleLiveEvent

class SetPinViewModel: BaseViewModel() {

    val pin = MutableLiveData<String>()
    /**
     * Reads null until setPin is first called.
     */
    val pinValue: String?
        get() = pin.value

    fun setPin(data: String) {
        pin.value = data
    }

    val confirmPin = MutableLiveData<String>()
    val confirmPinValue: String?
        get() = confirmPin.value

    fun setConfirmPin(data: String) {
        confirmPin.value = data
    }

    val pinComplete = SingleLiveEvent<Boolean>()

    init {
        pinComplete.value = false
    }

    fun setPinComplete(data: Boolean){
        pinComplete.value = data
    }

}

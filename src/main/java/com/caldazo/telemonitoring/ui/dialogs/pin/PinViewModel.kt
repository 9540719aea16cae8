/*
 * Holds the PIN dialog's state: pin carries the entered text bound from the layout, and
 * pinComplete is a single-delivery flag that starts as false.
 */
package com.caldazo.telemonitoring.ui.dialogs.pin

import androidx.lifecycle.MutableLiveData
import com.caldazo.telemonitoring.core.base.BaseViewModel
import com.caldazo.telemonitoring.core.databinding.SingleLiveEvent

class PinViewModel: BaseViewModel() {

    val pin = MutableLiveData<String>()
    val pinComplete = SingleLiveEvent<Boolean>().apply { value = false }

    fun getPinValue(): String? {
        return pin.value
    }

    fun setPin(data: String) {
        pin.value = data
    }

    fun setPinComplete(data: Boolean){
        pinComplete.value = data
    }

}

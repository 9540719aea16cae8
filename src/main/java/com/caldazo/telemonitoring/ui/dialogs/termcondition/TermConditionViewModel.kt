/*
 * Holds the terms text for the dialog's layout binding and turns each accept or decline choice
 * into a single acceptStatus event that is delivered once.
 */
package com.caldazo.telemonitoring.ui.dialogs.termcondition

import androidx.lifecycle.MutableLiveData

import com.caldazo.telemonitoring.core.base.BaseViewModel
import com.caldazo.telemonitoring.core.databinding.SingleLiveEvent

class TermConditionViewModel : BaseViewModel() {

    /** LiveData **/
    val url: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts as false, and nothing in this class changes it.
     */
    val isAccept: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    /** SingleLiveEvent **/
    val acceptStatus = SingleLiveEvent<Boolean>()

    fun setTermCondition(data: String) {
        url.value = data
    }

    fun onTermConditionStatus(accept: Boolean) {
        acceptStatus.value = accept
    }
}

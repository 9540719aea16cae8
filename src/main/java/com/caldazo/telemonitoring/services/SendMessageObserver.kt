/*
 * Watches the result of sending a message. On SUCCESS it stores currentProgramCode through
 * appRepo, then asks observerDispose to remove the observer registered under key. Any other
 * status, including null data, does nothing, so nothing is stored or removed.
 */
package com.caldazo.telemonitoring.services

import androidx.lifecycle.Observer
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.models.Notification

class SendMessageObserver<T>(private val sendMessage: SendMessageBlock, private val currentProgramCode: String, private val key: String) :
        Observer<ResultData<ResultsResponse<List<Notification>>>> {
    override fun onChanged(data: ResultData<ResultsResponse<List<Notification>>>) {
        when(data?.status) {
            ResultData.Status.SUCCESS -> {
                sendMessage.service.appRepo.setCurrentProgramCode(currentProgramCode)
                sendMessage.service.observerDispose.removeObserver(key)
            }
            else -> {

            }
        }
    }
}

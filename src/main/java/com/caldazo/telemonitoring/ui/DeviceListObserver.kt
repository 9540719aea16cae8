package com.caldazo.telemonitoring.ui

import android.os.Bundle
import android.os.Message
import android.os.Messenger
import androidx.lifecycle.Observer
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.models.MyDevice
import com.caldazo.telemonitoring.services.InformationService

class DeviceListObserver(private val activity: MainActivity) :
    Observer<ResultData<ResultsResponse<List<MyDevice>>>> {
    override fun onChanged(response: ResultData<ResultsResponse<List<MyDevice>>>) {
        // Null, loading and error results are ignored.
        if (response?.status != ResultData.Status.SUCCESS) return
        response.response?.data?.let { devices ->
            devices.forEach {
                // Each device is sent as a COMMAND_FETCH_DATA message carrying its MAC under DATA_MAC
                // and the device itself as obj.
                activity.infoMessenger?.let { messenger: Messenger ->
                    val bundle = Bundle()
                        .apply {
                            // Throws if any device has a null macAddress, stopping the remaining
                            // sends.
                            putString(InformationService.DATA_MAC, it.macAddress!!)
                        }
                    val msg = Message.obtain()
                        .apply {
                            what = InformationService.COMMAND_FETCH_DATA
                            data = bundle
                            obj = it
                        }

                    messenger.send(msg)
                }
            }
            // After the per-device messages, one COMMAND_REMOVE_TASK message sends the whole list; it
            // is sent even for an empty list, when the messenger exists.
            activity.infoMessenger?.let {
                val msg = Message.obtain()
                    .apply {
                        what = InformationService.COMMAND_REMOVE_TASK
                        obj = devices
                    }

                it.send(msg)
            }
        }
    }
}

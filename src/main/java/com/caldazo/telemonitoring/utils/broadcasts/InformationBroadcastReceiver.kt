/*
 * Decodes a device reading from the JSON extra of a local broadcast, builds the matching record
 * for the signed-in user's main patient and hands it to MainActivity. onReceive picks the
 * measurement class from the object-name extra. The three companion functions do the mapping, take
 * any Activity and act only on a MainActivity. Every record is marked isManual = false. The
 * device's suggestion text, colour and icon are copied onto it after it is built.
 */
package com.caldazo.telemonitoring.utils.broadcasts

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.google.gson.Gson
import com.caldazo.telemonitoring.core.utils.ble.BloodPressureMeasurement
import com.caldazo.telemonitoring.core.utils.ble.BloodSugarMeasurement
import com.caldazo.telemonitoring.core.utils.ble.PulseOximeterMeasurement_TD8255
import com.caldazo.telemonitoring.models.BloodPressure
import com.caldazo.telemonitoring.models.BloodSugar
import com.caldazo.telemonitoring.models.OxygenSaturation
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.services.InformationService
import com.caldazo.telemonitoring.ui.MainActivity
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Device readings that InformationService broadcasts while the app is in the foreground; each is
 * turned into the main patient's record and queued for its record dialog.
 */
class InformationBroadcastReceiver(private val activity: MainActivity) : BroadcastReceiver(), KoinComponent {
    private val userRepo: IUserRepository by inject()

    companion object {
        // Receives only the action constant InformationService defines.
        val intentFilter = IntentFilter(InformationService.ACTION_INFORMATION_SERVICE)

        // Blood pressure mapping: pulseRate is nullable and converted with toInt, so a missing
        // pulse leaves heartRate null; the suggestion fields, with their TH and EN variants, are
        // assigned as properties after construction.
        fun receiveBloodPressure(activity: Activity, patientId: Int, data: BloodPressureMeasurement) {
            (activity as? MainActivity)?.onReceiveBloodPressureData(BloodPressure(patientId = patientId, sys = data.sys, dia = data.dia,
                heartRate = data.pulseRate?.toInt(), measureDate = data.measureDate, isIrregular = data.isIrregular,
                deviceKey = data.deviceKey, isManual = false).apply {
                suggestion = data.suggestion; suggestionColor = data.suggestionColor; suggestionIcon = data.suggestionIcon
                suggestionTH = data.suggestionTH; suggestionColorTH = data.suggestionColorTH; suggestionIconTH = data.suggestionIconTH
                suggestionEN = data.suggestionEN; suggestionColorEN = data.suggestionColorEN; suggestionIconEN = data.suggestionIconEN
            })
        }

        // Blood sugar mapping: glucose becomes bloodSugar and period becomes measureMeal; only the
        // plain suggestion, colour and icon are copied, with no TH or EN variants.
        fun receiveBloodSugar(activity: Activity, patientId: Int, data: BloodSugarMeasurement) {
            (activity as? MainActivity)?.onReceiveBloodSugarData(BloodSugar(patientId = patientId, bloodSugar = data.glucose,
                measureType = data.measureType, measureMeal = data.period, measureDate = data.measureDate,
                isIrregular = data.isIrregular, deviceKey = data.deviceKey, isManual = false).apply {
                suggestion = data.suggestion; suggestionColor = data.suggestionColor; suggestionIcon = data.suggestionIcon
            })
        }

        // TD8255 oximeter mapping; unlike the other two it reads the device key through
        // getDeviceKey(), and pulseRate feeds heartRate as in the blood pressure mapping, all
        // three suggestion languages included.
        fun receiveOximeterTD8255(activity: Activity, patientId: Int, data: PulseOximeterMeasurement_TD8255) {
            (activity as? MainActivity)?.onReceiveOxygenSaturationData(OxygenSaturation(patientId = patientId,
                oxygenPercentage = data.oxygenPercentage, heartRate = data.pulseRate?.toInt(), measureDate = data.measureDate,
                isIrregular = data.isIrregular, deviceKey = data.getDeviceKey(), isManual = false).apply {
                suggestion = data.suggestion; suggestionColor = data.suggestionColor; suggestionIcon = data.suggestionIcon
                suggestionTH = data.suggestionTH; suggestionColorTH = data.suggestionColorTH; suggestionIconTH = data.suggestionIconTH
                suggestionEN = data.suggestionEN; suggestionColorEN = data.suggestionColorEN; suggestionIconEN = data.suggestionIconEN
            })
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or missing JSON stops here, before the user is looked up.
        val json = intent?.getStringExtra(InformationService.EXTRA_INFORMATION_DATA) ?: return
        // With no signed-in user or no main patient, readings are filed under patient id 0.
        val patientId = userRepo.getCurrentUser().user?.mainPatientId ?: 0
        // A missing object name, or one that is not among the three constants, is ignored; JSON is
        // parsed only in the matching branch, with a new Gson each time.
        when (intent.getStringExtra(InformationService.EXTRA_OBJECT_NAME)) {
            InformationService.EXTRA_OBJECT_NAME_BP -> receiveBloodPressure(activity, patientId, Gson().fromJson(json, BloodPressureMeasurement::class.java))
            InformationService.EXTRA_OBJECT_NAME_BS -> receiveBloodSugar(activity, patientId, Gson().fromJson(json, BloodSugarMeasurement::class.java))
            InformationService.EXTRA_OBJECT_NAME_OS_TD8255 -> receiveOximeterTD8255(activity, patientId, Gson().fromJson(json, PulseOximeterMeasurement_TD8255::class.java))
        }
    }
}

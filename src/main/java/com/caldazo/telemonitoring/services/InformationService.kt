package com.caldazo.telemonitoring.services

import android.content.Intent
import com.google.gson.Gson
import com.caldazo.telemonitoring.core.utils.isForeground
import com.caldazo.telemonitoring.core.utils.ble.BloodPressureMeasurement
import com.caldazo.telemonitoring.core.utils.ble.BloodSugarMeasurement
import com.caldazo.telemonitoring.core.utils.ble.PulseOximeterMeasurement_TD8255
import com.caldazo.telemonitoring.core.utils.ble.calculatedEmergency
import com.caldazo.telemonitoring.core.utils.ble.calculatedPeriod
import com.caldazo.telemonitoring.utils.ServiceType
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun InformationService.sendMessageCoroutine(result: InformationService.InformationParameter, successListener: (() -> Unit)? = null) {
    // Foreground state is read once, so every reading in this call takes the same path even if the
    // app changes state partway through.
    val isApp = baseContext.isForeground()
    val dateLimit = sysConfigPref.getConfig("001", "MeasureDateLimit")?.toInt() ?: 0
    val someTime = Calendar.getInstance()
    // The cutoff is today minus MeasureDateLimit days; with a limit of 7, a reading taken 8 days
    // ago is skipped. A missing config gives 0, so only readings from this moment on pass.
    someTime.add(Calendar.DATE, dateLimit * -1)

    val patient = userRepo.currentUser
    val patientID = patient.user?.userId ?: 0
    val mainPatientID = patient.user?.mainPatientId ?: 0
    val notificationList: ArrayList<Notification> = arrayListOf()

    val tempBP: ArrayList<BloodPressureMeasurement> = arrayListOf()
    val tempBS: ArrayList<BloodSugarMeasurement> = arrayListOf()
    val tempOS: ArrayList<PulseOximeterMeasurement_TD8255> = arrayListOf()

    // A measurement is handled only when it is neither stored nor already shown and lies within the date limit
    if (result.bloodPressureResult.size > 0) {
        // Stored readings are loaded on the IO dispatcher, and only when there is at least one
        // reading of that type.
        val oldDataBP = withContext(Dispatchers.IO) {
            loadOldPressures(patient)
        }
        // Readings are handled newest first, so broadcasts and held lists follow that order.
        for (i in result.bloodPressureResult.sortedByDescending { it.measureDate }) {
            // Readings are compared by value and date, not by identity, so a reading that has
            // already been stored is matched even when it arrives as a new object. sys and dia are
            // turned into Float and the pulse into Int so both maps hold the same types.
            val inOldData = oldDataBP.firstOrNull { BloodPressureMeasurement.equalsValue(hashMapOf("sys" to it.sys, "dia" to it.dia, "heartRate" to it.heartRate, "measureDate" to it.measureDate), hashMapOf("sys" to i.sys?.toFloat(), "dia" to i.dia?.toFloat(), "heartRate" to i.pulseRate?.toInt(), "measureDate" to i.measureDate)) } != null
            val inShowing = informationPref.bpShowingList.firstOrNull { BloodPressureMeasurement.equalsValue(hashMapOf("sys" to it.sys, "dia" to it.dia, "heartRate" to it.heartRate, "measureDate" to it.measureDate), hashMapOf("sys" to i.sys?.toFloat(), "dia" to i.dia?.toFloat(), "heartRate" to i.pulseRate?.toInt(), "measureDate" to i.measureDate)) } != null
            // The !! throws if a reading has no measureDate, so every reading that reaches this
            // point needs one.
            if (!inOldData && !inShowing && someTime.time.compareTo(i.measureDate!!)<=0) {
                i
                    .calculatedEmergency(healthStandard)
                    .calculatedEmergency(healthStandardTH, "th")
                    .calculatedEmergency(healthStandardEN,  "en")

                // When the app is in the foreground, each reading is broadcast to it as JSON right
                // away. Otherwise it is held so that saveDataToPref can keep it for later display.
                if (isApp) {
                    val intentAPP = Intent(InformationService::class.java.name)
                    intentAPP.putExtra("${InformationService::class.java.name}_Object_name", BloodPressureMeasurement::class.java.simpleName)
                    broadcastData(Gson().toJson(i), intentAPP)
                } else {
                    tempBP.add(i)
                }
                // A notification is saved whether or not the app is in the foreground.
                notificationList.addAll(saveNotification(patientID, mainPatientID, i, ServiceType.BloodPressure.code))
            }
        }
    }

    if (result.bloodSugarResult.size > 0) {
        val oldDataBS = withContext(Dispatchers.IO) {
            loadOldSugars(patient)
        }
        for (i in result.bloodSugarResult.sortedByDescending { it.measureDate }) {
            val inOldData = oldDataBS.firstOrNull { BloodSugarMeasurement.equalsValue(hashMapOf("bloodSugar" to it.bloodSugar, "measureDate" to it.measureDate), hashMapOf("bloodSugar" to i.glucose, "measureDate" to i.measureDate)) } != null
            val inShowing = informationPref.bsShowingList.firstOrNull { BloodSugarMeasurement.equalsValue(hashMapOf("bloodSugar" to it.bloodSugar, "measureDate" to it.measureDate), hashMapOf("bloodSugar" to i.glucose, "measureDate" to i.measureDate)) } != null
            if (!inOldData && !inShowing && someTime.time.compareTo(i.measureDate!!)<=0) {
                // The period is computed before the emergency checks, and each check gets
                // bloodSugarTypeMapping.
                i
                    .calculatedPeriod(periodStandardBloodSugar)
                    .calculatedEmergency(healthStandard, bloodSugarTypeMapping)
                    .calculatedEmergency(healthStandardTH, bloodSugarTypeMapping,"th")
                    .calculatedEmergency(healthStandardEN, bloodSugarTypeMapping,"en")
                if (isApp) {
                    val intentAPP = Intent(InformationService::class.java.name)
                    intentAPP.putExtra("${InformationService::class.java.name}_Object_name", BloodSugarMeasurement::class.java.simpleName)
                    broadcastData(Gson().toJson(i), intentAPP)
                } else {
                    tempBS.add(i)
                }
                notificationList.addAll(saveNotification(patientID, mainPatientID, i, ServiceType.BloodSugar.code))
            }
        }
    }

    if (result.oximeterTD8255Result.size > 0) {
        val oldDataOS = withContext(Dispatchers.IO) {
            loadOldSaturations(patient)
        }
        for (i in result.oximeterTD8255Result.sortedByDescending { it.measureDate }) {
            val inOldData = oldDataOS.firstOrNull { PulseOximeterMeasurement_TD8255.equalsValue(hashMapOf("oxygenPercentage" to it.oxygenPercentage, "heartRate" to it.heartRate, "measureDate" to it.measureDate), hashMapOf("oxygenPercentage" to i.oxygenPercentage, "heartRate" to i.pulseRate, "measureDate" to i.measureDate)) } != null
            val inShowing = informationPref.osShowingList.firstOrNull { PulseOximeterMeasurement_TD8255.equalsValue(hashMapOf("oxygenPercentage" to it.oxygenPercentage, "heartRate" to it.heartRate, "measureDate" to it.measureDate), hashMapOf("oxygenPercentage" to i.oxygenPercentage, "heartRate" to i.pulseRate, "measureDate" to i.measureDate)) } != null
            if (!inOldData && !inShowing && someTime.time.compareTo(i.measureDate!!)<=0) {
                i
                    .calculatedEmergency(healthStandard)
                    .calculatedEmergency(healthStandardTH, "th")
                    .calculatedEmergency(healthStandardEN, "en")

                if (isApp) {
                    val intentAPP = Intent(InformationService::class.java.name)
                    intentAPP.putExtra("${InformationService::class.java.name}_Object_name", PulseOximeterMeasurement_TD8255::class.java.simpleName)
                    broadcastData(Gson().toJson(i), intentAPP)
                } else {
                    tempOS.add(i)
                }
                notificationList.addAll(saveNotification(patientID, mainPatientID, i, ServiceType.BloodOxygen.code))
            }
        }
    }

    // Each held list is replaced by the batch from this call, and a list stays empty when nothing
    // of that type passed.
    if (!isApp) {
        val saveResult: InformationService.InformationParameter = InformationParameter()
        saveResult.bloodPressureResult = tempBP
        saveResult.bloodSugarResult = tempBS
        saveResult.oximeterTD8255Result = tempOS
        saveDataToPref(saveResult)
    }

    // sendNotification is called even when no reading passed the filters.
    sendNotification()

    val uuid = UUID.randomUUID().toString()
    val checkPage = appRepo.currentProgramCode
    appRepo.currentProgramCode = "Android Service"

    // The program code is set to "Android Service" before the save call, and the previous value
    // goes to notificationObserver so it can be put back when the save completes.
    observerDispose.observer(uuid, notiRepo.saveNotification(patientID, mainPatientID, notificationList, isShowLoading = false), this, notificationObserver(context = this, currentProgramCode = checkPage, UUID = uuid))
    // The listener runs after the save has been handed to observerDispose, not after the save has
    // finished.
    if (successListener != null) successListener()
}

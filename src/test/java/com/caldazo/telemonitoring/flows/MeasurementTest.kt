/*
 * Follows a health reading through the measurement repositories. A save writes to Room, uploads to
 * the test backend and marks the local row Normal. A save made offline stays Added until syncData
 * uploads it. History comes back from the server after Room is cleared, and once the user's
 * services have ended, readings older than the configured limit are hidden both locally and in the
 * server's history. Each test first loads the client configuration, signs in a fresh user with six
 * service codes and loads the patient's health standards, as start-up does; patientId holds that
 * user's main patient for building readings.
 */
package com.caldazo.telemonitoring.flows

import android.content.Context
import android.net.ConnectivityManager
import com.caldazo.telemonitoring.core.data.ResultData.Status
import com.caldazo.telemonitoring.saveOneReadingOfEachType
import com.caldazo.telemonitoring.models.BloodPressure
import com.caldazo.telemonitoring.models.BloodSugar
import com.caldazo.telemonitoring.models.Insulin
import com.caldazo.telemonitoring.repositories.IAppRepository
import com.caldazo.telemonitoring.repositories.IBloodPressureRepository
import com.caldazo.telemonitoring.repositories.IBloodSugarRepository
import com.caldazo.telemonitoring.repositories.IInsulinRepository
import com.caldazo.telemonitoring.repositories.IOxygenSaturationRepository
import com.caldazo.telemonitoring.repositories.ITemperatureRepository
import com.caldazo.telemonitoring.repositories.IWeightRepository
import com.caldazo.telemonitoring.utils.ObjectState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** Readings: save → upload → Normal, history from the server, offline save then sync, the expired-service gate. */
class MeasurementTest : FlowTest() {
    private val bpRepo: IBloodPressureRepository get() = get()
    private var patientId = 0

    /** What the splash screen and sign-in leave behind: configuration, health standards, the user's services. */
    @Before
    fun signedInWithStandards() {
        val appRepo = get<IAppRepository>()
        // Loads the client configuration, which holds the history limit the expiry test depends
        // on.
        appRepo.getClientSystemConfiguration().done()
        // Six service codes, so every reading type saved below has an active service.
        signIn(phone = newUser("001", "002", "003", "004", "005", "007"))
        loadUserPatient()
        patientId = userPref.patientId
        appRepo.getHealthStandardJob(patientId).done()
    }

    /**
     * 24L keeps the millisecond product in Long; 40 days is 3,456,000,000 ms, past Int's range.
     */
    private fun daysAgo(days: Int) = Date(System.currentTimeMillis() - days * 24L * 3600 * 1000)

    /**
     * Only systolic varies; diastolic 80 and pulse 70 stay fixed and the reading is marked manual.
     */
    private fun bp(sys: Float, measured: Date = Date()) =
        BloodPressure(patientId = patientId, sys = sys, dia = 80f, heartRate = 70, measureDate = measured, isManual = true)

    @Test
    fun savedBloodPressureIsUploadedMarkedNormalAndComesBackAsHistory() {
        val saved = bpRepo.saveBloodPressure(bp(150f), true).done()
        assertEquals(saved.message, Status.SUCCESS, saved.status)
        val uploaded = backend.rows("bloodpressure", patientId).single()
        assertEquals(150.0, uploaded.get("sys").asDouble, 0.0)
        // The backend flags the reading as irregular against the health standards loaded in
        // @Before.
        assertTrue("150 is above the normal band", uploaded.get("isIrregular").asBoolean)
        // Once the upload is done, the local row moves from Added to Normal.
        assertEquals(ObjectState.Normal, io { bpRepo.getAllHistory(patientId) }!!.single().objectState)

        io { db.clearAllTables() }
        // With Room emptied, a one-item history can only have come from the server; await holds
        // until it arrives.
        val history = bpRepo.getHistory().await { it.response?.data?.size == 1 }
        assertEquals(150f, history.response!!.data.single().sys)
    }

    @Test
    fun readingSavedOfflineStaysLocalUntilSync() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Kept so the same network can be put back after the offline save.
        val online = manager.activeNetworkInfo
        shadowOf(manager).setActiveNetworkInfo(null)
        // With no active network the save reports no connection, yet it still writes the row
        // locally as Added, and nothing reaches the backend.
        assertEquals(Status.ERROR_NO_INTERNET_CONNECTION, bpRepo.saveBloodPressure(bp(120f), true).done().status)
        assertEquals(ObjectState.Added, io { bpRepo.getAllHistory(patientId) }!!.single().objectState)
        assertEquals(0, backend.rows("bloodpressure", patientId).size)

        shadowOf(manager).setActiveNetworkInfo(online)
        // Sync uploads the pending row, and the local copy then turns Normal.
        assertEquals(Status.SUCCESS, bpRepo.syncData(userPref.userId, patientId).done().status)
        assertEquals(1, backend.rows("bloodpressure", patientId).size)
        assertEquals(ObjectState.Normal, io { bpRepo.getAllHistory(patientId) }!!.single().objectState)
    }

    @Test
    fun expiredServicesHideHistoryOlderThanTheLimitForEveryType() {
        val bs = get<IBloodSugarRepository>()
        val il = get<IInsulinRepository>()
        val os = get<IOxygenSaturationRepository>()
        val tp = get<ITemperatureRepository>()
        val wg = get<IWeightRepository>()
        // One reading of every type for each date, giving two per type: one 40 days old and one 5
        // days old.
        listOf(daysAgo(40), daysAgo(5)).forEach { d ->
            saveOneReadingOfEachType(patientId, d).forEach { saved -> assertEquals(Status.SUCCESS, saved.await { it.status != Status.LOADING }.status) }
        }
        // A lambda, so each call re-reads all six local stores, in the same order as the
        // repositories above.
        val stored = { io { listOf(bpRepo.getAllHistory(patientId), bs.getAllHistory(patientId), il.getAllHistory(patientId), os.getAllHistory(patientId), tp.getAllHistory(patientId), wg.getAllHistory(patientId)).map { it!!.size } } }
        assertEquals(List(6) { 2 }, stored())

        // Ends the services (no code given) one day ago; loadUserPatient then fetches the services
        // so the app sees them as expired.
        backend.setServiceEndDate(patientId, null, daysAgo(1))
        loadUserPatient()
        assertTrue(userRepo.getPatientServiceByPatientId(patientId, "001").isServiceExpired)
        // With the 30-day limit the configuration holds for service 001, the 40-day-old reading is
        // dropped from Room and the 5-day-old one is kept, for every type.
        assertEquals(List(6) { 1 }, stored())
        assertEquals(List(6) { 1 }, listOf(bpRepo.getHistory().done().response!!.data.size, bs.getHistory().done().response!!.data.size,
            il.getHistory().done().response!!.data.size, os.getHistory().done().response!!.data.size,
            tp.getHistory().done().response!!.data.size, wg.getHistory().done().response!!.data.size))
    }

    @Test
    fun bloodSugarIsUploadedWithItsLinkedInsulin() {
        val bs = BloodSugar(patientId = patientId, bloodSugar = 110f, measureType = "BeforeMeal", measureMeal = "Lunch", measureDate = Date())
        // The insulin dose is attached to the blood sugar so both are saved by one call.
        bs.insulin = Insulin(patientId = patientId, dose = 4f, insulinName = "Rapid-acting A", measureDate = Date())
        val saved = get<IBloodSugarRepository>().saveBloodSugar(bs, true).done()
        assertEquals(saved.message, Status.SUCCESS, saved.status)

        val serverBs = backend.rows("bloodsugar", patientId).single()
        assertTrue(serverBs.get("hasInsulin").asBoolean)
        // On the server, the insulin row points at the blood sugar row by the server's id.
        assertEquals(serverBs.get("id").asInt, backend.rows("insulin", patientId).single().get("bloodSugarId").asInt)
        val localIl = io { get<IInsulinRepository>().getAllHistory(patientId) }!!.single()
        assertEquals(ObjectState.Normal, localIl.objectState)
        val localBs = io { get<IBloodSugarRepository>().getAllHistory(patientId) }!!.single()
        assertEquals(ObjectState.Normal, localBs.objectState)
        // Locally the link is by guid instead, and both rows are Normal after the upload.
        assertEquals(localBs.guid, localIl.bloodSugarGuid)
    }
}

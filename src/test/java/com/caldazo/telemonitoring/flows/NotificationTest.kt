/*
 * Drives the notification repository against the test backend. A notification the server pushes is
 * listed in the asked language, counted as unread and cleared by marking it read. Notifications
 * built on the device are saved to the server and share a read state across languages through
 * their common guid. The file also checks that the push token reaches the user's account and that
 * an export returns the file for the chosen service codes. Each test signs in a fresh user holding
 * service 001 and keeps that user's user and patient ids.
 */
package com.caldazo.telemonitoring.flows

import com.caldazo.telemonitoring.core.data.ResultData.Status
import com.caldazo.telemonitoring.models.Notification
import com.caldazo.telemonitoring.models.dto.ExportDTO
import com.caldazo.telemonitoring.repositories.IAppRepository
import com.caldazo.telemonitoring.repositories.IExportRepository
import com.caldazo.telemonitoring.repositories.INotificationRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.Date

/** Notifications (list, read, unread count, save), the push token and export. */
class NotificationTest : FlowTest() {
    private val notiRepo: INotificationRepository get() = get()
    private var userId = 0
    private var patientId = 0

    @Before
    fun signedIn() {
        signIn(phone = newUser("001"))
        loadUserPatient()
        userId = userPref.userId
        patientId = userPref.patientId
    }

    @Test
    fun pushedNotificationIsListedInTheLanguageCountedAndMarkedRead() {
        backend.pushNotification(patientId, "Package", "Your package was renewed")
        // The list is fetched in English and awaited until the one pushed notification arrives.
        val list = notiRepo.getNotification(userId, patientId, "en").await { it.response?.data?.size == 1 }
        // await on the count LiveData returns the first value that matches, so this waits for a
        // count of 1.
        assertEquals(1, notiRepo.getNotificationCount(userId, patientId, "en").await { it == 1 })

        // A copy with isRead set; the repository sends it to the server and the count then falls
        // to 0.
        val read = list.response!!.data.single().copy(isRead = true)
        assertEquals(true, notiRepo.updateNotification(read).done().response)
        assertEquals(0, notiRepo.getNotificationCount(userId, patientId, "en").await { it == 0 })
    }

    @Test
    fun notificationMadeOnTheDeviceIsSavedToTheServerAndReadInBothLanguages() {
        // the Thai and English copies of one reading's notification share a guid, as the view models make them
        val guid = java.util.UUID.randomUUID().toString()
        val made = listOf("TH", "EN").map { Notification(userId = userId, patientId = patientId, title = "Blood pressure", detail = "SYS 120 / DIA 80 mmHg",
            sendDate = Date(), notificationType = "Detail", languageCode = it, guid = guid) }
        // autoGuid = false keeps the shared guid rather than giving each copy its own.
        val saved = notiRepo.saveNotification(userId, patientId, made, autoGuid = false).done()
        assertEquals(saved.message, Status.SUCCESS, saved.status)
        assertEquals(listOf("SYS 120 / DIA 80 mmHg", "SYS 120 / DIA 80 mmHg"), backend.rows("notification", patientId).map { it.get("detail").asString })
        // Once the save has gone through, the DAO's query returns nothing for this user.
        assertEquals(emptyList<Notification>(), io { db.notificationDao.findAllNotObjectState(userId) })

        // the English one is read: both copies are
        notiRepo.updateNotification(made[1].copy(isRead = true)).done()
        // Marking the English copy read also clears the Thai one, since they share the guid; it !=
        // null takes the first count posted.
        assertEquals(0, notiRepo.getNotificationCount(userId, patientId, "en").await { it != null })
        assertEquals(0, notiRepo.getNotificationCount(userId, patientId, "th").await { it != null })
    }

    @Test
    fun pushTokenIsSentAndTheListenerCalled() {
        var called = false
        // The call returns before the upload finishes; the callback sets the flag, and eventually
        // idles the looper until it is set.
        get<IAppRepository>().saveNotificationToken("fcm-token-1") { called = true }
        eventually { called }
        assertEquals("fcm-token-1", backend.accounts.single { it.id == userId }.pushToken)
    }

    @Test
    fun exportGivesTheFileOfTheChosenReadings() {
        // Services 001 and 003 over the last 30 days; 24L keeps the millisecond product in Long.
        val criteria = ExportDTO(patientId, arrayListOf("001", "003"), Date(System.currentTimeMillis() - 30 * 24L * 3600 * 1000), Date())
        val exported = get<IExportRepository>().exportMobile(criteria).done()
        assertEquals(exported.message, Status.SUCCESS, exported.status)
        // The response data names the file, which ends with the patient's id.
        assertTrue(exported.response!!.data.endsWith("export-$patientId.csv"))
    }
}

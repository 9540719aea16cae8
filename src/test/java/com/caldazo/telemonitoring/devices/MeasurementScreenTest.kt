package com.caldazo.telemonitoring.devices

import android.os.Handler
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.utils.ble.PulseOximeterMeasurement_TD8255
import com.caldazo.telemonitoring.ui.dialogs.bloodpressure.BloodPressureRecordDialog
import com.caldazo.telemonitoring.ui.dialogs.bloodsugar.BloodSugarRecordDialog
import com.caldazo.telemonitoring.ui.dialogs.oxygensaturation.OxygenSaturationRecordDialog
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Readings a saved device sends while the app runs: parsed, de-duplicated, shown, saved and uploaded. */
class MeasurementScreenTest : BluetoothScreenTest() {
    /**
     * A moment whole hours back from now, with seconds and milliseconds set to zero, so the
     * encoded time stamp and the calendar agree exactly.
     */
    private fun hoursAgo(hours: Int): Calendar = Calendar.getInstance().apply {
        add(Calendar.HOUR_OF_DAY, -hours); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }

    /**
     * Two bytes, low byte first: le16(300) gives [44, 1], since 300 = 1 × 256 + 44.
     */
    private fun le16(v: Int) = listOf(v and 0xFF, (v shr 8) and 0xFF)

    /**
     * Seven bytes: the year through le16, then the month plus one because Calendar months start at
     * zero, then day, hour, minute and second.
     */
    private fun time(c: Calendar) = le16(c.get(Calendar.YEAR)) + listOf(c.get(Calendar.MONTH) + 1,
        c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND))

    /** 0x2A35 in mmHg with time stamp and pulse. */
    private fun bp(sys: Int, dia: Int, pulse: Int, at: Calendar) =
        (listOf(0x06) + le16(sys) + le16(dia) + le16((sys + 2 * dia) / 3) + time(at) + le16(pulse)).map { it.toByte() }.toByteArray()

    /** The text [id] shows in the record dialog [tag] of type [T], once that dialog is there. */
    private inline fun <reified T : Fragment> recordText(tag: String, id: Int) =
        (activity.supportFragmentManager.findFragmentByTag(tag) as? T)?.view?.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun bloodPressureReadingIsShownOnceSavedAndUploaded() {
        val device = standInDevice("BP-100 Home", "AA:BB:CC:00:00:11", BP)
        val measured = hoursAgo(1)
        // bp() puts (142 + 2 × 91) / 3 = 108 in the third two-byte field.
        val reading = bp(142, 91, 76, measured)
        device.sendNotification(BP, uuid("2A35"), reading)
        device.sendNotification(BP, uuid("2A35"), reading) // sent again: shown once
        device.sendNotification(BP, uuid("2A35"), bp(120, 80, 70, hoursAgo(24 * 10))) // older than MeasureDateLimit (7 days)
        signedInAsNewUser()
        saveMyDevice(device, "001", BP)

        waitUntil { device.isConnected }
        idle(2000) // the app subscribes and the device delivers its stored readings
        device.disconnect() // the app reports what it got when the device ends the link

        waitUntil { activity.supportFragmentManager.findFragmentByTag("bpRecordDialog") != null }
        turn() // the turned screen opens the waiting reading again
        // Waits for the pulse text, since the dialog's view is rebuilt after the recreation.
        waitUntil { recordText<BloodPressureRecordDialog>("bpRecordDialog", R.id.bp_pulse_txt) == "76" }
        val dialog = activity.supportFragmentManager.findFragmentByTag("bpRecordDialog") as BloodPressureRecordDialog
        waitUntil { dialog.view != null }
        // Spaces are stripped, so only the numbers and the slash are compared.
        assertEquals("142/91", dialog.requireView().findViewById<TextView>(R.id.bp_sys_dia_txt).text.toString().replace(" ", ""))
        assertEquals("76", dialog.requireView().findViewById<TextView>(R.id.bp_pulse_txt).text.toString())
        dialog.requireView().findViewById<Button>(R.id.save_btn).performClick()

        // Both the uploaded row and the dialog's removal are awaited, as each follows the save
        // asynchronously.
        waitUntil { backend.rows("bloodpressure", patientId).isNotEmpty() }
        waitUntil { activity.supportFragmentManager.findFragmentByTag("bpRecordDialog") == null }
        // single() fails unless exactly one row exists, so neither the repeated reading nor the
        // too-old one was saved.
        val row = backend.rows("bloodpressure", patientId).single()
        assertEquals(142.0, row.get("sys").asDouble, 0.0)
        assertEquals(91.0, row.get("dia").asDouble, 0.0)
        assertEquals(76, row.get("heartRate").asInt)
        // The device address is saved as the row's device key.
        assertEquals("AA:BB:CC:00:00:11", row.get("deviceKey").asString)
        assertNull(activity.supportFragmentManager.findFragmentByTag("bpRecordDialog"))
    }

    @Test
    fun bloodSugarReadingWithItsMealContextIsShownOnceAndSaved() {
        val glucose = uuid("1808")
        val device = standInDevice("GL-200 Home", "AA:BB:CC:00:00:12", glucose)
            .addCharacteristic(glucose, uuid("2A18")).addCharacteristic(glucose, uuid("2A34")).addCharacteristic(glucose, uuid("2A52"))
        val measured = hoursAgo(2)
        // 110 mg/dL (110e-5 kg/L), sequence 1, a context follows: lunch, before the meal
        val reading = (listOf(0x11) + le16(1) + time(measured) + le16(0) + listOf(0x6E, 0xB0)).map { it.toByte() }.toByteArray()
        // The saved row's meal fields check that this context yields lunch, before the meal.
        val context = listOf(0x03, 1, 0, 2, 0, 0, 1).map { it.toByte() }.toByteArray()
        // the device answers "report all records" on its record access control point
        device.setWriteListener { _, characteristic, data ->
            if (characteristic.toString().equals(uuid("2A52"), true) && data.contentEquals(byteArrayOf(1, 1))) {
                // The reading and its context go out only in answer to the app's request; they
                // never arrive unasked.
                device.sendNotification(glucose, uuid("2A18"), reading)
                device.sendNotification(glucose, uuid("2A34"), context)
            }
        }
        signedInAsNewUser()
        saveMyDevice(device, "003", glucose)

        waitUntil { device.isConnected }
        idle(2000)
        device.disconnect()

        // Waits for the dialog's view, not just the fragment, before recreating.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("bsRecordDialog")?.view != null }
        turn()
        waitUntil { recordText<BloodSugarRecordDialog>("bsRecordDialog", R.id.bs_sugar_txt) == "110" }
        val dialog = activity.supportFragmentManager.findFragmentByTag("bsRecordDialog") as BloodSugarRecordDialog
        assertEquals("110", dialog.requireView().findViewById<TextView>(R.id.bs_sugar_txt).text.toString())
        dialog.requireView().findViewById<Button>(R.id.save_btn).performClick()

        waitUntil { backend.rows("bloodsugar", patientId).isNotEmpty() }
        waitUntil { activity.supportFragmentManager.findFragmentByTag("bsRecordDialog") == null }
        // There is exactly one row again, and its meal fields come from the context notification.
        val row = backend.rows("bloodsugar", patientId).single()
        assertEquals(110.0, row.get("bloodSugar").asDouble, 0.0)
        assertEquals("BeforeMeal", row.get("measureType").asString)
        assertEquals("Lunch", row.get("measureMeal").asString)
        assertEquals("AA:BB:CC:00:00:12", row.get("deviceKey").asString)
    }

    @Test
    fun pulseOximeterReadingFromItsCommandExchangeIsShownAndSaved() {
        val custom = "00001523-1212-EFDE-1523-785FEABCD123"
        val frames = "00001524-1212-EFDE-1523-785FEABCD123"
        // Besides DIS, the device carries one custom characteristic; commands are written to it
        // and answers are notified on it.
        val device = standInDevice("TD8255", "AA:BB:CC:00:00:13", DIS).addCharacteristic(custom, frames)
        val measured = hoursAgo(3)
        // The time stamp comes from the app's own encoder, so the answer is in the form its parser
        // reads. Only the first four bytes are sent.
        val stamp = PulseOximeterMeasurement_TD8255.dateToByte(measured.time)
        // the oximeter answers each command frame on the same characteristic; "turn off" ends the link
        device.setWriteListener { _, _, data ->
            val answer = when (data[1].toInt()) {
                // Each answer starts with 0x51 and echoes the command byte, read from index 1 of
                // the written frame.
                0x33 -> byteArrayOf(0x51, 0x33, 0, 0, 0, 0, 0, 0)
                0x25 -> byteArrayOf(0x51, 0x25, stamp[0], stamp[1], stamp[2], stamp[3], 0, 0)
                0x26 -> byteArrayOf(0x51, 0x26, 0x61, 0x00, 0, 72, 0, 0) // SpO2 97 %, pulse 72
                0x52 -> byteArrayOf(0x51, 0x52, 0, 0, 0, 0, 0, 0)
                else -> null
            }
            // Any other command gets no answer. The disconnect is posted to the main looper, so it
            // runs after the write callback returns.
            if (answer != null) device.sendNotification(custom, frames, answer)
            else Handler(Looper.getMainLooper()).post { device.disconnect() }
        }
        signedInAsNewUser()
        saveMyDevice(device, "005", DIS)

        waitUntil { activity.supportFragmentManager.findFragmentByTag("osRecordDialog")?.view != null }
        turn()
        waitUntil { recordText<OxygenSaturationRecordDialog>("osRecordDialog", R.id.os_oxygen_txt) == "97" }
        val dialog = activity.supportFragmentManager.findFragmentByTag("osRecordDialog") as OxygenSaturationRecordDialog
        assertEquals("97", dialog.requireView().findViewById<TextView>(R.id.os_oxygen_txt).text.toString())
        assertEquals("72", dialog.requireView().findViewById<TextView>(R.id.os_pulse_txt).text.toString())
        dialog.requireView().findViewById<Button>(R.id.save_btn).performClick()

        // Only the upload is awaited here, and the saved row must be the only one.
        waitUntil { backend.rows("oxygensaturation", patientId).isNotEmpty() }
        val row = backend.rows("oxygensaturation", patientId).single()
        assertEquals(97.0, row.get("oxygenPercentage").asDouble, 0.0)
        assertEquals(72, row.get("heartRate").asInt)
        assertEquals("AA:BB:CC:00:00:13", row.get("deviceKey").asString)
    }
}

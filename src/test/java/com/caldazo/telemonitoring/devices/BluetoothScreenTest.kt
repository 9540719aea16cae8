package com.caldazo.telemonitoring.devices

import android.Manifest
import android.app.ActivityManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.location.LocationManager
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.ScreenTest
import com.caldazo.telemonitoring.backend.SEED_PIN
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.preferences.UserPreference
import com.caldazo.telemonitoring.models.MyDevice
import com.caldazo.telemonitoring.repositories.IDeviceRepository
import com.clj.fastble.StandInBleDevice
import java.util.Date
import org.junit.Before
import org.koin.core.context.KoinContextHandler
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Screen tests with Bluetooth: the phone's state the app checks, stand-in devices, users of the test's own. */
abstract class BluetoothScreenTest : ScreenTest() {
    val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read from Koin on every access, so it follows whichever user is signed in at that moment.
     */
    val patientId get() = KoinContextHandler.get().get<UserPreference>().patientId

    /** Bluetooth on, location permission granted, GPS on, the app in the foreground. */
    @Before
    fun bluetoothReady() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Lists the app as the only running process, at foreground importance.
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setProcesses(listOf(
            ActivityManager.RunningAppProcessInfo(app.packageName, 1, arrayOf(app.packageName)).apply {
                importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            }))
    }

    /** Signed in as a user of the test's own (the backend lives as long as the class), with active services and no devices; terms accepted. */
    fun signedInAsNewUser() {
        // The counter lives in the companion object, so each call in the process gets a new
        // number: the first call gives 0900000001.
        val phone = "09%08d".format(++users)
        val patient = backend.mainPatientId(backend.addUser("TH", phone, SEED_PIN, "Test", "User$users"))
        // 24L makes the product a Long: 180 days is 15552000000 ms, past Int's range.
        listOf("001", "003", "005", "007").forEach { backend.addService(patient, it, Date(System.currentTimeMillis() + 180 * 24L * 3600 * 1000)) }
        signedIn(phone)
        // a new user accepts the terms first
        val fm = activity.supportFragmentManager
        // The wait is for the dialog's view, not just the fragment, since the accept button is
        // looked up in it. The test then waits until the fragment is removed before going on.
        waitUntil { fm.findFragmentByTag("termCondition")?.view != null }
        fm.findFragmentByTag("termCondition")!!.requireView().findViewById<android.view.View>(R.id.accept_btn).performClick()
        waitUntil { fm.findFragmentByTag("termCondition") == null }
    }

    /** Runs the main looper through [millis] of time. */
    fun idle(millis: Long) = repeat((millis / 100).toInt()) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }

    fun standInDevice(name: String, mac: String, service: String) =
        StandInBleDevice(name, mac, service).also { StandInBleDevice.register(it) }

    /** The device saved as my device, as the connect screen does; the app then hands it to its service. */
    fun saveMyDevice(device: StandInBleDevice, type: String, service: String) {
        // Blocks until the repository's result leaves LOADING, whether it ends in success or in
        // error.
        KoinContextHandler.get().get<IDeviceRepository>().saveMyDevice(MyDevice(patientId = patientId, lastUsedDate = null,
            deviceTypeCode = type, serviceUUID = service, modelName = "BP-100", macAddress = device.mac, serialNumber = "SN1",
            deviceName = "Blood pressure monitor", bluetoothDeviceName = device.name, brandName = "Caldazo", languageCode = "EN",
            deviceImage = "")).await { it.status != ResultData.Status.LOADING }
    }

    companion object {
        private var users = 0
        /**
         * Expands a 16-bit Bluetooth SIG number into the Bluetooth base UUID; 1810 is the Blood
         * Pressure service and 180A is Device Information.
         */
        fun uuid(short: String) = "0000$short-0000-1000-8000-00805F9B34FB"
        val BP = uuid("1810")
        val DIS = uuid("180A")
    }
}

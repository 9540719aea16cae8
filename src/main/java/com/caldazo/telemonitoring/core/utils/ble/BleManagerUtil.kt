/*
 * Wraps Android Bluetooth LE setup and FastBle callbacks for the telemonitoring app.
 * checkPermissions runs its checks in a fixed order: location permission, then Bluetooth on, then
 * GPS. The first check that fails starts a prompt and returns false, so callers check again after
 * the activity's result handlers run. The UUID helpers turn short assigned numbers such as
 * "0x1808" into full UUID strings, which the service and characteristic lookups match against the
 * GATT that BleManager holds for an already connected device. The await functions wrap one FastBle
 * callback each in a coroutine that resumes once with the first result and then cancels.
 */
package com.caldazo.telemonitoring.core.utils.ble

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleIndicateCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseActivity
import com.caldazo.telemonitoring.models.base.IDevice
import com.caldazo.telemonitoring.ui.MainActivity
import com.caldazo.telemonitoring.utils.RequestCode
import java.lang.reflect.Method
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Being a singleton, the handler and pending runnable below are shared by every activity that
 * calls checkPermissions.
 */
object BleManagerUtil {

    interface OnBleManagerUtilListerner {
        fun onResult(data: Boolean)
    }

    /**
     * A no-argument Handler binds to the Looper of the thread that first initializes this object,
     * and the delayed Bluetooth runnable runs there.
     */
    private var mHandlerEnabledBluetooth: Handler? = Handler()
    /**
     * Keeps the pending delayed runnable so that a second acceptance can remove the earlier one
     * before posting a new one.
     */
    private var mRunnableEnabledBluetooth: Runnable? = null

    /**
     * Standard Bluetooth base UUID; getStandardUUID overwrites the trailing characters of its
     * first group with an assigned number.
     */
    private const val BASE_UUID = "00000000-0000-1000-8000-00805F9B34FB"

    /**
     * Short assigned numbers are kept as "0x" strings and must go through getStandardUUID before
     * they can be compared with GATT UUIDs.
     */
    const val CurrentTimeService = "0x1805"
    const val CurrentTime = "0x2A2B"

    class DeviceFlag {
        var foceCancelConnect = false
    }

    const val Device_Information = "0x180A"

    const val Manufacturer_Name_String = "0x2A29"
    const val Model_Number_String = "0x2A24"
    const val Serial_Number_String = "0x2A25"
    const val System_ID = "0x2A23"

    const val Glucose = "0x1808"
    const val Glucose_Measurement = "0x2A18"
    const val Glucose_Measurement_Context = "0x2A34"
    const val Record_Access_Control_Point = "0x2A52"

    const val Blood_Pressure = "0x1810"
    const val Blood_Pressure_Measurement = "0x2A35"

    /**
     * Custom base for the TD_8255 entries, which go through getUUID; for example
     * getUUID(TD_8255_BASE_UUID, "0x1523") gives "00001523-1212-EFDE-1523-785FEABCD123".
     */
    const val TD_8255_BASE_UUID = "00000000-1212-EFDE-1523-785FEABCD123"
    /**
     * Same value as Device_Information.
     */
    const val TD_8255_Pulse_Oximeter = "0x180A"
    const val TD_8255_Custom_Service = "0x1523"
    const val TD_8255_Custom_Characteristic = "0x1524"

    /**
     * Returns true only when the location permission is granted, Bluetooth is on (or
     * checkBluetoothEnabled is false) and GPS is on. Because the branches are else-if, each call
     * raises at most one prompt, so a caller must call again after that prompt is resolved to
     * reach the later checks.
     */
    fun checkPermissions(activity: Activity, checkBluetoothEnabled: Boolean = true): Boolean {
        var checked = true
        if (!isPermissionGranted(activity)) {
            grantedPermissions(activity)
            checked = false
        } else if (!isBluetoothEnabled() && checkBluetoothEnabled) {
            if (activity is MainActivity) {
                activity.showNotEnabledBluetooth { accept ->
                    if (accept) {
                        // Clearing the earlier runnable stops a repeated acceptance within the
                        // delay from delivering the result twice.
                        if (mRunnableEnabledBluetooth != null) {
                            mHandlerEnabledBluetooth?.removeCallbacks(mRunnableEnabledBluetooth)
                            mRunnableEnabledBluetooth = null
                        }
                        mRunnableEnabledBluetooth = Runnable {
                            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                            if (activity is BaseActivity) {
                                // Passes REQUEST_CODE_OPEN_BLUETOOTH_BLE with RESULT_OK straight
                                // into the activity's own result handler after a one-second delay,
                                // the code enabledBluetoothDialog uses with startActivityForResult.
                                activity.activityResult(
                                    requestCode = RequestCode.REQUEST_CODE_OPEN_BLUETOOTH_BLE,
                                    resultCode = Activity.RESULT_OK,
                                    intent = enableBtIntent
                                )
                            }
                        }
                        mHandlerEnabledBluetooth!!.postDelayed(mRunnableEnabledBluetooth, 1000)
                    }
                }
            }
            // False even when the user accepts, because the Bluetooth result arrives later through
            // the delayed runnable.
            checked = false
        } else if (!isGPSEnabled(activity)) {
            enabledGPS(activity)
            checked = false
        }
        return checked
    }

    /**
     * A device without a Bluetooth adapter counts as disabled.
     */
    fun isBluetoothEnabled(): Boolean {
        return BluetoothAdapter.getDefaultAdapter()?.isEnabled ?: false
    }

    /**
     * The dialog cannot be dismissed by tapping outside it; OK starts the system enable request,
     * and its outcome comes back to the activity under REQUEST_CODE_OPEN_BLUETOOTH_BLE.
     */
    fun enabledBluetoothDialog(activity: Activity) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.app_warning)
            .setMessage(R.string.app_require_bluetooth)
            .setNegativeButton(R.string.app_cancel) { _: DialogInterface, _: Int -> }
            .setPositiveButton(R.string.app_ok) { _: DialogInterface, _: Int ->
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                ActivityCompat.startActivityForResult(
                    activity,
                    enableBtIntent,
                    RequestCode.REQUEST_CODE_OPEN_BLUETOOTH_BLE,
                    Bundle()
                )
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Asks the adapter to turn on directly, with no user dialog; returns false when there is no
     * adapter.
     */
    fun enabledBluetooth(): Boolean {
        return BluetoothAdapter.getDefaultAdapter()?.enable() ?: false
    }

    /**
     * Only ACCESS_FINE_LOCATION is checked; checkPermissions treats it as the sole permission
     * needed before scanning.
     */
    fun isPermissionGranted(activity: Activity): Boolean {
        return (ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Uses Dexter for a single permission. A grant is forwarded to the activity's permission
     * handler, and a permanent denial offers the app settings screen.
     */
    fun grantedPermissions(activity: Activity) {
        Dexter.withActivity(activity)
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    response?.let {
                        if (activity is BaseActivity) {
                            // REQUEST_CODE_PERMISSION_LOCATION_BLE is reported to the activity's
                            // permission handler as granted so the same path runs as for a system
                            // permission result.
                            activity.requestPermissionsResult(
                                requestCode = RequestCode.REQUEST_CODE_PERMISSION_LOCATION_BLE,
                                permissions = arrayOf(it.permissionName),
                                grantResults = intArrayOf(PackageManager.PERMISSION_GRANTED)
                            )
                        }
                    }
                }

                // A denial that is not permanent shows nothing, so the next checkPermissions call
                // asks again.
                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    response?.let {
                        if (it.isPermanentlyDenied) {
                            AlertDialog.Builder(activity)
                                .setTitle(R.string.app_warning)
                                .setMessage(R.string.app_require_permission_location)
                                .setNegativeButton(R.string.app_cancel) { _: DialogInterface, _: Int -> }
                                .setPositiveButton(R.string.app_setting) { _: DialogInterface, _: Int ->
                                    val intent =
                                        Intent(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.parse("package:${activity.packageName}")
                                        )
                                    // Opens this app's details settings screen so the user can
                                    // grant location there; the new-task flag starts it outside
                                    // the current activity's task.
                                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    activity.startActivity(intent)
                                }
                                .setCancelable(false)
                                .show()
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    // Continuing at once lets the system permission dialog appear with no custom
                    // rationale step.
                    token?.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * Only the GPS provider counts, so network-only location reads as off; a missing
     * LocationManager also gives false.
     */
    fun isGPSEnabled(activity: Activity): Boolean {
        return (activity.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.run {
            this.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } ?: false
    }

    /**
     * The settings screen does not report whether GPS was turned on, so isGPSEnabled has to be
     * called again after it returns.
     */
    fun enabledGPS(activity: Activity) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.app_warning)
            .setMessage(R.string.app_require_gps)
            .setNegativeButton(R.string.app_cancel) { _: DialogInterface, _: Int -> }
            .setPositiveButton(R.string.app_ok) { _: DialogInterface, _: Int ->
                val enableGPSIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // REQUEST_CODE_OPEN_GPS_BLE marks the return from location settings.
                ActivityCompat.startActivityForResult(
                    activity,
                    enableGPSIntent,
                    RequestCode.REQUEST_CODE_OPEN_GPS_BLE,
                    Bundle()
                )
            }
            .setCancelable(false)
            .show()
    }

    // Builds a full UUID by putting the assigned number into the first group of the base UUID
    fun getStandardUUID(assignedNumber: String): String {
        // Worked example: "0x1808" becomes "1808"; the first group "00000000" keeps its first 4
        // characters, "0000", and appends "1808", giving "00001808-0000-1000-8000-00805F9B34FB". A
        // number longer than eight characters makes substring throw.
        val cleanAssignedNumber = assignedNumber.replace("0x", "")
        val uuidSplit = BASE_UUID.split("-").toMutableList()
        val uuidSplit0 =
            uuidSplit.first().substring(0, cleanAssignedNumber.length)
                .plus(cleanAssignedNumber)
        uuidSplit.removeAt(0)
        uuidSplit.add(0, uuidSplit0)
        val originalUUID = uuidSplit.joinToString(separator = "-")
        return originalUUID
    }

    /**
     * Same group-rewriting steps as getStandardUUID, but with a base UUID supplied by the caller.
     */
    fun getUUID(base_uuid: String, assignedNumber: String): String {
        val cleanAssignedNumber = assignedNumber.replace("0x", "")
        val uuidSplit = base_uuid.split("-").toMutableList()
        val uuidSplit0 =
            uuidSplit.first().substring(0, cleanAssignedNumber.length)
                .plus(cleanAssignedNumber)
        uuidSplit.removeAt(0)
        uuidSplit.add(0, uuidSplit0)
        val originalUUID = uuidSplit.joinToString(separator = "-")
        return originalUUID
    }

    /**
     * Builds a BleDevice straight from a MAC address without scanning, filling the remaining
     * constructor fields with zeros and null. An invalid MAC or a missing adapter throws inside
     * the try, and the function returns null.
     */
    fun createBleDevice(mac: String): BleDevice? {
        try {
            val bluetoothDevice = BleManager.getInstance().bluetoothAdapter.getRemoteDevice(mac)
            return BleDevice(bluetoothDevice, 0, null, 0)
        } catch (throwable: Exception) {
        }
        return null
    }

    fun startPairingDevice(mac: String): Boolean {
        val bleDevice = createBleDevice(mac)
        if (bleDevice != null) {
            // A true result only means bonding has started; the bond completes asynchronously.
            return bleDevice.device.createBond()
        }
        return false
    }

    /**
     * removeBond is reached by reflection, and the result counts as success only when the call
     * returns Boolean true.
     */
    fun unPairingDevice(mac: String): Boolean {
        val bleDevice = createBleDevice(mac)
        if (bleDevice != null) {
            // removeBond is not public API, so it is called by reflection
            val m: Method? = bleDevice.device.javaClass.getMethod("removeBond")
            val result = m?.invoke(bleDevice.device)
            return (result == true)
        }
        return false
    }

    /**
     * Finds the GATT through BleManager, so it only returns a service for a device that is
     * connected and has discovered its services; otherwise it returns null.
     */
    fun getDeviceService(mac: String, service_uuid: String): BluetoothGattService? {
        val bleDevice = createBleDevice(mac)
        if (bleDevice != null) {
            val bluetoothGatt = BleManager.getInstance().getBluetoothGatt(bleDevice)
            bluetoothGatt?.services?.forEach {
                // Compared ignoring case because UUID.toString gives lowercase while the constants
                // here are uppercase.
                if (it.uuid.toString().equals(service_uuid, ignoreCase = true)) {
                    return it
                }
            }
        }
        return null
    }

    fun getDeviceService(
        device: BleDevice,
        service_uuid: String
    ): BluetoothGattService? {
        val bluetoothGatt = BleManager.getInstance().getBluetoothGatt(device)
        bluetoothGatt?.services?.forEach {
            if (it.uuid.toString().equals(service_uuid, ignoreCase = true)) {
                return it
            }
        }
        return null
    }

    /**
     * characteristic_uuid must be a full UUID string. It is parsed only when the service is found,
     * and a malformed value then makes fromString throw.
     */
    fun getDeviceCharacteristic(
        mac: String,
        service_uuid: String,
        characteristic_uuid: String
    ): BluetoothGattCharacteristic? {
        val service = getDeviceService(
            mac = mac,
            service_uuid = service_uuid
        )
        return service?.getCharacteristic(java.util.UUID.fromString(characteristic_uuid))
    }

    fun getDeviceCharacteristic(
        device: BleDevice,
        service_uuid: String,
        characteristic_uuid: String
    ): BluetoothGattCharacteristic? {
        val service = getDeviceService(
            device = device,
            service_uuid = service_uuid
        )
        return service?.getCharacteristic(java.util.UUID.fromString(characteristic_uuid))
    }

    /**
     * Only the MAC and the advertised name are copied. Every other field is left blank, and
     * isPairing stays null for callers to fill in.
     */
    fun mapIDevice(data: BleDevice?): IDevice? {
        if (data == null) {
            return null
        }
        return object : IDevice {
            override var deviceTypeCode: String = ""
            override var serviceUUID: String = ""
            override var modelName: String? = ""
            override var macAddress: String? = data.mac ?: ""
            override var serialNumber: String? = ""
            override var deviceName: String? = ""
            override var bluetoothDeviceName: String? = data.name ?: ""
            override var brandName: String? = ""
            override var languageCode: String = ""
            override var deviceImage: String = ""
            override var isPairing: Boolean? = null
        }
    }

    /**
     * block must start a scan using the given callback. The coroutine resumes once, in
     * onScanFinished, with every device found, and a null list becomes empty. This coroutine
     * cannot be cancelled, and a second onScanFinished would try to resume it again.
     */
    suspend fun awaitBleScanCallback(block: (BleScanCallback) -> Unit) =
        suspendCoroutine<List<IDevice>> { cont ->
            block(object : BleScanCallback() {
                override fun onScanStarted(success: Boolean) {
                }

                override fun onScanning(bleDevice: BleDevice?) {
                }

                override fun onScanFinished(bleDevices: List<BleDevice>?) {
                    cont.resume(bleDevices?.map { mapIDevice(it)!! } ?: listOf())
                }
            })
        }

    /**
     * block must start a connection with the given callback. The coroutine resumes with the mapped
     * device on success or null on failure. The callback is then detached from BleManager for that
     * device, and cancel has no effect because the coroutine has already resumed.
     */
    suspend fun awaitBleConnectCallback(block: (BleGattCallback) -> Unit) =
        suspendCancellableCoroutine<IDevice?> { cont ->
            block(object : BleGattCallback() {
                override fun onStartConnect() {
                }

                override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {
                    // The isActive guard stops a late callback from resuming a completed
                    // continuation, which would throw.
                    if (cont.isActive) cont.resume(null)
                    BleManager.getInstance().removeConnectGattCallback(bleDevice)
                    cont.cancel()
                }

                override fun onConnectSuccess(
                    bleDevice: BleDevice?,
                    gatt: BluetoothGatt?,
                    status: Int
                ) {
                    if (cont.isActive) cont.resume(mapIDevice(bleDevice))
                    BleManager.getInstance().removeConnectGattCallback(bleDevice)
                    cont.cancel()
                }

                override fun onDisConnected(
                    isActiveDisConnected: Boolean,
                    device: BleDevice?,
                    gatt: BluetoothGatt?,
                    status: Int
                ) {
                    // A disconnect before any success or failure cancels the waiting coroutine, so
                    // the caller gets a CancellationException rather than null.
                    BleManager.getInstance().removeConnectGattCallback(device)
                    cont.cancel()
                }
            })
        }

    /**
     * The bytes read are turned into a String with the platform default charset; a null payload or
     * a failed read gives null.
     */
    suspend fun awaitBleReadCallback(block: (BleReadCallback) -> Unit) =
        suspendCancellableCoroutine<String?> { cont ->
            block(object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray?) {
                    if (cont.isActive) {
                        data?.let { cont.resume(String(it)) } ?: cont.resume(null)
                    }
                    cont.cancel()
                }

                override fun onReadFailure(exception: BleException?) {
                    if (cont.isActive) cont.resume(null)
                    cont.cancel()
                }
            })
        }

    /**
     * Resumes with the first changed value only; onIndicateSuccess just means the subscription is
     * active. A failure cancels the waiting coroutine, and later changes find it already
     * completed.
     */
    suspend fun awaitBleIndicateCallback(block: (BleIndicateCallback) -> Unit) =
        suspendCancellableCoroutine<String?> { cont ->
            block(object : BleIndicateCallback() {
                override fun onIndicateSuccess() {
                }

                override fun onIndicateFailure(exception: BleException?) {
                    cont.cancel()
                }

                override fun onCharacteristicChanged(data: ByteArray?) {
                    if (cont.isActive) {
                        data?.let { cont.resume(String(it)) } ?: cont.resume(null)
                    }
                    cont.cancel()
                }
            })
        }

    /**
     * Resumes true on the first onWriteSuccess call, whatever its current and total values are,
     * and false on a failure.
     */
    suspend fun awaitBleWriteCallback(block: (BleWriteCallback) -> Unit) =
        suspendCancellableCoroutine<Boolean> { cont ->
            block(object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    if (cont.isActive) cont.resume(true)
                    cont.cancel()
                }

                override fun onWriteFailure(exception: BleException?) {
                    if (cont.isActive) cont.resume(false)
                    cont.cancel()
                }
            })
        }

}

package com.caldazo.telemonitoring.devices

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.telemonitoring.MainGraphDirections
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.room.AppDatabase
import com.caldazo.telemonitoring.ui.devices.ConnectDeviceFragment
import com.caldazo.telemonitoring.ui.devices.DetectDeviceFragment
import com.caldazo.telemonitoring.ui.devices.DeviceDetailFragment
import com.caldazo.telemonitoring.ui.devices.DeviceFragment
import com.caldazo.telemonitoring.ui.devices.DeviceFragmentDirections
import com.caldazo.telemonitoring.ui.devices.DeviceViewModel
import com.caldazo.telemonitoring.ui.devices.MyDeviceFragment
import com.caldazo.telemonitoring.ui.devices.SupportDeviceFragment
import com.caldazo.telemonitoring.ui.home.HomeFragment
import com.caldazo.telemonitoring.utils.DevicePageTap
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.KoinContextHandler
import org.robolectric.Shadows.shadowOf

/** The device screens: supported devices, detect, connect, pair and save; my device renamed and unpaired; the Bluetooth and no-device prompts. */
class DeviceScreenTest : BluetoothScreenTest() {
    /**
     * These are Device Information characteristics: dis("A24") is 2A24, the model number string;
     * A25 is the serial number and A29 the manufacturer name.
     */
    private fun dis(c: String) = uuid("2$c")

    /**
     * Each monitor answers those reads with model BP-100, a serial of SN- plus its MAC, and a
     * fixed maker name; the save test finds the first two in the backend row.
     */
    private fun bpDevice(name: String, mac: String) = standInDevice(name, mac, BP)
        .setReadValue(DIS, dis("A24"), "BP-100".toByteArray())
        .setReadValue(DIS, dis("A25"), "SN-$mac".toByteArray())
        .setReadValue(DIS, dis("A29"), "Caldazo".toByteArray())

    /**
     * Resolved against the activity, not a fragment, on every access.
     */
    private val vm get() = activity.getViewModel<DeviceViewModel>()

    /** The detected devices the list shows. */
    private fun detected() = vm.getDetectDeviceListTemp()!!.map { it.macAddress }

    private fun RecyclerView.tap(position: Int) {
        // A row's holder exists only after the list has laid it out, so the click waits for it.
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun pageOf(type: Class<*>): androidx.fragment.app.Fragment {
        val pages = (currentFragment as DeviceFragment).childFragmentManager
        // The hub's pages live in its child fragment manager. A page counts only once its view
        // exists, since callers look up views in it.
        waitUntil { pages.fragments.any { type.isInstance(it) && it.view != null } }
        return pages.fragments.first { type.isInstance(it) }
    }

    @Test
    fun detectConnectPairAndSaveAsMyDevice() {
        signedInAsNewUser()
        val pid = patientId
        bpDevice("BP-100 Home", "AA:BB:CC:00:00:01")
        bpDevice("BLP Spare", "AA:BB:CC:00:00:02")
        bpDevice("Scale", "AA:BB:CC:00:00:03") // its name meets none of the criteria

        navController.navigate(MainGraphDirections.acToDeviceFragment(DevicePageTap.SupportDevice))
        waitUntil { currentFragment is DeviceFragment }
        val support = pageOf(SupportDeviceFragment::class.java).requireView().findViewById<RecyclerView>(R.id.data_rev)
        // The supported list has three entries. Position 0, the blood pressure monitor, opens
        // detection for that type.
        waitUntil { support.adapter!!.itemCount == 3 }
        support.tap(0) // blood pressure monitor

        waitUntil { currentFragment is DetectDeviceFragment }
        val found = currentFragment!!.requireView().findViewById<RecyclerView>(R.id.data_rev)
        waitUntil { found.adapter!!.itemCount > 0 }
        assertEquals(listOf("AA:BB:CC:00:00:01", "AA:BB:CC:00:00:02"), detected())
        // a detected row shows its MAC address, not the serial number it has no value for (the adapter hides each as a group)
        waitUntil { found.findViewHolderForAdapterPosition(0)?.itemView?.isShown == true }
        val row = found.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf(true, false), listOf(R.id.mac_address_txt, R.id.serial_number_txt).map { row.findViewById<View>(it).isShown })
        // the phone pairs with the device when asked
        val phoneBond = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:00:00:01")
        // setCreatedBond(true) makes createBond succeed on the shadowed device, so pairing is not
        // refused before the bond broadcasts below.
        shadowOf(phoneBond).setCreatedBond(true)
        found.tap(0)

        waitUntil { currentFragment is ConnectDeviceFragment }
        waitUntil { vm.isConnectSuccess }
        // BP-100 is a model that pairs: the system reports the old bond removed, then the new one
        assertTrue(vm.isConnectAndUnpair)
        listOf(BluetoothDevice.BOND_NONE, BluetoothDevice.BOND_BONDED).forEach {
            activity.sendBroadcast(Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_BOND_STATE, it))
            idle(100)
        }
        waitUntil { currentFragment is DeviceFragment }
        // The save reaches the backend asynchronously, so the test waits for a row before single()
        // insists on exactly one.
        waitUntil { backend.rows("mydevice", pid).isNotEmpty() }
        val saved = backend.rows("mydevice", pid).single()
        assertEquals("AA:BB:CC:00:00:01", saved.get("macAddress").asString)
        assertEquals("BP-100", saved.get("modelName").asString)
        assertEquals("SN-AA:BB:CC:00:00:01", saved.get("serialNumber").asString)
        assertEquals("001", saved.get("deviceTypeCode").asString)

        // detecting again leaves out the device already saved
        navController.navigate(DeviceFragmentDirections.acDeviceToDetectDevice("001"))
        waitUntil { currentFragment is DetectDeviceFragment }
        val again = currentFragment!!.requireView().findViewById<RecyclerView>(R.id.data_rev)
        waitUntil { again.adapter!!.itemCount > 0 }
        assertEquals(listOf("AA:BB:CC:00:00:02"), detected())

        // Back to the hub, and Back again leaves it for home, which opened it: no second connect or save
        activity.onBackPressed()
        waitUntil { currentFragment is DeviceFragment }
        activity.onBackPressed()
        waitUntil { currentFragment is HomeFragment }
        // Two seconds of idle give any stray connect or save time to land before both the backend
        // and the Room table are counted.
        idle(2000)
        assertEquals(1, backend.rows("mydevice", pid).size)
        assertEquals(1, KoinContextHandler.get().get<AppDatabase>().myDeviceDao.findAllLiveData(pid).await().size)
    }

    @Test
    fun myDeviceIsRenamedWithANameAndUnpairedAfterConfirm() {
        signedInAsNewUser()
        saveMyDevice(bpDevice("BP-100 Home", "AA:BB:CC:00:00:21"), "001", BP)
        navController.navigate(MainGraphDirections.acToDeviceFragment(DevicePageTap.MyDevice))
        waitUntil { currentFragment is DeviceFragment }
        val mine = pageOf(MyDeviceFragment::class.java).requireView().findViewById<RecyclerView>(R.id.data_rev)
        waitUntil { mine.adapter!!.itemCount == 1 }
        mine.tap(0)

        waitUntil { currentFragment is DeviceDetailFragment }
        var detail = currentFragment!!
        val name = detail.requireView().findViewById<View>(R.id.device_name_edt)
        name.findViewById<EditText>(R.id.main_edt).setText("")
        detail.requireView().findViewById<View>(R.id.save_btn).performClick()
        // An empty name is rejected on the field's layout and nothing is sent, so the backend
        // still holds the name saved at setup.
        waitUntil { name.findViewById<TextInputLayout>(R.id.edt_layout).error != null }
        assertEquals("Blood pressure monitor", backend.rows("mydevice", patientId).single().get("deviceName").asString)

        name.findViewById<EditText>(R.id.main_edt).setText("Living room")
        idle(1000) // a person's next tap
        detail.requireView().findViewById<View>(R.id.save_btn).performClick()
        waitUntil { detail.childFragmentManager.findFragmentByTag("confirmDialog")?.view != null }
        // The rename is already on the backend by the time the confirm dialog's view appears; yes
        // then returns to the hub.
        assertEquals("Living room", backend.rows("mydevice", patientId).single().get("deviceName").asString)
        (detail.childFragmentManager.findFragmentByTag("confirmDialog") as DialogFragment).requireView().findViewById<View>(R.id.yes_btn).performClick()
        waitUntil { currentFragment is DeviceFragment }

        val list = pageOf(MyDeviceFragment::class.java).requireView().findViewById<RecyclerView>(R.id.data_rev)
        waitUntil { list.adapter!!.itemCount == 1 }
        list.tap(0)
        waitUntil { currentFragment is DeviceDetailFragment }
        detail = currentFragment!!
        detail.requireView().findViewById<View>(R.id.unpair_btn).performClick()
        waitUntil { detail.childFragmentManager.findFragmentByTag("confirmDialog")?.view != null }
        // Unpairing deletes the row only after yes; the test then waits for the backend row to go
        // and for the hub to return.
        assertEquals(1, backend.rows("mydevice", patientId).size) // kept until confirmed
        (detail.childFragmentManager.findFragmentByTag("confirmDialog") as DialogFragment).requireView().findViewById<View>(R.id.yes_btn).performClick()
        waitUntil { backend.rows("mydevice", patientId).isEmpty() }
        waitUntil { currentFragment is DeviceFragment }
    }

    /** The app's prompt (a snackbar) showing [text], if any. */
    private fun prompt(text: Int): View? {
        // Searches the view tree depth-first and returns the first TextView with id message_txt
        // whose text equals the string resource, or null when none is attached under the decor
        // view.
        fun find(v: View): View? = when {
            v is TextView && v.id == R.id.message_txt && v.text.toString() == activity.getString(text) -> v
            v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        return find(activity.window.decorView)
    }

    @Test
    fun bluetoothOffPromptsAndOnStartsPollingMyDevicesOrPromptsForOne() {
        val adapter = shadowOf(BluetoothAdapter.getDefaultAdapter())
        // Bluetooth is off before sign-in, so the prompt is expected as soon as the signed-in
        // screens run.
        adapter.setEnabled(false)
        signedInAsNewUser()
        waitUntil { prompt(R.string.app_not_enabled_bluetooth) != null }

        adapter.setEnabled(true)
        // The STATE_ON broadcast goes with the shadow change, and the off prompt must then
        // disappear.
        activity.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        waitUntil { prompt(R.string.app_not_enabled_bluetooth) == null }
        // no device of mine yet: the prompt leads to the device screen
        waitUntil { prompt(R.string.app_not_found_device) != null }
        (prompt(R.string.app_not_found_device)!!.parent as View).performClick()
        // The click went to the message view's parent, the prompt's own layout, and it must open
        // the device hub.
        waitUntil { currentFragment is DeviceFragment }

        // a device of mine is polled by the service
        val device = bpDevice("BP-100 Home", "AA:BB:CC:00:00:31")
        saveMyDevice(device, "001", BP)
        waitUntil { device.isConnected }
    }
}

/*
 * Holds the device screens' state and wraps repository calls as LiveData for them. Lists the
 * screens fetch are cached in private LiveData holders through the get/set pairs, and later calls
 * look items up there. Scanning needs the support list, connecting needs the detected list and
 * editing needs the my-device list. One flag object is shared between cancelConnectDevice and the
 * repository's connect call. Edits go through a copied selection that deleteMyDevice and
 * updateMyDevice save.
 */
package com.caldazo.telemonitoring.ui.devices

import android.bluetooth.BluetoothDevice
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.caldazo.telemonitoring.core.base.BaseViewModel
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.utils.LocaleManager
import com.caldazo.telemonitoring.core.utils.ble.BleManagerUtil
import com.caldazo.telemonitoring.models.MyDevice
import com.caldazo.telemonitoring.models.SupportDevice
import com.caldazo.telemonitoring.models.base.IDevice
import com.caldazo.telemonitoring.repositories.IDeviceRepository
import com.caldazo.telemonitoring.utils.ObjectState
import java.util.UUID

class DeviceViewModel(private val context: Context, private val deviceRepo: IDeviceRepository) : BaseViewModel() {

  /**
   * Set by onStartPairingDevice to the result of the unpair attempt made before pairing.
   */
  var isConnectAndUnpair = false
  var isConnectSuccess = false
  private val supportDeviceListTemp: MutableLiveData<List<IDevice>> = MutableLiveData()
  private val detectDeviceListTemp: MutableLiveData<List<IDevice>> = MutableLiveData()
  private val myDeviceListTemp: MutableLiveData<List<IDevice>> = MutableLiveData()
  val myDeviceSelected: MutableLiveData<IDevice> = MutableLiveData()
  /**
   * Passed to the repository's connect call; cancelConnectDevice and connectDevice both write its
   * cancel field.
   */
  private val deviceFlag = BleManagerUtil.DeviceFlag()

  fun getSupportDeviceListTemp(): List<IDevice>? = supportDeviceListTemp.value

  fun setSupportDeviceListListTemp(data: List<IDevice>?) {
    supportDeviceListTemp.value = data
  }

  fun getDetectDeviceListTemp(): List<IDevice>? = detectDeviceListTemp.value

  fun setDetectDeviceListListTemp(data: List<IDevice>) {
    detectDeviceListTemp.value = data
  }

  /**
   * macAddress must match an entry in the cached my-device list, with case counted, since first
   * throws when none does. The copy becomes the selection, so changing its properties leaves the
   * list entry as it was until saved.
   */
  fun setEditMyDevice(macAddress: String?):IDevice{
    val newItem = getMyDeviceListTemp()?.first {
      it.macAddress.equals(macAddress, ignoreCase = false)
    }
    val myDevice = (newItem as MyDevice).copy()
    myDeviceSelected.value = myDevice
    return myDevice
  }

  fun getEditMyDevice():IDevice?{
    return myDeviceSelected.value
  }

  fun getMyDeviceListTemp(): List<IDevice>? = myDeviceListTemp.value

  fun setMyDeviceListTemp(data: List<IDevice>?) {
    myDeviceListTemp.value = data
  }

  fun getSupportDevice(): LiveData<ResultData<ResultsResponse<List<SupportDevice>>>> = deviceRepo.getSupportDevice(LocaleManager.getLanguage(context))

  fun scanDevice(deviceTypeCode: String): LiveData<ResultData<ResultsResponse<List<IDevice>>>> {
    // A non-null cache must hold this code, as first throws on no match. A null cache leads to an
    // empty LiveData that is never given a value here.
    val selected = getSupportDeviceListTemp()?.first { it.deviceTypeCode == deviceTypeCode }
    // For example "AB|CD" gives the filters AB and CD. An empty criteria string gives one empty
    // filter, which every name contains, so nothing is dropped.
    val filters = (selected as? SupportDevice)?.nameCriteria?.split("|")?.toTypedArray() ?: emptyArray()
    return if (selected != null) {
      deviceRepo.scanDevice(serviceUuids = arrayOf(UUID.fromString(selected.serviceUUID))).map {
        // Copies the support device's descriptive fields onto each scanned result so the scan list
        // can show them.
        if (it.response?.data != null) {
          for (item in it.response!!.data!!) {
            item.deviceTypeCode = selected.deviceTypeCode
            item.deviceName = selected.deviceName
            item.deviceImage = selected.deviceImage
            item.serviceUUID = selected.serviceUUID
            item.brandName = selected.brandName
            item.languageCode = selected.languageCode
          }
        }
        if(filters.isNotEmpty()){
          // a device without a bluetooth name is kept
          it.response?.data = it.response?.data?.filter { items ->
            filters.any { (items.bluetoothDeviceName ?: it).contains(it, ignoreCase = true) }
          }?: emptyList()
        }
        it
      }
    } else {
      MutableLiveData()
    }
  }

  fun cancelConnectDevice() {
    deviceFlag.foceCancelConnect = true
  }

  fun getFoceCancelConnect() = deviceFlag.foceCancelConnect

  /**
   * Returns false at once for a bonded device. Otherwise it unpairs first and reports true if
   * either pairing or that unpair returned true.
   */
  fun onStartPairingDevice(macAddress: String?) :Boolean {
    val device = deviceRepo.createBleDevice(macAddress.orEmpty())
    if(device?.device?.bondState == BluetoothDevice.BOND_BONDED) return false
    isConnectAndUnpair = unPairingDevice(macAddress)
    return deviceRepo.onStartPairingDevice(macAddress.orEmpty()) || isConnectAndUnpair
  }

  fun unPairingDevice(macAddress: String?) : Boolean {
    return deviceRepo.unPairingDevice(macAddress.orEmpty())
  }

  fun connectDevice(macAddress: String?): LiveData<ResultData<ResultsResponse<IDevice?>>> {
    // Reset here so a cancel set by an earlier cancelConnectDevice call is not still set when this
    // connect starts.
    deviceFlag.foceCancelConnect = false

    val selected = getDetectDeviceListTemp()?.first {
      it.macAddress.equals(macAddress, ignoreCase = false)
    }

    return if (selected != null) {
      deviceRepo.connectDevice(selected.macAddress.orEmpty(), deviceFlag).map {
        if (it.status == ResultData.Status.SUCCESS) {
          // Writes the reported fields into the cached detected-list item itself, so that list
          // shows them too. A success with no data yields a null item.
          val newItem = if (it.response?.data == null) null else
            selected.apply {
              modelName = it.response!!.data!!.modelName
              serialNumber = it.response!!.data!!.serialNumber
              brandName = it.response!!.data!!.brandName
              isPairing = it.response!!.data!!.isPairing
            }
          ResultData.success(ResultsResponse<IDevice?>(true, emptyList(), emptyList(), newItem, 0))
        } else {
          it as ResultData<ResultsResponse<IDevice?>>
        }
      }
    } else {
      // With no cached detected list, the result is an immediate success carrying a null device.
      val data = MutableLiveData<ResultData<ResultsResponse<IDevice?>>>()
      val response = ResultsResponse<IDevice?>(true, emptyList(), emptyList(), null, 0)
      data.value = ResultData.success(response)
      data
    }
  }

  fun getMyDevice(): LiveData<ResultData<ResultsResponse<List<MyDevice>>>> = deviceRepo.getMyDevice()

  /**
   * Returns null when nothing is selected or the selection is not a MyDevice. Otherwise it marks
   * the selection Deleted and saves it with useObjectState false.
   */
  fun deleteMyDevice(): LiveData<ResultData<ResultsResponse<List<MyDevice>>>>? {
    val device = getEditMyDevice() as? MyDevice
    return device?.run {
      this.objectState = ObjectState.Deleted
      saveMyDevice(this, false)
    }
  }

  fun updateMyDevice(): LiveData<ResultData<ResultsResponse<List<MyDevice>>>>? {
    val device = getEditMyDevice() as? MyDevice
    return device?.run {
      saveMyDevice(this)
    }
  }

  fun saveMyDevice(data: IDevice, useObjectState: Boolean = true): LiveData<ResultData<ResultsResponse<List<MyDevice>>>> = deviceRepo.saveMyDevice(data, useObjectState)

}

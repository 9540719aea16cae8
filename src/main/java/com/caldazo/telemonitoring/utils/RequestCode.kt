/*
 * Integer request codes for picture, video, GPS, Bluetooth and permission requests. All nine
 * values are distinct, so each result can be matched to its request.
 */
package com.caldazo.telemonitoring.utils

object RequestCode {
    const val PICK_PICTURE_FROM_GALLERY = 0x8892
    const val TAKE_PICTURE= 0x8894
    const val PICK_PICTURE_FROM_CHOOSER = 0x8893
    const val PICK_PICTURE_FROM_DOCUMENTS = 0x8891
    const val CAPTURE_VIDEO =  0x8895

    //กำหนดค่าคงที้ ต้องมีค่ามากกว่า 0
    const val REQUEST_CODE_OPEN_GPS_BLE = 1
    const val REQUEST_CODE_OPEN_BLUETOOTH_BLE  = 2
    const val REQUEST_CODE_PERMISSION_LOCATION_BLE  = 3
    const val REQUEST_CODE_PERMISSION_PICKIMAGE  = 4
}

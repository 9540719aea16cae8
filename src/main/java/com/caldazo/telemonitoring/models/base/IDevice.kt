package com.caldazo.telemonitoring.models.base

interface IDevice {
    /**
     * Nullable, so pairing may be unknown rather than true or false.
     */
    var isPairing: Boolean?
    var deviceName: String?
    var serialNumber: String?
    var macAddress: String?
    var modelName: String?
    var deviceImage: String
    var languageCode: String
    var serviceUUID: String
    var deviceTypeCode: String
    var brandName: String?
    var bluetoothDeviceName: String?
}

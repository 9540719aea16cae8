/*
 * Numbers the SupportDevice and MyDevice tabs from 0.
 */
package com.caldazo.telemonitoring.utils

enum class DevicePageTap(val value: Int) {
    SupportDevice(0),
    MyDevice(1)
}

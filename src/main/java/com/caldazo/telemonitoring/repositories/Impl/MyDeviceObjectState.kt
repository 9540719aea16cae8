/*
 * Exposes MyDevice's objectState property reference, usable as a getter function.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.models.MyDevice

val myDeviceObjectState = MyDevice::objectState

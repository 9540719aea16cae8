/*
 * Exposes SupportDevice's objectState property reference, passable wherever a getter function is
 * expected.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.models.SupportDevice

    val supportDeviceObjectState = SupportDevice::objectState

/*
 * Exposes SupportDeviceDetail's objectState property reference, callable as a getter on any
 * instance.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.models.SupportDeviceDetail

val supportDeviceDetailObjectState = SupportDeviceDetail::objectState

/*
 * Immutable notification payload mapped by Gson, with every field nullable and defaulting to null.
 */
package com.caldazo.telemonitoring.models.dto

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Gson reads notificationId from either the "id" or "notificationId" key and writes it out as
 * "id".
 */
data class NotificationPayloadDTO(
    @SerializedName(value = "id", alternate = ["notificationId"])
    val notificationId: Int? = null,
    val caseId: Int? = null,
    val userId: Int? = null,
    val patientId: Int? = null,
    val notificationPage: String? = null,
    val notificationArgument: String? = null,
    val expireDate: Date? = null,
    val title: String? = null,
    val detail: String? = null,
    val notificationType : String? = null
)

/*
 * Stores one notification as a Room row: its text, read and send status, a related service's dates
 * and expiry flags, and the guid and objectState that BaseModel declares.
 */
package com.caldazo.telemonitoring.models

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.caldazo.telemonitoring.models.base.BaseModel
import com.caldazo.telemonitoring.utils.ObjectState
import java.util.Date

@Entity
data class Notification(
    @PrimaryKey(autoGenerate = true) var running: Int? = null,
    var id: Int? = null,
    var userId: Int? = null,
    var patientId: Int? = null,
    var title: String? = null,
    var detail: String? = null,
    var sendDate: Date? = null,
    var isRead: Boolean = false,
    var sendStatus: String? = null,
    var notificationType: String? = null,
    var content: String? = null,
    var languageCode: String? = null,
    var serviceCode: String? = null,
    var serviceEffectiveDate: Date? = null,
    var serviceEndDate: Date? = null,
    var isServiceAlmostExpire: Boolean? = null,
    var isServiceExpired: Boolean? = null,
    var serviceNotificationDay: Int? = null,

    override var guid: String? = null,

    override var objectState: ObjectState? = null


) : BaseModel() {

    @Ignore var timeDiffText: String? = null
}

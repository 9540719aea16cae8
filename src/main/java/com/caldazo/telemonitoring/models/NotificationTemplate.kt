/*
 * Stores reusable notification text as Room rows, each tagged with template, language and service
 * codes.
 */
package com.caldazo.telemonitoring.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no unique index, several rows may share one code combination.
 */
@Entity
data class NotificationTemplate(
    @PrimaryKey(autoGenerate = true) var id: Int? = null,
    var templateCode:String? = null,
    var languageCode:String? = null,
    var serviceCode:String? = null,
    var templateName:String? = null,
    var title:String? = null,
    var detail:String? = null,
    var content:String? = null,
)

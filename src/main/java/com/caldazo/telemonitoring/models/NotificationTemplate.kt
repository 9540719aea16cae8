package com.caldazo.telemonitoring.models

/**
 * All fields are nullable with null defaults, so the no-argument constructor always works.
 */
data class NotificationTemplate(
    var id: Int? = null,
    var templateCode:String? = null,
    var languageCode:String? = null,
    var serviceCode:String? = null,
    var templateName:String? = null,
    var title:String? = null,
    var detail:String? = null,
    var content:String? = null,
)

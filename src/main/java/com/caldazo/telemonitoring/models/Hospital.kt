/*
 * Describes one hospital's contact, location and web details as stored by Room for a given patient
 * and language. Only the three key fields are required; every other field is nullable and defaults
 * to null. The guid and objectState overrides from BaseModel are also constructor properties.
 */
package com.caldazo.telemonitoring.models

import androidx.room.Entity
import com.caldazo.telemonitoring.models.base.BaseModel
import com.caldazo.telemonitoring.utils.ObjectState

/**
 * The composite key lets one hospitalCode appear once per patient and per language code. A second
 * row with the same three values is a primary-key conflict.
 */
@Entity(primaryKeys = ["patientId", "hospitalCode", "languageCode"])
data class Hospital(
    var patientId: Int,

    var hospitalCode: String,

    var languageCode: String,

    var sequence: Int? = null,

    var hospitalName: String? = null,

    var hospitalShortName: String? = null,

    var emergencyTelNo: String? = null,

    var displayEmergencyTelNo: String? = null,

    var infoCenterTelNo: String? = null,

    var displayInfoCenterTelNo: String? = null,

    var latitude: Float? = null,

    var longitude: Float? = null,

    var address: String? = null,

    var provinceId: Int? = null,

    var districtId: Int? = null,

    var subDistrictId: Int? = null,

    var faxNo: String? = null,

    var email: String? = null,

    var webSiteURL: String? = null,

    var logoURL: String? = null,
    override var guid: String? = null,
    override var objectState: ObjectState? = null,
) : BaseModel()

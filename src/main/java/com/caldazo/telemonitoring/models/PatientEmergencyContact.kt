/*
 * Holds a patient's emergency contact as a mutable data class whose guid and objectState override
 * BaseModel members.
 */
package com.caldazo.telemonitoring.models

import com.caldazo.telemonitoring.models.base.BaseModel
import com.caldazo.telemonitoring.utils.ObjectState

/**
 * Every field has a default, so an empty instance is valid.
 */
data class PatientEmergencyContact(
        var id: Int = 0,
        var patientId: Int? = null,
        var name: String? = null,
        var contactNumber: String? = null,
        var telephoneCountryCode: String? = null,
        var relationShipCode: String? = null,
        var relationShipName: String? = null,
        override var guid: String? = null,
        override var objectState: ObjectState? = null
) : BaseModel()

/*
 * Plain data model, not a Room entity, for a medicine a patient took, with an optional attachment.
 */
package com.caldazo.telemonitoring.models

import com.caldazo.telemonitoring.models.base.BaseModel
import com.caldazo.telemonitoring.utils.ObjectState
import java.io.File

data class PatientTakenMedicine(
    var id: Int = 0,
    var patientId: Int? = null,
    var medicineName: String? = null,
    var effect: String? = null,
    val dataSource: String = "03",
    var attachFile: String? = null,
    var isDeleteAttachFile: Boolean = false,
    override var guid: String? = null,
    override var objectState: ObjectState? = null
) : BaseModel() {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString.
     */
    var imageFile: File? = null
}

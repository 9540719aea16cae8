/*
 * Mirrors the food allergy model for a medicine; dataSource is a val, so it is fixed at
 * construction and defaults to the same literal.
 */
package com.caldazo.telemonitoring.models

import com.caldazo.telemonitoring.models.base.BaseModel
import com.caldazo.telemonitoring.utils.ObjectState
import java.io.File

data class PatientMedicineAllergy(
        var id: Int = 0,
        var patientId: Int? = null,
        var medicineName: String? = null,
        var symptom: String? = null,
        val dataSource: String = "03",
        var attachFile: String? = null,
        var isDeleteAttachFile: Boolean = false,
        override var guid: String? = null,
        override var objectState: ObjectState? = null
        ): BaseModel() {
                /**
                 * This is a body property, so data-class equality and copy() leave it out, and
                 * each copy gets null.
                 */
                var imageFile: File? = null
}

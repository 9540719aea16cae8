/*
 * Records a patient's food allergy, with an attachment name and a deletion flag alongside
 * BaseModel's guid and objectState.
 */
package com.caldazo.telemonitoring.models

import com.caldazo.telemonitoring.models.base.BaseModel
import com.caldazo.telemonitoring.utils.ObjectState
import java.io.File

data class PatientFoodAllergy(
        var id: Int = 0,
        var patientId: Int? = null,
        var food: String? = null,
        var symptom: String? = null,
        val dataSource: String = "03",
        var attachFile: String? = null,
        var isDeleteAttachFile: Boolean = false,
        override var guid: String? = null,
        override var objectState: ObjectState? = null
        ): BaseModel() {
                /**
                 * This sits outside the constructor, so equals, hashCode and copy ignore it, and a
                 * copy starts with null here.
                 */
                var imageFile: File? = null
}

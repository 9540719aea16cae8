/*
 * Holds one congenital disease for a patient and implements ICheckList, so a check list shows
 * diseaseName as its text and tracks selection.
 */
package com.caldazo.telemonitoring.models

import com.caldazo.telemonitoring.models.base.BaseModel
import com.caldazo.telemonitoring.models.base.ICheckList
import com.caldazo.telemonitoring.utils.ObjectState

data class PatientCongenitalDisease(
        var id: Int? = 0,
        var patientId: Int? = null,
        var congenitalDiseaseCode: String? = null,
        var diseaseName: String? = null,
        val dataSource: String = "03",
        override var selected: Boolean = false,
        override var guid: String? = null,
        override var objectState: ObjectState? = null
) : BaseModel(), ICheckList{

    override val text: String?
        get() = diseaseName
}

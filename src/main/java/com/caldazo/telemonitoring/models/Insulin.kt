/*
 * Room entity for one insulin dose record of a patient. It links to a blood sugar reading both by
 * id and by guid, and takes guid and objectState from BaseModel. Its persisted columns are the
 * constructor properties. The @Ignore properties hold display-only data that Room neither stores
 * nor loads. equals and hashCode are written by hand over the persisted properties only.
 */
package com.caldazo.telemonitoring.models

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.caldazo.telemonitoring.models.base.BaseModel
import com.caldazo.telemonitoring.utils.ObjectState

import java.util.Date

/**
 * A null id lets Room have SQLite assign the key on insert.
 */
@Entity
data class Insulin constructor(
    @PrimaryKey(autoGenerate = true) var id: Int? = null,
    val patientId: Int,
    var dose: Float? = null,
    val bloodSugarId:Int? = null,
    var measureDate: Date? = null,
    var remark: String? = null,
    var attachFile: String? = null,
    var attachFileByte: ByteArray? = null,
    var isIrregular: Boolean = false,
    var deviceKey: String? = null,
    var insulinName: String? = null,
    val insulinId: Int? = null,
    var bloodSugarGuid: String? = null,
    var createdDate: Date? = null,
    var isManual: Boolean? = null,
    override var guid: String? = null,
    override var objectState: ObjectState? = null
) : BaseModel() {

    /**
     * Room skips these, so they live only in memory. They are also left out of equals and
     * hashCode, so two records that differ only here compare equal.
     */
    @Ignore var isHeader: Boolean? = null
    @Ignore var headerName: String? = null
    @Ignore var day: Date? = null

    /**
     * Suggestion text, color and icon come as an unsuffixed set plus TH and EN sets, and none of
     * them are stored or compared.
     */
    @Ignore var suggestion: String? = null
    @Ignore var suggestionColor: String? = null
    @Ignore var suggestionIcon: String? = null
    @Ignore var suggestionTH: String? = null
    @Ignore var suggestionColorTH: String? = null
    @Ignore var suggestionIconTH: String? = null
    @Ignore var suggestionEN: String? = null
    @Ignore var suggestionColorEN: String? = null
    @Ignore var suggestionIconEN: String? = null

    /**
     * The linked reading object is not stored; only bloodSugarId and bloodSugarGuid are columns.
     */
    @Ignore var bloodSugar: BloodSugar? = null

    /**
     * Replaces the data-class equals and checks the same persisted properties. Casting dose to
     * Any? makes == call Float.equals, so two NaN doses compare equal and 0.0f differs from -0.0f,
     * which matches the Float.hashCode used below.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is Insulin) return false
            val insulin = other as Insulin

            // the attachment bytes are compared by reference, not by content
            return id == insulin.id
                    && patientId == insulin.patientId
                    && (dose as Any?) == (insulin.dose as Any?)
                    && bloodSugarId == insulin.bloodSugarId
                    && measureDate == insulin.measureDate
                    && remark == insulin.remark
                    && attachFile == insulin.attachFile
                    && attachFileByte == insulin.attachFileByte
                    && isIrregular == insulin.isIrregular
                    && deviceKey == insulin.deviceKey
                    && insulinName == insulin.insulinName
                    && insulinId == insulin.insulinId
                    && bloodSugarGuid == insulin.bloodSugarGuid
                    && createdDate == insulin.createdDate
                    && isManual == insulin.isManual
                    && guid == insulin.guid
                    && objectState == insulin.objectState
        } else {
            return true
        }
    }

    /**
     * Standard 31-multiplier fold over the fields that equals compares, where each null adds 0 and
     * isIrregular adds 1 or 0. For example, id 5 and patientId 2 give 5*31+2 = 157 after the
     * second step.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + patientId.hashCode()
        result = 31 * result + (dose?.hashCode() ?: 0)
        result = 31 * result + (bloodSugarId?.hashCode() ?: 0)
        result = 31 * result + (measureDate?.hashCode() ?: 0)
        result = 31 * result + (remark?.hashCode() ?: 0)
        result = 31 * result + (attachFile?.hashCode() ?: 0)
        // Hashing by content stays consistent with the reference check in equals, because the same
        // array always yields the same content hash.
        result = 31 * result + (attachFileByte?.contentHashCode() ?: 0)
        result = 31 * result + (if (isIrregular) 1 else 0)
        result = 31 * result + (deviceKey?.hashCode() ?: 0)
        result = 31 * result + (insulinName?.hashCode() ?: 0)
        result = 31 * result + (insulinId?.hashCode() ?: 0)
        result = 31 * result + (bloodSugarGuid?.hashCode() ?: 0)
        result = 31 * result + (createdDate?.hashCode() ?: 0)
        result = 31 * result + (isManual?.hashCode() ?: 0)
        result = 31 * result + (guid?.hashCode() ?: 0)
        result = 31 * result + (objectState?.hashCode() ?: 0)
        return result
    }
}

/*
 * Stores one blood sugar reading as a Room table row, with its measurement, meal context, device,
 * attachment and sync fields (guid, objectState) overriding BaseModel. Fields declared in the
 * class body hold display-only data such as list headers and suggestions.
 */
package com.caldazo.telemonitoring.models

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.caldazo.telemonitoring.models.base.BaseModel
import com.caldazo.telemonitoring.utils.ObjectState
import java.util.Date

@Entity
data class BloodSugar(
    @PrimaryKey(autoGenerate = true) var id: Int? = null,
    val patientId:Int,
    var bloodSugar:Float? = null,
    var measureType:String? = null,
    var measureMeal: String? = null,
    var remark: String? = null,
    var measureDate:Date? = null,
    var isIrregular: Boolean = false,
    var deviceKey: String? = null,
    var hasInsulin:Boolean? = null,
    var createdDate:Date? = null,
    var isManual:Boolean? = null,
    override var guid:String? = null,
    var attachFile: String? = null,
    var attachFileByte: ByteArray? = null,
    override var objectState: ObjectState? = null
): BaseModel(){
    @Ignore var isHeader:Boolean? = null
    @Ignore var headerName:String? = null
    @Ignore var day:Date? = null

    @Ignore var suggestion:String? = null
    @Ignore var suggestionColor:String? = null
    @Ignore var suggestionIcon:String? = null
    @Ignore var insulin: Insulin? = null
    @Ignore var defaultInsulinDose: Float? = null
    @Ignore var defaultInsulinName: String? = null
}

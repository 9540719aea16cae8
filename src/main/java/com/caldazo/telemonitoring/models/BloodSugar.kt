package com.caldazo.telemonitoring.models

import com.caldazo.telemonitoring.models.base.BaseModel
import com.caldazo.telemonitoring.utils.ObjectState
import java.util.Date

/**
 * Equality covers only constructor properties, and attachFileByte is compared by array reference,
 * so two readings with identical bytes in separate arrays are unequal.
 */
data class BloodSugar(
    var id: Int? = null,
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
    /**
     * Fields declared here are left out of equals, hashCode, toString and copy; copy() resets them
     * to null.
     */
    var isHeader:Boolean? = null
    var headerName:String? = null
    var day:Date? = null

    var suggestion:String? = null
    var suggestionColor:String? = null
    var suggestionIcon:String? = null
    var insulin: Insulin? = null
    var defaultInsulinDose: Float? = null
    var defaultInsulinName: String? = null
}

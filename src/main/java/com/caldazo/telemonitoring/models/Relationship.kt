/*
 * Room entity for relationship dropdown options, with one row per code and language pair, shown
 * through IDropDown with the name as its text.
 */
package com.caldazo.telemonitoring.models

import androidx.room.Entity
import com.google.gson.annotations.SerializedName
import com.caldazo.telemonitoring.models.base.BaseModel
import com.caldazo.telemonitoring.models.base.IDropDown
import com.caldazo.telemonitoring.utils.ObjectState

@Entity(primaryKeys = ["relationShipCode", "languageCode"])
data class Relationship(
    @SerializedName("value")
    var relationShipCode: String,
    @SerializedName("text")
    var relationShipName: String,
    var languageCode: String,
    var sequence: Int,
    override var guid: String? = null,
    override var objectState: ObjectState? = null
) : BaseModel(), IDropDown {
    override val text: String
        get() = relationShipName
    /**
     * The description and image URL are always empty strings.
     */
    override val descriptions: String
        get() = ""
    override val imageUrl: String
        get() = ""
}

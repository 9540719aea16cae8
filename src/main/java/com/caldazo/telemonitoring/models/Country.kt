/*
 * Room entity for a country row whose flag, name and telephone prefix are exposed for drop-down
 * display.
 */
package com.caldazo.telemonitoring.models

import androidx.room.Entity
import com.caldazo.telemonitoring.models.base.BaseModel
import com.caldazo.telemonitoring.models.base.IDropDown
import com.caldazo.telemonitoring.utils.ObjectState

/**
 * The composite key allows one row per country per language, so the same countryCode may repeat
 * under different languageCode values.
 */
@Entity(primaryKeys = ["countryCode", "languageCode"])
data class Country(
        var countryCode: String,
        var countryName: String,
        var telephonePrefix: String,
        var flagImage: String,
        var languageCode: String,
        var sequence: Int,
        override var guid: String?,
        override var objectState: ObjectState?
) : BaseModel(), IDropDown {

    override val imageUrl: String
        get() = flagImage

    override val text: String
        get() = countryName

    /**
     * The drop-down's description line shows the dialing prefix.
     */
    override val descriptions: String
        get() = telephonePrefix

}

/*
 * Room entity holding a patient's profile, one row per patientId and userId pair, with nullable
 * personal and contact fields plus the guid and objectState from BaseModel.
 */
package com.caldazo.telemonitoring.models

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import com.caldazo.telemonitoring.models.base.BaseModel
import com.caldazo.telemonitoring.utils.ObjectState
import java.io.File
import java.util.Date

/**
 * Because the key is composite, one patientId can appear under several users, and deleting a User
 * row also deletes its patients.
 */
@Entity(primaryKeys = ["patientId", "userId"], indices = [Index(value = ["patientId", "userId"], unique = true)],
        foreignKeys = [ForeignKey(entity = User::class, parentColumns = ["userId"], childColumns = ["userId"], onDelete = ForeignKey.CASCADE)])
data class Patient(
        var patientId: Int,
        var userId: Int,
        var firstname: String? = null,
        var lastname: String? = null,
        var fullname: String? = null,
        var telephonePrefix: String? = null,
        var telephoneCountryCode: String? = null,
        var hn: String? = null,
        var nationalId: String? = null,
        var contactPhoneNo: String? = null,
        var birthdate: Date? = null,
        var profileImage: String? = null,
        var height: Float? = null,
        var passportID: String? = null,
        var email: String? = null,
        var isMain: Boolean = false,
        var profileProgress: Int = 0,
        var lastSyncData: Date? = null,
        override var guid: String? = null,
        override var objectState: ObjectState? = null) : BaseModel() {

    /**
     * Room ignores this and country, so they are never stored and come back null after every load.
     */
    @Ignore var profileImageFile: File? = null
    @Ignore var country: Country? = null
}

package com.caldazo.telemonitoring.models

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.caldazo.telemonitoring.models.base.BaseModel
import com.caldazo.telemonitoring.utils.ObjectState

@Entity
data class User(
        @PrimaryKey var userId: Int? = null,
        var displayName: String? = null,
        var email: String? = null,
        var mobilePhoneNo: String? = null,
        var defaultLanguageCode: String? = null,
        var username: String? = null,
        var telephoneCountryCode: String? = null,
        var timezone: Int? = null,
        var mainPatientId: Int? = null,
        var access_token: String? = null,
        override var guid: String? = null,
        override var objectState: ObjectState? = null
) : BaseModel() {
    @Ignore var viewPatientId: Int? = null
    @Ignore var oldPassword: String? = null
    @Ignore var password: String? = null
    @Ignore var confirmPassword: String? = null
    /**
     * Any code can read this, but only code inside User can assign it.
     */
    @Ignore var passwordHash: String? = null
        private set
    @Ignore var passwordSalt: String? = null
        private set
}

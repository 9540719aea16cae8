package com.caldazo.telemonitoring.models

import com.caldazo.telemonitoring.models.base.BaseModel
import com.caldazo.telemonitoring.utils.ObjectState

data class User(
        var userId: Int? = null,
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
    /**
     * Body fields are left out of the generated equals, hashCode, copy and toString, so password
     * values never appear in toString output.
     */
    var viewPatientId: Int? = null
    var oldPassword: String? = null
    var password: String? = null
    var confirmPassword: String? = null
    /**
     * Can be assigned only inside User.
     */
    var passwordHash: String? = null
        private set
    var passwordSalt: String? = null
        private set
}

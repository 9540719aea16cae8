/*
 * Holds one authorization record that links an owner user and patient to a grantee user and
 * patient. It carries contact details for both sides, a permission type, a grant code with its
 * expiry dates, and accept-prefixed fields.
 */
package com.caldazo.telemonitoring.models

import com.caldazo.telemonitoring.models.base.BaseModel
import com.caldazo.telemonitoring.utils.ObjectState
import java.util.Date

/**
 * As a data class, equality, hashCode and copy cover every constructor parameter, including the
 * overridden guid and objectState. Only id, permissionType and the four user and patient IDs have
 * no defaults. The var fields can change after construction: id, both country codes, the accept
 * fields, guid and objectState.
 */
data class DataAuthorization(
        var id: Int,
        val patientId: Int,
        val ownerUserId: Int,
        val ownerName: String? = null,
        val ownerProfileImage: String? = null,
        var ownerCountryCode: String? = null,
        val ownerMobileNo: String? = null,
        val ownerLanguageCode: String? = null,
        val grantToUserId: Int,
        val grantToPatientId: Int,
        val grantToName: String? = null,
        val grantToProfileImage: String? = null,
        var grantToCountryCode: String? = null,
        val grantToMobileNo: String? = null,
        val grantToLanguageCode: String? = null,
        val grantToTimezone: Int? = null,
        val grantCode: String? = null,
        val grantCodeExpiredDate: Date? = null,
        val expiredDate: Date? = null,
        val isGrant: Boolean = false,
        val permissionType: String,
        var acceptOwnerMobileNo: String? = null,
        var acceptGrantCode: String? = null,
        var acceptCountryCode: String? = null,
        var acceptNotificationId: Int? = null,
        val isGrantCodeExpired: Boolean = false,
        override var guid: String? = null,
        override var objectState: ObjectState? = null
) : BaseModel()

/*
 * Claim type keys as strings; spelling and case vary between entries and must match the issuer
 * exactly.
 */
package com.caldazo.telemonitoring.utils

object CustomClaimTypes {
    const val UserId = "user_id"
    const val PatientId = "patientid"
    const val Role = "role"
    const val Email = "email"
    const val MobilePhoneNo = "mobilephoneno"
    const val Name = "name"
    const val Username = "username"
}

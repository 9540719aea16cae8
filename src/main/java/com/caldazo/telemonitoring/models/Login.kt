/*
 * Holds sign-in data as a data class whose nullable fields all default to null, so callers set
 * only what they need.
 */
package com.caldazo.telemonitoring.models

data class Login(
        var countryCode: String? = null,
        var userName: String? = null,
        var password: String? = null,
        var grant_type: String? = null,
        var client_id: String? = null,
        var authenticationMethod:String? = null,
        val token: String? = null,
        val passwordHash: String? = null,
        val passwordSalt: String? = null
)

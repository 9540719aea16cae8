/*
 * Key strings for SharedPreferences entries covering user identity, language, role, tokens,
 * password salt and hash, service lists, fingerprint and configuration settings.
 */
package com.caldazo.telemonitoring.utils

object SharedPreferencesKeys {
    const val USERID = "user_id"
    const val USERNAME = "username"
    const val NAME = "name"
    const val EMAIL = "email"
    const val LANGUAGE = "language"
    const val ROLE = "role"
    const val PATIENTID = "patientid"
    const val APP_INITIALIZE = "app_initialize"
    const val ENABLE_FINGERPRINT = "enable_fingerprint"
    const val INFORMATION_MEASUREMENT = "information_measurement"
    /**
     * Letter case differs between keys. Each value is the exact stored key, so changing any string
     * orphans data already saved under it.
     */
    const val SERVICE_EXPIRED_LIST = "SERVICE_EXPIRED_LIST"
    const val SERVICE_WILL_EXPIRE_LIST = "SERVICE_WILL_EXPIRE_LIST"
    const val ACCESS_TOKEN = "ACCESS_TOKEN"
    const val REFRESH_TOKEN = "REFRESH_TOKEN"
    const val PASSWORD_SALT = "PASSWORD_SALT"
    const val PASSWAORD_HASH  = "PASSWAORD_HASH"
    const val NOTIFICATION_SHARED_INFORMATION_LIST  = "notification_shared_information_list"
    const val SYSTEM_CONFIGURATION = "systemconfiguration"
    const val TELEPHONECOUNTRYCODE = "telephonecountrycode"
    const val MOBILEPHONENO = "mobilephoneno"
}

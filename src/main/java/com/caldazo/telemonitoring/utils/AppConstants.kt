/*
 * Gathers fixed app-wide values: the local database file name, OAuth-style grant types, API
 * language tags, a platform label and store link templates.
 */
package com.caldazo.telemonitoring.utils

object AppConstants {
    const val ROOM_APP_DATABASE_NAME = "AppDatabase.db"

    const val Information_MinYear = 1000

    const val AUTHEN_GRANT_TYPE = "password"
    const val AUTHEN_GRANT_TYPE_REFRESH = "refresh_token"
    const val AUTHEN_CLIENT_ID = "YOUR_CLIENT_ID"
    const val AUTHEN_METHOD_PHONENUMBER = "PhoneNumber"
    const val AUTHEN_METHOD_USERNAME = "UserName"

    const val API_LANG_THAI = "th-TH"
    const val API_LANG_ENGLISH = "en-US"

    const val NotificationTokenPlatform = "Android"

    /**
     * Format strings with one %s slot for the details id; the market scheme and the web form are
     * alternatives.
     */
    const val StoreUrlMarket = "market://details?id=%s"
    const val StoreUrlWeb = "https://play.google.com/store/apps/details?id=%s"
}

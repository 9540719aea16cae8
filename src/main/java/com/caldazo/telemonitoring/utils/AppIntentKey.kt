/*
 * Holds one shared string key for passing intent data.
 */
package com.caldazo.telemonitoring.utils

object AppIntentKey {
    const val INTENT_NAME = "intent_name"
}

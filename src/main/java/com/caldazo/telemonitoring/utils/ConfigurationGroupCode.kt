/*
 * Group codes that pair with ConfigurationName keys in configuration lookups.
 */
package com.caldazo.telemonitoring.utils

object ConfigurationGroupCode {
    const val App = "001"
    const val FilePath = "002"
    const val AWS = "003"
    const val Chart = "004"
}

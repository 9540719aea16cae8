/*
 * Plain value holder for one named setting inside a configuration group.
 */
package com.caldazo.telemonitoring.models

data class SystemConfiguration (
        val configurationGroupCode : String ,
        val configurationName : String ,
        val configurationValue : String
)

/*
 * Group name strings for list items: Relationship and BloodSugarGroup.
 */
package com.caldazo.telemonitoring.utils

object ListItemGroupCode {
    const val Relationship = "Relationship"
    const val BloodSugarGroup = "BloodSugarGroup"
}

/*
 * Names the ProfileTap entries, each carrying an integer value.
 */
package com.caldazo.telemonitoring.utils

enum class ProfileTap(val value: Int) {
    General(0),
    Health(1),
    Drug(1)
}

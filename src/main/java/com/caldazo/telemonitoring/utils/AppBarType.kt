/*
 * Lists the three app bar styles a screen can choose between.
 */
package com.caldazo.telemonitoring.utils

enum class AppBarType {
    BACK,
    PROFILE,
    USER
}

/*
 * Pairs a Date with an amount split into days, hours, minutes and seconds.
 */
package com.caldazo.telemonitoring.models

import java.util.Date

data class DiffTime(val date: Date, val days: Int, val hours: Int, val minutes: Int, val seconds: Int)

/*
 * Groups History rows under an optional header name and day, starting with an empty list.
 */
package com.caldazo.telemonitoring.models

import java.util.ArrayList
import java.util.Date

data class HistoryHeader(val headerName: String? = null, val day: Date? = null, val details: ArrayList<History> = arrayListOf())

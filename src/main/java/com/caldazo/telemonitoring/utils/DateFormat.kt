/*
 * Date pattern strings in SimpleDateFormat style; DateTimeServer ends in a zone offset, and
 * NotificationId turns 14:05:09.123 into 140509123.
 */
package com.caldazo.telemonitoring.utils

object DateFormat {
    const val Time = "HH:mm"
    const val FullTime = "HH:mm:ss"
    const val Date = "dd/MM/yyyy"
    const val DateTime = "dd/MM/yyyy HH:mm"
    const val DateFullInformation = "EEEE dd MMMM yyyy"
    const val DateRangeInformation = "dd MMMM yyyy"
    const val NotificationId = "HHmmssSSS"
    const val DateTimeServer = "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
}

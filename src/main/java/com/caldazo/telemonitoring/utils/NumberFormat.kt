/*
 * DecimalFormat patterns with up to two fraction digits, or none.
 */
package com.caldazo.telemonitoring.utils

object NumberFormat {
    const val NumberInformation = "#.##"
    const val NumberWithoutDecimalInformation = "#"
}

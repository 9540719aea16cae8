/*
 * Integer item types: 1 for a header row, 2 for a detail row.
 */
package com.caldazo.telemonitoring.utils

object InformationItemType {
    const val Header = 1
    const val Detail = 2
}

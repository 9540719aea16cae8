/*
 * Orders blood sugar measurements newest first; compareValues gets its arguments swapped, so later
 * measureDate values lead and null dates trail.
 */
package com.caldazo.telemonitoring.services

import com.caldazo.telemonitoring.core.utils.ble.BloodSugarMeasurement
import java.util.Comparator
import kotlin.comparisons.compareValues

class BloodSugarDateDescending<T> : Comparator<T>{
    override fun compare(o: T, o1: T): Int {
        return compareValues((o1 as BloodSugarMeasurement).measureDate, (o as BloodSugarMeasurement).measureDate)
    }
}

/*
 * Orders blood pressure measurements newest first: the arguments to compareValues are swapped, so
 * a later measureDate sorts earlier and a null date sorts last.
 */
package com.caldazo.telemonitoring.services

import com.caldazo.telemonitoring.core.utils.ble.BloodPressureMeasurement
import java.util.Comparator
import kotlin.comparisons.compareValues

class BloodPressureDateDescending<T> : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        return compareValues((o1 as BloodPressureMeasurement).measureDate, (o as BloodPressureMeasurement).measureDate)
    }
}

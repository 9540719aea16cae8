/*
 * Orders pulse oximeter measurements newest first; compareValues receives swapped arguments, so
 * later measureDate values sort ahead and null dates sort last.
 */
package com.caldazo.telemonitoring.services

import com.caldazo.telemonitoring.core.utils.ble.PulseOximeterMeasurement_TD8255
import java.util.Comparator
import kotlin.comparisons.compareValues

class PulseOximeterDateDescending<T> : Comparator<T>{
    override fun compare(o: T, o1: T): Int {
        return compareValues((o1 as PulseOximeterMeasurement_TD8255).measureDate, (o as PulseOximeterMeasurement_TD8255).measureDate)
    }
}

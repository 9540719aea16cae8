/*
 * Parses one raw measurement packet into systolic, diastolic, pulse and date properties in the
 * constructor, using SFLOAT and date helpers on ByteArray. A companion method compares two
 * readings that are kept as maps. A null array leaves every property null, measureDate included.
 */
package com.caldazo.telemonitoring.core.utils.ble

import java.util.Date
import java.util.HashMap

/**
 * One Blood Pressure Measurement record (0x2A35): flags, systolic, diastolic and mean pressure as
 * SFLOAT, then the time stamp and the pulse rate when their flag bits (0x02, 0x04) are set. kPa
 * readings (flag 0x01) are turned into mmHg.
 */
class BloodPressureMeasurement(data: ByteArray?) {
    var deviceKey: String? = null
    var sys: Float? = null
    var dia: Float? = null
    var pulseRate: Float? = null
    var measureDate: Date? = null
    var isIrregular: Boolean = false
    var suggestion: String? = null
    var suggestionColor: String? = null
    var suggestionIcon: String? = null
    var suggestionTH: String? = null
    var suggestionColorTH: String? = null
    var suggestionIconTH: String? = null
    var suggestionEN: String? = null
    var suggestionColorEN: String? = null
    var suggestionIconEN: String? = null

    init {
        if (data != null) {
            // data must hold at least the flags byte, because data[0] throws on an empty array.
            val flags = data[0].toInt()
            // For example, a 16.0 kPa reading times 7.50062 gives about 120.01 mmHg; the pulse
            // rate is never scaled.
            val unit = if (flags and 0x01 > 0) 7.50062F else 1F
            sys = data.parse2BytesAsSFloat(1, true).toFloat() * unit
            dia = data.parse2BytesAsSFloat(3, true).toFloat() * unit
            // Skips the flags (1 byte) plus systolic, diastolic and the unread mean pressure (2
            // bytes each), so the pulse rate sits at 14 with a time stamp and at 7 without one.
            var offset = 7
            if (flags and 0x02 > 0) {
                measureDate = data.parse7BytesAsDate(offset, true)
                offset += 7
            } else {
                // No time stamp: the reading is dated as it arrives (the service needs a date).
                measureDate = Date()
            }
            if (flags and 0x04 > 0) pulseRate = data.parse2BytesAsSFloat(offset, true).toFloat()
        }
    }

    companion object {
        /**
         * Compares the "sys", "dia" (Float), "heartRate" (Int) and "measureDate" entries; a missing
         * entry reads as null on both sides.
         */
        fun equalsValue(obj1: HashMap<String, Any?>, obj2: HashMap<String, Any?>): Boolean {
            // A value of another type under a key, such as an Int under "sys", also casts to null.
            return obj1["sys"] as? Float == obj2["sys"] as? Float &&
                    obj1["dia"] as? Float == obj2["dia"] as? Float &&
                    obj1["heartRate"] as? Int == obj2["heartRate"] as? Int &&
                    obj1["measureDate"] as? Date == obj2["measureDate"] as? Date
        }
    }
}

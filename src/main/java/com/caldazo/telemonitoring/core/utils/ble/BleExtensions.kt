/*
 * Turns raw BLE byte arrays into numbers, date strings, dates and hex text, and grades health
 * readings against lists of configurable standard ranges. Every numeric reader goes through
 * parseBytesAsByteBuffer, which copies a slice and sets its byte order before the value is read.
 * Each grading extension takes the first standard in list order whose type code matches and whose
 * inclusive min/max range holds the reading. It then sets isIrregular and copies that standard's
 * suggestion, color and icon into the default, TH or EN fields, chosen by languageCode. The
 * extensions change the receiver and return it, so calls can be chained. calculatedBMI and
 * calculatedPeriod fill fields that Weight.calculatedEmergency and
 * BloodSugarMeasurement.calculatedEmergency later read, so they must run first for those values to
 * count.
 */
package com.caldazo.telemonitoring.core.utils.ble

import com.caldazo.telemonitoring.core.utils.toCalendar
import com.caldazo.telemonitoring.models.BloodPressure
import com.caldazo.telemonitoring.models.BloodSugar
import com.caldazo.telemonitoring.models.BloodSugarTypeMapping
import com.caldazo.telemonitoring.models.HealthStandard
import com.caldazo.telemonitoring.models.Insulin
import com.caldazo.telemonitoring.models.OxygenSaturation
import com.caldazo.telemonitoring.models.PeriodStandard
import com.caldazo.telemonitoring.models.Temperature
import com.caldazo.telemonitoring.models.Weight

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.pow

/**
 * GetShort short.
 *
 * @param offset       the offset
 * @param littleEndian the bool little endian
 * @return the short
 */
fun ByteArray.parse2BytesAsShort(offset: Int, littleEndian: Boolean): Short {
    // Reads the two bytes at offset and offset + 1 as a signed 16-bit value, so bytes FF FF give
    // -1 in either order; with littleEndian true, bytes 34 12 give 0x1234.
    val byteBuffer = parseBytesAsByteBuffer(offset, littleEndian, 2)
    return byteBuffer.getShort()
}

/**
 * Gets int.
 *
 * @param offset       the offset
 * @param littleEndian the bool little endian
 * @return the int
 */
fun ByteArray.parse2BytesAsInt(offset: Int, littleEndian: Boolean): Int {
    // This is the same two-byte read as parse2BytesAsShort, widened to Int. Widening keeps the
    // sign, so raw values 0x8000 to 0xFFFF come back negative rather than as 32768 to 65535; for
    // example, FF FE big-endian gives -2.
    val byteBuffer = parseBytesAsByteBuffer(offset, littleEndian, 2)
    return byteBuffer.getShort().toInt()
}

/**
 * Returns the raw signed 16-bit integer as a Float with no scaling or exponent applied, so bytes
 * 00 64 big-endian give 100.0.
 */
fun ByteArray.parse2BytesAsFloat(offset: Int, littleEndian: Boolean): Float {
    val byteBuffer = parseBytesAsByteBuffer(offset, littleEndian, 2)
    return byteBuffer.getShort().toFloat()
}


/**
 * Passes the raw signed short to SFloat.valueOf; the byte order chosen here decides which of the
 * two bytes that call receives as the high byte.
 */
fun ByteArray.parse2BytesAsSFloat(offset: Int, littleEndian: Boolean): SFloat {
    val byteBuffer = parseBytesAsByteBuffer(offset, littleEndian, 2)
    return SFloat.valueOf(byteBuffer.getShort())
}

/**
 * Gets int.
 *
 * @param offset       the offset
 * @param littleEndian the bool little endian
 * @return the int
 */
fun ByteArray.parse4BytesAsInt(offset: Int, littleEndian: Boolean): Int {
    val byteBuffer = parseBytesAsByteBuffer(offset, littleEndian, 4)
    return byteBuffer.getInt()
}

/**
 * The four bytes are read as a signed Int before widening, so the result never leaves the Int
 * range; bytes FF FF FF FF give -1L, not 4294967295.
 */
fun ByteArray.parse4BytesAsLong(offset: Int, littleEndian: Boolean): Long {
    val byteBuffer = parseBytesAsByteBuffer(offset, littleEndian, 4)
    return byteBuffer.getInt().toLong()
}



/**
 * Copies bytes into a byte buffer with the given byte order.
 *
 * @param offset       the offset
 * @param littleEndian the bool little endian
 * @param numberOfByte the number of bytes
 * @return the byte buffer
 */
fun ByteArray.parseBytesAsByteBuffer(offset: Int, littleEndian: Boolean, numberOfByte: Int): ByteBuffer {
    // Copies exactly numberOfByte bytes into a new array. The returned buffer therefore starts at
    // position 0, has limit numberOfByte, and has no link to the source array. System.arraycopy
    // throws an IndexOutOfBoundsException when offset is negative or when offset + numberOfByte is
    // larger than the array.
    val targetBytes = ByteArray(numberOfByte)
    System.arraycopy(this, offset, targetBytes, 0, numberOfByte)
    val byteBuffer = ByteBuffer.wrap(targetBytes)
    // Both branches set the order explicitly, and ByteBuffer.wrap already starts big-endian, so
    // the else branch restates the default. The callers' getShort and getInt read from position 0
    // using this order.
    if (littleEndian) {
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
    } else {
        byteBuffer.order(ByteOrder.BIG_ENDIAN)
    }
    return byteBuffer
}

/**
 * Gets date string.
 *
 * @param offset       the offset
 * @param littleEndian the bool little endian
 * @return the date string
 */
fun ByteArray.parse7BytesAsDateString(offset: Int, littleEndian: Boolean): String {
    // Expects seven bytes starting at offset: a two-byte year in the given order, then month, day,
    // hour, minute and second as one byte each. Only the year honours littleEndian. The indexed
    // reads throw when fewer than seven bytes remain.
    val targetBytes = ByteArray(2)
    System.arraycopy(this, offset, targetBytes, 0, 2)
    // The year goes through the signed two-byte read, so it comes out correct only up to 32767.
    val year = targetBytes.parse2BytesAsInt(0, littleEndian)
    // Kotlin bytes are signed, so a stored value above 127 turns negative through toInt() below;
    // for example, 0xC8 prints as -56.
    val month = this[offset + 2]
    val day = this[offset + 3]
    val hours = this[offset + 4]
    val minutes = this[offset + 5]
    val seconds = this[offset + 6]

    // Zero-pads every field to a fixed yyyy-MM-dd HH:mm:ss shape, so month 3 prints as 03 and
    // minute 5 as 05. Locale.US keeps ASCII digits whatever the device locale is.
    return String.format(
        Locale.US,
        "%04d-%02d-%02d %02d:%02d:%02d",
        year,
        month.toInt(),
        day.toInt(),
        hours.toInt(),
        minutes.toInt(),
        seconds.toInt()
    )
}

/**
 * Gets date.
 *
 * @param offset       the offset
 * @param littleEndian the bool little endian
 * @return the date, or null if it cannot be parsed
 */
fun ByteArray.parse7BytesAsDate(offset: Int, littleEndian: Boolean): Date? {
    // Uses the same seven-byte layout as parse7BytesAsDateString, but rebuilds the fields into a
    // compact digit string and parses it into a Date in the device's default time zone.
    val targetBytes = ByteArray(2)
    System.arraycopy(this, offset, targetBytes, 0, 2)
    val year = targetBytes.parse2BytesAsInt(0, littleEndian)
    val month = this[offset + 2]
    val day = this[offset + 3]
    val hours = this[offset + 4]
    val minutes = this[offset + 5]
    val seconds = this[offset + 6]

    // SimpleDateFormat keeps mutable state between calls, so a new one is created per call instead
    // of being shared. It is lenient by default, so out-of-range fields such as month 13 roll into
    // the next year instead of failing.
    val dateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)

    var date: Date? = null
    try {
        // Each field is printed at a fixed width so that it lines up with the yyyyMMddHHmmss
        // pattern digit for digit.
        date = dateFormat.parse(String.format(
            Locale.US,
            "%04d%02d%02d%02d%02d%02d",
            year,
            month.toInt(),
            day.toInt(),
            hours.toInt(),
            minutes.toInt(),
            seconds.toInt()
        ))
    } catch (e: ParseException) {
        // A ParseException is only printed; execution then falls through to return null, so
        // callers have to handle a null date.
        e.printStackTrace()
    }

    // Null means parsing failed. Any date the lenient parser accepted is returned, even one rolled
    // forward from out-of-range fields.
    return date
}

/**
 * These top-level twins give Java callers plain static calls that take the array as the first
 * argument. JvmName is needed because each would otherwise compile to the same static signature
 * (ByteArray, int, boolean) as the extension it forwards to.
 */
@JvmName("parse2BytesAsIntOf") fun parse2BytesAsInt(data: ByteArray, offset: Int, littleEndian: Boolean) = data.parse2BytesAsInt(offset, littleEndian)
@JvmName("parse2BytesAsSFloatOf") fun parse2BytesAsSFloat(data: ByteArray, offset: Int, littleEndian: Boolean) = data.parse2BytesAsSFloat(offset, littleEndian)
@JvmName("parse7BytesAsDateOf") fun parse7BytesAsDate(data: ByteArray, offset: Int, littleEndian: Boolean) = data.parse7BytesAsDate(offset, littleEndian)

/**
 * The result always starts with 0x, so an empty array gives just 0x.
 */
fun ByteArray.toHexString(): String {
    val stringBuilder = StringBuilder()
    stringBuilder.append("0x")
    // With %02x, Formatter writes a negative Byte as its unsigned value, so bytes 0x0A and 0xFF
    // append 0aff and the result is 0x0aff.
    forEach { byte ->
        stringBuilder.append(String.format(Locale.US, "%02x", byte))
    }
    return stringBuilder.toString()
}

/**
 * Marks the reading irregular when any matching standard is, and copies the suggestion of the
 * first matching standard, letting a later irregular standard override a regular one.
 */
fun BloodPressureMeasurement.calculatedEmergency(
    standard: List<HealthStandard>,
    languageCode: String? = null
): BloodPressureMeasurement {
    // Missing readings become 0, so a standard whose range contains 0 can still match and grade an
    // absent value.
    val sys: Float = sys?.toFloat() ?: 0F
    val dia: Float = dia?.toFloat() ?: 0F
    val hr: Float = pulseRate?.toFloat() ?: 0F
    // find returns the first standard in list order whose type code matches and whose inclusive
    // range holds the value. When two ranges share a boundary, such as 90–120 and 120–140 for a
    // sys of 120, the earlier entry wins.
    val sysSTD: HealthStandard? = standard.find { it.standardTypeCode == "SYS" && it.minValue <= sys && it.maxValue >= sys }
    val diaSTD: HealthStandard? = standard.find { it.standardTypeCode == "DIA" && it.minValue <= dia && it.maxValue >= dia }
    val hrSTD: HealthStandard? = standard.find { it.standardTypeCode == "HeartRate" && it.minValue <= hr && it.maxValue >= hr }

    // isIrregular is recomputed from scratch on every call, whatever the languageCode, so a
    // reading that moves back into regular ranges is cleared.
    this.isIrregular = (sysSTD?.isIrregular ?: false) || (diaSTD?.isIrregular ?: false) || (hrSTD?.isIrregular ?: false)

    // languageCode picks which suggestion set is written. Null writes the default fields, "th" or
    // "en" in any case write the TH or EN fields, and any other code leaves every suggestion
    // unchanged.
    if (languageCode == null) {
        var isInIrregular = false
        // Example with an empty suggestion, sys in a regular range, dia in an irregular one and hr
        // regular. Sys copies because the suggestion is empty, and isInIrregular becomes false.
        // Dia then copies because it is irregular and nothing irregular is held yet. Hr is skipped
        // because the suggestion is now set and hr is regular. Had sys been irregular, dia would
        // not replace it, so the first irregular metric in sys, dia, hr order wins.
        if (sysSTD != null && (this.suggestion.isNullOrEmpty() || sysSTD.isIrregular)) {
            isInIrregular = sysSTD.isIrregular
            this.suggestion = sysSTD.suggestion
            this.suggestionColor = sysSTD.suggestionColor
            this.suggestionIcon = sysSTD.suggestionIcon
        }
        // If suggestion already holds text from an earlier call and sys is regular, sys copies
        // nothing and isInIrregular stays false. An irregular dia or hr can then still replace the
        // old text.
        if (diaSTD != null && (this.suggestion.isNullOrEmpty() || (diaSTD.isIrregular && !isInIrregular))) {
            isInIrregular = diaSTD.isIrregular
            this.suggestion = diaSTD.suggestion
            this.suggestionColor = diaSTD.suggestionColor
            this.suggestionIcon = diaSTD.suggestionIcon
        }
        // The emptiness check reads the field again. So if an earlier copied standard's own
        // suggestion was null or empty, hrSTD fills the field even when it is regular.
        if (hrSTD != null && (this.suggestion.isNullOrEmpty() || (hrSTD.isIrregular && !isInIrregular))) {
            isInIrregular = hrSTD.isIrregular
            this.suggestion = hrSTD.suggestion
            this.suggestionColor = hrSTD.suggestionColor
            this.suggestionIcon = hrSTD.suggestionIcon
        }
    } else if (languageCode.equals("th", true)) {
        var isInIrregular = false
        if (sysSTD != null && (this.suggestionTH.isNullOrEmpty() || sysSTD.isIrregular)) {
            isInIrregular = sysSTD.isIrregular
            this.suggestionTH = sysSTD.suggestion
            this.suggestionColorTH = sysSTD.suggestionColor
            this.suggestionIconTH = sysSTD.suggestionIcon
        }
        if (diaSTD != null && (this.suggestionTH.isNullOrEmpty() || (diaSTD.isIrregular && !isInIrregular))) {
            isInIrregular = diaSTD.isIrregular
            this.suggestionTH = diaSTD.suggestion
            this.suggestionColorTH = diaSTD.suggestionColor
            this.suggestionIconTH = diaSTD.suggestionIcon
        }
        if (hrSTD != null && (this.suggestionTH.isNullOrEmpty() || (hrSTD.isIrregular && !isInIrregular))) {
            isInIrregular = hrSTD.isIrregular
            this.suggestionTH = hrSTD.suggestion
            this.suggestionColorTH = hrSTD.suggestionColor
            this.suggestionIconTH = hrSTD.suggestionIcon
        }
    } else if (languageCode.equals("en", true)) {
        var isInIrregular = false
        if (sysSTD != null && (this.suggestionEN.isNullOrEmpty() || sysSTD.isIrregular)) {
            isInIrregular = sysSTD.isIrregular
            this.suggestionEN = sysSTD.suggestion
            this.suggestionColorEN = sysSTD.suggestionColor
            this.suggestionIconEN = sysSTD.suggestionIcon
        }
        if (diaSTD != null && (this.suggestionEN.isNullOrEmpty() || (diaSTD.isIrregular && !isInIrregular))) {
            isInIrregular = diaSTD.isIrregular
            this.suggestionEN = diaSTD.suggestion
            this.suggestionColorEN = diaSTD.suggestionColor
            this.suggestionIconEN = diaSTD.suggestionIcon
        }
        if (hrSTD != null && (this.suggestionEN.isNullOrEmpty() || (hrSTD.isIrregular && !isInIrregular))) {
            isInIrregular = hrSTD.isIrregular
            this.suggestionEN = hrSTD.suggestion
            this.suggestionColorEN = hrSTD.suggestionColor
            this.suggestionIconEN = hrSTD.suggestionIcon
        }
    }

    // Returns the same instance it changed, so the call can be chained or its result ignored.
    return this
}

/**
 * Follows the same rules as the BloodPressureMeasurement version; sys and dia are already Float
 * here, and only heartRate needs converting.
 */
fun BloodPressure.calculatedEmergency(standard: List<HealthStandard>, languageCode: String? = null): BloodPressure {
    val sys: Float = sys ?: 0F
    val dia: Float = dia ?: 0F
    val hr: Float = heartRate?.toFloat() ?: 0F
    // Matching is by the inclusive range check, with list order deciding overlaps, exactly as in
    // the BloodPressureMeasurement version.
    val sysSTD: HealthStandard? = standard.find { it.standardTypeCode == "SYS" && it.minValue <= sys && it.maxValue >= sys }
    val diaSTD: HealthStandard? = standard.find { it.standardTypeCode == "DIA" && it.minValue <= dia && it.maxValue >= dia }
    val hrSTD: HealthStandard? = standard.find { it.standardTypeCode == "HeartRate" && it.minValue <= hr && it.maxValue >= hr }

    this.isIrregular = (sysSTD?.isIrregular ?: false) || (diaSTD?.isIrregular ?: false) || (hrSTD?.isIrregular ?: false)

    if (languageCode == null) {
        var isInIrregular = false
        if (sysSTD != null && (this.suggestion.isNullOrEmpty() || sysSTD.isIrregular)) {
            isInIrregular = sysSTD.isIrregular
            this.suggestion = sysSTD.suggestion
            this.suggestionColor = sysSTD.suggestionColor
            this.suggestionIcon = sysSTD.suggestionIcon
        }
        if (diaSTD != null && (this.suggestion.isNullOrEmpty() || (diaSTD.isIrregular && !isInIrregular))) {
            isInIrregular = diaSTD.isIrregular
            this.suggestion = diaSTD.suggestion
            this.suggestionColor = diaSTD.suggestionColor
            this.suggestionIcon = diaSTD.suggestionIcon
        }
        if (hrSTD != null && (this.suggestion.isNullOrEmpty() || (hrSTD.isIrregular && !isInIrregular))) {
            isInIrregular = hrSTD.isIrregular
            this.suggestion = hrSTD.suggestion
            this.suggestionColor = hrSTD.suggestionColor
            this.suggestionIcon = hrSTD.suggestionIcon
        }
    } else if (languageCode.equals("th", true)) {
        var isInIrregular = false
        if (sysSTD != null && (this.suggestionTH.isNullOrEmpty() || sysSTD.isIrregular)) {
            isInIrregular = sysSTD.isIrregular
            this.suggestionTH = sysSTD.suggestion
            this.suggestionColorTH = sysSTD.suggestionColor
            this.suggestionIconTH = sysSTD.suggestionIcon
        }
        if (diaSTD != null && (this.suggestionTH.isNullOrEmpty() || (diaSTD.isIrregular && !isInIrregular))) {
            isInIrregular = diaSTD.isIrregular
            this.suggestionTH = diaSTD.suggestion
            this.suggestionColorTH = diaSTD.suggestionColor
            this.suggestionIconTH = diaSTD.suggestionIcon
        }
        if (hrSTD != null && (this.suggestionTH.isNullOrEmpty() || (hrSTD.isIrregular && !isInIrregular))) {
            isInIrregular = hrSTD.isIrregular
            this.suggestionTH = hrSTD.suggestion
            this.suggestionColorTH = hrSTD.suggestionColor
            this.suggestionIconTH = hrSTD.suggestionIcon
        }
    } else if (languageCode.equals("en", true)) {
        var isInIrregular = false
        if (sysSTD != null && (this.suggestionEN.isNullOrEmpty() || sysSTD.isIrregular)) {
            isInIrregular = sysSTD.isIrregular
            this.suggestionEN = sysSTD.suggestion
            this.suggestionColorEN = sysSTD.suggestionColor
            this.suggestionIconEN = sysSTD.suggestionIcon
        }
        if (diaSTD != null && (this.suggestionEN.isNullOrEmpty() || (diaSTD.isIrregular && !isInIrregular))) {
            isInIrregular = diaSTD.isIrregular
            this.suggestionEN = diaSTD.suggestion
            this.suggestionColorEN = diaSTD.suggestionColor
            this.suggestionIconEN = diaSTD.suggestionIcon
        }
        if (hrSTD != null && (this.suggestionEN.isNullOrEmpty() || (hrSTD.isIrregular && !isInIrregular))) {
            isInIrregular = hrSTD.isIrregular
            this.suggestionEN = hrSTD.suggestion
            this.suggestionColorEN = hrSTD.suggestionColor
            this.suggestionIconEN = hrSTD.suggestionIcon
        }
    }

    return this
}

fun BloodSugar.calculatedEmergency(standard: List<HealthStandard>, mapping: List<BloodSugarTypeMapping>, languageCode: String? = null): BloodSugar {
    // Maps the reading's measureType and measureMeal to a standard subtype. With no mapping row
    // the subtype is null, and then only standards whose standardSubTypeCode is also null can
    // match.
    val measureType: String? = mapping.find { it.measureType == this.measureType && it.measureMeal == this.measureMeal }?.standardSubTypeCode
    val bloodSugar = this.bloodSugar ?: 0F
    // A standard must match type, subtype and the inclusive range together; the first such entry
    // in list order is taken.
    val bloodSugarSTD: HealthStandard? = standard.find { it.standardTypeCode == "BloodSugar" && it.standardSubTypeCode == measureType && it.minValue <= bloodSugar && it.maxValue >= bloodSugar }

    // Only one standard is involved, so isIrregular is that standard's flag, or false when no
    // range matches.
    this.isIrregular = bloodSugarSTD?.isIrregular ?: false

    if (languageCode == null) {
        bloodSugarSTD?.let {
            // A matching standard copies its suggestion when the field is empty or the standard is
            // irregular; a regular match never replaces existing text.
            if (this.suggestion.isNullOrEmpty() || bloodSugarSTD.isIrregular) {
                val isInIrregular = bloodSugarSTD.isIrregular
                this.suggestion = bloodSugarSTD.suggestion
                this.suggestionColor = bloodSugarSTD.suggestionColor
                this.suggestionIcon = bloodSugarSTD.suggestionIcon
            }
        }

    } else if (languageCode.equals("th", true)) {
        bloodSugarSTD?.let {
            if (this.suggestion.isNullOrEmpty() || bloodSugarSTD.isIrregular) {
                val isInIrregular = bloodSugarSTD.isIrregular
                this.suggestion = bloodSugarSTD.suggestion
                this.suggestionColor = bloodSugarSTD.suggestionColor
                this.suggestionIcon = bloodSugarSTD.suggestionIcon
            }
        }
    } else if (languageCode.equals("en", true)) {
        bloodSugarSTD?.let {
            if (this.suggestion.isNullOrEmpty() || bloodSugarSTD.isIrregular) {
                val isInIrregular = bloodSugarSTD.isIrregular
                this.suggestion = bloodSugarSTD.suggestion
                this.suggestionColor = bloodSugarSTD.suggestionColor
                this.suggestionIcon = bloodSugarSTD.suggestionIcon
            }
        }
    }

    return this
}

fun BloodSugarMeasurement.calculatedEmergency(standard: List<HealthStandard>, mapping: List<BloodSugarTypeMapping>, languageCode: String? = null): BloodSugarMeasurement {
    // The meal comes from period, which calculatedPeriod fills, so the subtype found here depends
    // on whether that ran first. A null period only matches mapping rows whose measureMeal is also
    // null.
    val measureType: String? = mapping.find { it.measureType == this.measureType && it.measureMeal == this.period }?.standardSubTypeCode
    val glucose = this.glucose ?: 0F
    val glucoseSTD: HealthStandard? = standard.find { it.standardTypeCode == "BloodSugar" && it.standardSubTypeCode == measureType && it.minValue <= glucose && it.maxValue >= glucose }

    // A null glucose counts as 0, and no match leaves isIrregular false.
    this.isIrregular = glucoseSTD?.isIrregular ?: false

    if (languageCode == null) {
        glucoseSTD?.let {
            if (this.suggestion.isNullOrEmpty() || glucoseSTD.isIrregular) {
                val isInIrregular = glucoseSTD.isIrregular
                this.suggestion = glucoseSTD.suggestion
                this.suggestionColor = glucoseSTD.suggestionColor
                this.suggestionIcon = glucoseSTD.suggestionIcon
            }
        }

    } else if (languageCode.equals("th", true)) {
        glucoseSTD?.let {
            // For "th", the same copy rule is applied to suggestionTH, and the default and EN
            // fields stay untouched.
            if (this.suggestionTH.isNullOrEmpty() || glucoseSTD.isIrregular) {
                val isInIrregular = glucoseSTD.isIrregular
                this.suggestionTH = glucoseSTD.suggestion
                this.suggestionColorTH = glucoseSTD.suggestionColor
                this.suggestionIconTH = glucoseSTD.suggestionIcon
            }
        }
    } else if (languageCode.equals("en", true)) {
        glucoseSTD?.let {
            if (this.suggestionEN.isNullOrEmpty() || glucoseSTD.isIrregular) {
                val isInIrregular = glucoseSTD.isIrregular
                this.suggestionEN = glucoseSTD.suggestion
                this.suggestionColorEN = glucoseSTD.suggestionColor
                this.suggestionIconEN = glucoseSTD.suggestionIcon
            }
        }
    }

    return this
}

/**
 * Sets the meal period from the period standard whose time window contains the measure time;
 * only before and after meal measurements keep a period.
 */
fun BloodSugarMeasurement.calculatedPeriod(standard: List<PeriodStandard>): BloodSugarMeasurement {
    // Picks the first period standard whose daily time window, placed on the measure date,
    // contains the measure time. A standard missing either time, or a measurement with no
    // measureDate, never matches.
    val period: PeriodStandard? = standard.find {
        if (it.startTime == null || it.endTime == null || this.measureDate == null) {
            false
        } else {
            // Each standard's times must be HH:mm:ss text. parse throws ParseException for
            // anything else, and that exception is not caught here, so it leaves this method.
            val dateFormat = SimpleDateFormat("HH:mm:ss")
            val start = dateFormat.parse(it.startTime!!).toCalendar()!!
            val end = dateFormat.parse(it.endTime!!).toCalendar()!!

            // The window start is built by adding the start time's hour, minute, second and
            // millisecond to the calendar from measureDate.toCalendar(true); a startTime of
            // 06:30:00 adds 6 hours and 30 minutes. The end uses its own fresh calendar, so the
            // two offsets do not stack.
            val startDate = this.measureDate!!.toCalendar(true)!!
            startDate.add(Calendar.HOUR, start[Calendar.HOUR_OF_DAY])
            startDate.add(Calendar.MINUTE, start[Calendar.MINUTE])
            startDate.add(Calendar.SECOND, start[Calendar.SECOND])
            startDate.add(Calendar.MILLISECOND, start[Calendar.MILLISECOND])
            val endDate = this.measureDate!!.toCalendar(true)!!
            endDate.add(Calendar.HOUR, end[Calendar.HOUR_OF_DAY])
            endDate.add(Calendar.MINUTE, end[Calendar.MINUTE])
            endDate.add(Calendar.SECOND, end[Calendar.SECOND])
            endDate.add(Calendar.MILLISECOND, end[Calendar.MILLISECOND])

            // Both ends are inclusive. Because start and end share the same base, a window that
            // wraps past midnight, such as 22:00:00 to 02:00:00, ends before it starts and never
            // matches.
            startDate.time <= this.measureDate!! && endDate.time >= this.measureDate!!
        }
    }
    // An existing non-empty period is kept. Otherwise the matched periodType is used, or "None"
    // when no window matched.
    var resultPeriod = this.period
    if (this.period.isNullOrEmpty()) {
        resultPeriod = period?.periodType ?: "None"
    }
    // Only BeforeMeal and AfterMeal keep the resolved period. Any other measureType, including
    // null, is reset to "None" even if a window matched or a period was already set.
    when (measureType) {
        "BeforeMeal", "AfterMeal" -> {
            this.period = resultPeriod
        }
        else -> this.period = "None"
    }

    return this
}

/**
 * Uses the same precedence as the blood pressure versions, with two metrics. Oxygen is checked
 * before heart rate, so when both are irregular the oxygen suggestion wins; a null reading counts
 * as 0.
 */
fun PulseOximeterMeasurement_TD8255.calculatedEmergency(
    standard: List<HealthStandard>,
    languageCode: String? = null
): PulseOximeterMeasurement_TD8255 {
    val sp: Float = this.oxygenPercentage ?: 0F
    val hr: Float = this.pulseRate ?: 0F
    val spSTD: HealthStandard? = standard.find { it.standardTypeCode == "Oxygen" && it.minValue <= sp && it.maxValue >= sp }
    val hrSTD: HealthStandard? = standard.find { it.standardTypeCode == "HeartRate" && it.minValue <= hr && it.maxValue >= hr }

    // The flag is true when either matched standard is irregular; an unmatched metric contributes
    // false.
    this.isIrregular = (spSTD?.isIrregular ?: false) || (hrSTD?.isIrregular ?: false)

    if (languageCode == null) {
        var isInIrregular = false
        if (spSTD != null && (this.suggestion.isNullOrEmpty() || spSTD.isIrregular)) {
            isInIrregular = spSTD.isIrregular
            this.suggestion = spSTD.suggestion
            this.suggestionColor = spSTD.suggestionColor
            this.suggestionIcon = spSTD.suggestionIcon
        }
        // Heart rate replaces the oxygen suggestion only when the field is still empty, or when
        // heart rate is irregular and oxygen was not.
        if (hrSTD != null && (this.suggestion.isNullOrEmpty() || (hrSTD.isIrregular && !isInIrregular))) {
            isInIrregular = hrSTD.isIrregular
            this.suggestion = hrSTD.suggestion
            this.suggestionColor = hrSTD.suggestionColor
            this.suggestionIcon = hrSTD.suggestionIcon
        }
    } else if (languageCode.equals("th", true)) {
        var isInIrregular = false
        if (spSTD != null && (this.suggestionTH.isNullOrEmpty() || spSTD.isIrregular)) {
            isInIrregular = spSTD.isIrregular
            this.suggestionTH = spSTD.suggestion
            this.suggestionColorTH = spSTD.suggestionColor
            this.suggestionIconTH = spSTD.suggestionIcon
        }
        if (hrSTD != null && (this.suggestionTH.isNullOrEmpty() || (hrSTD.isIrregular && !isInIrregular))) {
            isInIrregular = hrSTD.isIrregular
            this.suggestionTH = hrSTD.suggestion
            this.suggestionColorTH = hrSTD.suggestionColor
            this.suggestionIconTH = hrSTD.suggestionIcon
        }
    } else if (languageCode.equals("en", true)) {
        var isInIrregular = false
        if (spSTD != null && (this.suggestionEN.isNullOrEmpty() || spSTD.isIrregular)) {
            isInIrregular = spSTD.isIrregular
            this.suggestionEN = spSTD.suggestion
            this.suggestionColorEN = spSTD.suggestionColor
            this.suggestionIconEN = spSTD.suggestionIcon
        }
        if (hrSTD != null && (this.suggestionEN.isNullOrEmpty() || (hrSTD.isIrregular && !isInIrregular))) {
            isInIrregular = hrSTD.isIrregular
            this.suggestionEN = hrSTD.suggestion
            this.suggestionColorEN = hrSTD.suggestionColor
            this.suggestionIconEN = hrSTD.suggestionIcon
        }
    }

    return this
}

/**
 * Follows the same rules as the PulseOximeterMeasurement_TD8255 version; heartRate is converted to
 * Float before matching.
 */
fun OxygenSaturation.calculatedEmergency(standard: List<HealthStandard>, languageCode: String? = null): OxygenSaturation {
    val sp: Float = this.oxygenPercentage ?: 0F
    val hr: Float = this.heartRate?.toFloat() ?: 0F
    val spSTD: HealthStandard? = standard.find { it.standardTypeCode == "Oxygen" && it.minValue <= sp && it.maxValue >= sp }
    val hrSTD: HealthStandard? = standard.find { it.standardTypeCode == "HeartRate" && it.minValue <= hr && it.maxValue >= hr }

    this.isIrregular = (spSTD?.isIrregular ?: false) || (hrSTD?.isIrregular ?: false)

    if (languageCode == null) {
        var isInIrregular = false
        if (spSTD != null && (this.suggestion.isNullOrEmpty() || spSTD.isIrregular)) {
            isInIrregular = spSTD.isIrregular
            this.suggestion = spSTD.suggestion
            this.suggestionColor = spSTD.suggestionColor
            this.suggestionIcon = spSTD.suggestionIcon
        }
        if (hrSTD != null && (this.suggestion.isNullOrEmpty() || (hrSTD.isIrregular && !isInIrregular))) {
            isInIrregular = hrSTD.isIrregular
            this.suggestion = hrSTD.suggestion
            this.suggestionColor = hrSTD.suggestionColor
            this.suggestionIcon = hrSTD.suggestionIcon
        }
    } else if (languageCode.equals("th", true)) {
        var isInIrregular = false
        if (spSTD != null && (this.suggestionTH.isNullOrEmpty() || spSTD.isIrregular)) {
            isInIrregular = spSTD.isIrregular
            this.suggestionTH = spSTD.suggestion
            this.suggestionColorTH = spSTD.suggestionColor
            this.suggestionIconTH = spSTD.suggestionIcon
        }
        if (hrSTD != null && (this.suggestionTH.isNullOrEmpty() || (hrSTD.isIrregular && !isInIrregular))) {
            isInIrregular = hrSTD.isIrregular
            this.suggestionTH = hrSTD.suggestion
            this.suggestionColorTH = hrSTD.suggestionColor
            this.suggestionIconTH = hrSTD.suggestionIcon
        }
    } else if (languageCode.equals("en", true)) {
        var isInIrregular = false
        if (spSTD != null && (this.suggestionEN.isNullOrEmpty() || spSTD.isIrregular)) {
            isInIrregular = spSTD.isIrregular
            this.suggestionEN = spSTD.suggestion
            this.suggestionColorEN = spSTD.suggestionColor
            this.suggestionIconEN = spSTD.suggestionIcon
        }
        if (hrSTD != null && (this.suggestionEN.isNullOrEmpty() || (hrSTD.isIrregular && !isInIrregular))) {
            isInIrregular = hrSTD.isIrregular
            this.suggestionEN = hrSTD.suggestion
            this.suggestionColorEN = hrSTD.suggestionColor
            this.suggestionIconEN = hrSTD.suggestionIcon
        }
    }

    return this
}

/**
 * Grades only bmi, which calculatedBMI fills. Without it, a null bmi counts as 0 and matches
 * whichever BMI standard covers 0.
 */
fun Weight.calculatedEmergency(standard: List<HealthStandard>, languageCode: String? = null): Weight {
    val bmi: Float = this.bmi ?: 0F
    val bmiSTD: HealthStandard? = standard.find { it.standardTypeCode == "BMI" && it.minValue <= bmi && it.maxValue >= bmi }

    this.isIrregular = bmiSTD?.isIrregular ?: false

    if (languageCode == null) {
        bmiSTD?.let {
            if (this.suggestion.isNullOrEmpty() || bmiSTD.isIrregular) {
                val isInIrregular = bmiSTD.isIrregular
                this.suggestion = bmiSTD.suggestion
                this.suggestionColor = bmiSTD.suggestionColor
                this.suggestionIcon = bmiSTD.suggestionIcon
            }
        }

    } else if (languageCode.equals("th", true)) {
        bmiSTD?.let {
            // For "th", a matching standard fills suggestionTH when it is empty or the standard is
            // irregular.
            if (this.suggestionTH.isNullOrEmpty() || bmiSTD.isIrregular) {
                val isInIrregular = bmiSTD.isIrregular
                this.suggestionTH = bmiSTD.suggestion
                this.suggestionColorTH = bmiSTD.suggestionColor
                this.suggestionIconTH = bmiSTD.suggestionIcon
            }
        }
    } else if (languageCode.equals("en", true)) {
        bmiSTD?.let {
            if (this.suggestionEN.isNullOrEmpty() || bmiSTD.isIrregular) {
                val isInIrregular = bmiSTD.isIrregular
                this.suggestionEN = bmiSTD.suggestion
                this.suggestionColorEN = bmiSTD.suggestionColor
                this.suggestionIconEN = bmiSTD.suggestionIcon
            }
        }
    }

    return this
}

/**
 * BMI is weight divided by the square of height in metres, with height taken in centimetres. For
 * weight 70 and height 175, the height is 1.75 m, 1.75² = 3.0625, and 70 / 3.0625 ≈ 22.86.
 */
fun Weight.calculatedBMI(): Weight {
    val weight: Float = this.weight ?: 0F
    val height: Float = (this.height ?: 0F) / 100

    // A null or zero height sets bmi to null instead of dividing by zero. A null weight with a
    // nonzero height gives a bmi of 0.
    if (height != 0F) {
        this.bmi = (weight / height.toDouble().pow(2)).toFloat()
    } else {
        this.bmi = null
    }

    return this
}

/**
 * Single-metric grading as in Weight: the first Temperature standard in list order whose inclusive
 * range holds the value decides isIrregular and the suggestion; a null temperature counts as 0.
 */
fun Temperature.calculatedEmergency(standard: List<HealthStandard>, languageCode: String? = null): Temperature {
    val temperature: Float = this.temperature ?: 0F
    val temperatureSTD: HealthStandard? = standard.find { it.standardTypeCode == "Temperature" && it.minValue <= temperature && it.maxValue >= temperature }

    this.isIrregular = temperatureSTD?.isIrregular ?: false

    if (languageCode == null) {
        temperatureSTD?.let {
            if (this.suggestion.isNullOrEmpty() || temperatureSTD.isIrregular) {
                val isInIrregular = temperatureSTD.isIrregular
                this.suggestion = temperatureSTD.suggestion
                this.suggestionColor = temperatureSTD.suggestionColor
                this.suggestionIcon = temperatureSTD.suggestionIcon
            }
        }

    } else if (languageCode.equals("th", true)) {
        temperatureSTD?.let {
            if (this.suggestionTH.isNullOrEmpty() || temperatureSTD.isIrregular) {
                val isInIrregular = temperatureSTD.isIrregular
                this.suggestionTH = temperatureSTD.suggestion
                this.suggestionColorTH = temperatureSTD.suggestionColor
                this.suggestionIconTH = temperatureSTD.suggestionIcon
            }
        }
    } else if (languageCode.equals("en", true)) {
        temperatureSTD?.let {
            if (this.suggestionEN.isNullOrEmpty() || temperatureSTD.isIrregular) {
                val isInIrregular = temperatureSTD.isIrregular
                this.suggestionEN = temperatureSTD.suggestion
                this.suggestionColorEN = temperatureSTD.suggestionColor
                this.suggestionIconEN = temperatureSTD.suggestionIcon
            }
        }
    }

    return this
}

/**
 * Copies a matching Insulin standard's suggestion by the same rule as the other single-metric
 * versions, but never reads or writes isIrregular.
 */
fun Insulin.calculatedEmergency(standard: List<HealthStandard>, languageCode: String? = null): Insulin {
    val dose: Float = this.dose ?: 0F
    // A null dose counts as 0, so a standard whose range covers 0 can match it.
    val doseSTD: HealthStandard? = standard.find { it.standardTypeCode == "Insulin" && it.minValue <= dose && it.maxValue >= dose }

    if (languageCode == null) {
        doseSTD?.let {
            if (this.suggestion.isNullOrEmpty() || doseSTD.isIrregular) {
                val isInIrregular = doseSTD.isIrregular
                this.suggestion = doseSTD.suggestion
                this.suggestionColor = doseSTD.suggestionColor
                this.suggestionIcon = doseSTD.suggestionIcon
            }
        }

    } else if (languageCode.equals("th", true)) {
        doseSTD?.let {
            if (this.suggestionTH.isNullOrEmpty() || doseSTD.isIrregular) {
                val isInIrregular = doseSTD.isIrregular
                this.suggestionTH = doseSTD.suggestion
                this.suggestionColorTH = doseSTD.suggestionColor
                this.suggestionIconTH = doseSTD.suggestionIcon
            }
        }
    } else if (languageCode.equals("en", true)) {
        doseSTD?.let {
            if (this.suggestionEN.isNullOrEmpty() || doseSTD.isIrregular) {
                val isInIrregular = doseSTD.isIrregular
                this.suggestionEN = doseSTD.suggestion
                this.suggestionColorEN = doseSTD.suggestionColor
                this.suggestionIconEN = doseSTD.suggestionIcon
            }
        }
    }

    return this
}

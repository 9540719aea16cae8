/*
 * Holds one blood glucose reading decoded from raw notification bytes, plus advice and display
 * text set afterwards. setData must run first: it decodes the flags, the unit, the sequence
 * number, the timestamp with an optional minute offset, and a scaled, rounded glucose value, all
 * from fixed byte positions kept in the companion object. setContext then accepts a second packet
 * only when its sequence number matches the stored id, and reads the meal period and meal code
 * from it. measureType turns the stored meal code into the key strings that mapMeasureType
 * combines with the period name to pick a localized label.
 */
package com.caldazo.telemonitoring.core.utils.ble

import android.content.Context
import com.caldazo.telemonitoring.R
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import kotlin.math.roundToInt

class BloodSugarMeasurement {
    var deviceKey: String? = null
        private set
    var id: Int? = null
        private set
    var measureDate: Date? = null
        private set
    /**
     * Raw meal code from the context packet. It stays 0 (NotPresent) until setContext reads one,
     * and measureType reports 0 as "None".
     */
    private var mMeal: Int = 0
    var period: String? = null
    /**
     * Chosen by flag bit 0x04 in setData. kgL is kept when that bit is clear, and also when
     * setData never runs.
     */
    var unit = Unit.kgL
        private set
    var contextInfoFollows: Boolean = false
        private set
    var glucose: Float? = null
        private set
    /**
     * For Java callers Kotlin would name this getter isIrregular; the annotation names it
     * getIsIrregular instead.
     */
    @get:JvmName("getIsIrregular")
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

    enum class Unit {
        kgL,
        // kg/L
        molL
        // mol/L
    }

    enum class Meal(val value: Int) {
        NotPresent(0),
        BeforeMeal(1),
        AfterMeal(2),
        Fasting(3),
        Casual(4),
        Bedtime(5)
    }

    enum class CarbohydrateID(val value: Int) {
        Breakfast(1),
        Lunch(2),
        Dinner(3)
    }

    /**
     * A null array leaves every field as it was and still returns this instance, so the return
     * value does not show whether anything was parsed.
     */
    fun setData(data: ByteArray?): BloodSugarMeasurement {
        if (data != null) {
            // Read flags
            val flags = data[0].toInt()
            // Bit 0x01 decides two things: whether minutes are added to the date, and where the
            // glucose value sits.
            val timeOffsetPresent = flags and 0x01 > 0
            contextInfoFollows = flags and 0x10 > 0

            // Read value unit format
            unit = if (flags and 0x04 > 0) {
                Unit.molL
            } else {
                Unit.kgL
            }

            // Get sequence number
            id = parse2BytesAsInt(data, mSequenceNumberOffset, true)

            // Get base time
            measureDate = parse7BytesAsDate(data, mDateTimeOffset, true)
            // Example: a base time of 10:00 with an offset of 30 gives 10:30. Calendar.add rolls
            // over into the next hour or day as needed.
            if (timeOffsetPresent && measureDate != null) {
                // Calc exact time using time offset
                val calendar = Calendar.getInstance()
                calendar.time = measureDate
                val timeOffset = parse2BytesAsInt(data, mTimeOffset, true)
                calendar.add(Calendar.MINUTE, timeOffset)
                measureDate = calendar.time
            }

            // Get glucose concentration
            glucose = parse2BytesAsSFloat(data, if (timeOffsetPresent) mGlucoseOffset else mTimeOffset, true).toFloat()
            if (glucose != null) {
                // Transform value depend on unit format
                glucose = when (unit) {
                    Unit.molL -> glucose!! * 1000
                    else -> glucose!! * 100000
                }
                // Round to 2 decimal place
                glucose = ((glucose!! * 100.0).roundToInt() / 100.0).toFloat()
            }
        }
        return this
    }

    fun setDeviceKey(data: String) {
        deviceKey = data
    }

    /**
     * Reads the same two bytes at position 1 as the companion getId and returns -1 for null input.
     * It does not change the id field.
     */
    fun getId(dataContext: ByteArray?): Int {
        // Get sequence number
        return dataContext?.let { parse2BytesAsInt(it, mSequenceNumberOffset, true) } ?: -1
    }

    /**
     * Returns null when setData has stored no id or when the packet's sequence number differs, so
     * only the matching packet is applied. A null array instead returns this instance unchanged.
     */
    fun setContext(dataContext: ByteArray?): BloodSugarMeasurement? {
        if (dataContext != null) {
            // Get sequence number
            val seq = parse2BytesAsInt(dataContext, mSequenceNumberOffset, true)
            if (id == null || seq != id) // Check sequence number is pair data
                return null

            // Fields after the flags byte and the two-byte sequence number start at position 3 and
            // are read in flag order.
            var offset = mSequenceNumberOffset + 2
            val flags = dataContext[0].toInt()
            val carbohydratePresent = flags and 0x01 > 0
            val mealPresent = flags and 0x02 > 0
            val testerHealthPresent = flags and 0x04 > 0
            val exerciseDurationAndIntRate = flags and 0x08 > 0
            val medicationPresent = flags and 0x10 > 0
            val medicationValueUnits = flags and 0x40 > 0
            val hbA1cPresent = flags and 0x80 > 0
            // With bit 0x80 set, every later field is read one byte further on.
            if (hbA1cPresent)
                offset++

            if (carbohydratePresent) {
                // Index the correct meal
                val carbType = dataContext[offset]
                // Any ID other than 1, 2 or 3 sets period to "None". When bit 0x01 is clear,
                // period keeps its earlier value.
                period = when (carbType.toInt()) {
                    CarbohydrateID.Breakfast.value -> "Breakfast"
                    CarbohydrateID.Lunch.value -> "Lunch"
                    CarbohydrateID.Dinner.value -> "Dinner"
                    else -> "None"
                }

                offset += 3 // carb type = 1 byte + 2 bytes
            }
            // Example: flags 0x03 with carb ID 2 at position 3 give period "Lunch", and the meal
            // code is read at position 6. With flags 0x02 alone, the meal code is at position 3.
            if (mealPresent) {
                mMeal = dataContext[offset].toInt()
            }
        }
        return this
    }

    fun setIsIrregular(data: Boolean): BloodSugarMeasurement {
        isIrregular = data
        return this
    }

    fun setPeriod(data: String): BloodSugarMeasurement {
        period = data
        return this
    }

    fun setSuggestion(data: String?): BloodSugarMeasurement {
        suggestion = data
        return this
    }

    fun setSuggestionColor(data: String?): BloodSugarMeasurement {
        suggestionColor = data
        return this
    }

    fun setSuggestionIcon(data: String?): BloodSugarMeasurement {
        suggestionIcon = data
        return this
    }

    fun setSuggestionTH(data: String?): BloodSugarMeasurement {
        suggestionTH = data
        return this
    }

    fun setSuggestionColorTH(data: String?): BloodSugarMeasurement {
        suggestionColorTH = data
        return this
    }

    fun setSuggestionIconTH(data: String?): BloodSugarMeasurement {
        suggestionIconTH = data
        return this
    }

    fun setSuggestionEN(data: String?): BloodSugarMeasurement {
        suggestionEN = data
        return this
    }

    fun setSuggestionColorEN(data: String?): BloodSugarMeasurement {
        suggestionColorEN = data
        return this
    }

    fun setSuggestionIconEN(data: String?): BloodSugarMeasurement {
        suggestionIconEN = data
        return this
    }

    /**
     * These strings are the measureType keys that mapMeasureType matches. Fasting maps to "WakeUp"
     * and Bedtime to "BeforeSleep"; Casual, NotPresent and unknown codes all map to "None".
     */
    val measureType: String
        get() = when (mMeal) {
            Meal.BeforeMeal.value -> "BeforeMeal"
            Meal.AfterMeal.value -> "AfterMeal"
            Meal.Fasting.value -> "WakeUp"
            Meal.Casual.value, Meal.NotPresent.value -> "None"
            Meal.Bedtime.value -> "BeforeSleep"
            else -> "None"
        }

    companion object {
        /**
         * Byte positions shared by every instance: flags at 0, sequence number at 1-2, base date
         * at 3-9, time offset at 10-11, and glucose at 12-13 when the offset is present.
         */
        private var mSequenceNumberOffset = 1
        private var mDateTimeOffset = 3
        private var mTimeOffset = 10
        private var mGlucoseOffset = 12
        /**
         * Both entries must match for true. The safe casts turn a missing key, or a value of
         * another type, into null, so two maps that both lack "bloodSugar" and "measureDate" count
         * as equal.
         */
        fun equalsValue(obj1: HashMap<String, Any?>, obj2: HashMap<String, Any?>): Boolean {
            return obj1["bloodSugar"] as? Float == obj2["bloodSugar"] as? Float &&
                    obj1["measureDate"] as? Date == obj2["measureDate"] as? Date
        }

        /**
         * Needs no instance and returns -1 for a null array.
         */
        fun getId(dataContext: ByteArray?): Int {
            // Get sequence number
            return dataContext?.let { parse2BytesAsInt(it, mSequenceNumberOffset, true) } ?: -1
        }

        /**
         * Only BeforeMeal and AfterMeal have a separate string for each period. WakeUp and
         * BeforeSleep have their own string only with "None", and every other pairing falls back
         * to bs_none_none. Example: ("AfterMeal", "Dinner") gives bs_aftermeal_dinner, while
         * ("WakeUp", "Lunch") gives bs_none_none.
         */
        fun mapMeasureType(context: Context, measureType: String, measureMeal: String): String {
            return when (measureType) {
                "BeforeMeal" -> when (measureMeal) {
                    "Lunch" -> context.resources.getString(R.string.bs_beforemeal_lunch)
                    "Breakfast" -> context.resources.getString(R.string.bs_beforemeal_breakfast)
                    "Dinner" -> context.resources.getString(R.string.bs_beforemeal_dinner)
                    "None" -> context.resources.getString(R.string.bs_beforemeal_none)
                    else -> context.resources.getString(R.string.bs_none_none)
                }
                "AfterMeal" -> when (measureMeal) {
                    "Lunch" -> context.resources.getString(R.string.bs_aftermeal_lunch)
                    "Breakfast" -> context.resources.getString(R.string.bs_aftermeal_breakfast)
                    "Dinner" -> context.resources.getString(R.string.bs_aftermeal_dinner)
                    "None" -> context.resources.getString(R.string.bs_aftermeal_none)
                    else -> context.resources.getString(R.string.bs_none_none)
                }
                "WakeUp" -> {
                    if (measureMeal == "None") {
                        context.resources.getString(R.string.bs_wakeup_none)
                    } else {
                        context.resources.getString(R.string.bs_none_none)
                    }
                }
                "BeforeSleep" -> {
                    if (measureMeal == "None") {
                        context.resources.getString(R.string.bs_beforesleep_none)
                    } else {
                        context.resources.getString(R.string.bs_none_none)
                    }
                }
                "None" -> {
                    if (measureMeal == "None") {
                        context.resources.getString(R.string.bs_none_none)
                    } else {
                        context.resources.getString(R.string.bs_none_none)
                    }
                }
                else -> context.resources.getString(R.string.bs_none_none)
            }
        }
    }
}

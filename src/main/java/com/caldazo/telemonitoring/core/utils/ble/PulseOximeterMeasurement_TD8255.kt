/*
 * Holds one pulse-oximeter reading (oxygen percentage, pulse rate, timestamp, an irregular flag
 * and suggestion text, colour and icon in unsuffixed, TH and EN variants), with companion helpers
 * for building and checking device byte frames. Incoming record bytes go to setTimeStamp and
 * setOximeterData, which decode fixed offsets into private fields that the read-only properties
 * expose. Every chained setter returns the same instance. dateToByte packs a Date into the same
 * four-byte layout that setTimeStamp unpacks from offset 2, so the two must change together.
 */
package com.caldazo.telemonitoring.core.utils.ble

import com.caldazo.telemonitoring.core.utils.toBitString
import com.caldazo.telemonitoring.core.utils.toCalendar
import com.caldazo.telemonitoring.core.utils.toStringFormat

import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * Instances start with every field null and the irregular flag false until a setter fills them.
 */
class PulseOximeterMeasurement_TD8255 {

    companion object {
        const val Byte_Start = 0x51
        const val Byte_Stop = 0xA3
        const val CMD_Write_Time = 0x33
        const val CMD_Read_Data_P1 = 0x25
        const val CMD_Read_Data_P2 = 0x26
        const val CMD_Delete_All_Record = 0x52
        const val CMD_Turn_Off_device = 0x50

        /**
         * Only an array of exactly 8 bytes counts as a frame: null or any other length gives null.
         * The byte is sign-extended, but every CMD_ constant is below 0x80, so it compares
         * directly with them.
         */
        fun getCMD(data: ByteArray?): Int? {
            if (data?.size == 8) {
                return data[1].toInt()
            }
            return null
        }

        /**
         * Sums the bytes as signed values, so bytes of 0x80 and above subtract: 0x51 and 0xA3 give
         * 81 + (-93) = -12. A null request gives 0.
         */
        fun getCheckSum(request: ByteArray?): Int {
            var sumCheckSum : Int = 0
            request?.let {
                sumCheckSum = it.sum()
            }
            return sumCheckSum
        }

        // Packs day, month and two-digit year into bytes 0-1, minute and hour into bytes 2-3
        fun dateToByte(date: Date): ByteArray {
            // Example: 15 March 2024 14:30 gives day 01111, month 0011 and year 24 = 0011000, so
            // the bytes are 0x6F, 0x30, 0x1E and 0x0E.
            val byte = ByteArray(4)

            val cal = date.toCalendar()!!
            var year = cal.get(Calendar.YEAR).toString()
            var month = cal.get(Calendar.MONTH) + 1
            var day = cal.get(Calendar.DAY_OF_MONTH)
            var h = cal.get(Calendar.HOUR_OF_DAY)
            var s = cal.get(Calendar.MINUTE)

            // Padding and then keeping the last n digits fixes each field's width and drops any
            // higher bits, so the fields cannot spill into their neighbours.
            var binDay = day.toBitString()!!.padStart(5,'0').run {
                substring(length - 5)
            }
            var binMonth = month.toBitString()!!.padStart(4,'0').run {
                substring(length - 4)
            }

            var binyear = cal.time.toStringFormat("yy")!!.toInt().toBitString()!!.padStart(7,'0').run {
                substring(length - 7)
            }

            // Byte 0 holds the month's low three bits above the five day bits. Byte 1 holds the
            // seven year bits above the month's top bit.
            byte[0] = "${binMonth.substring(1)}$binDay".toInt(2).toByte()
            byte[1] = "$binyear${binMonth.substring(0,1)}".toInt(2).toByte()
            var binM = s.toBitString()!!.padStart(6,'0').run {
                substring(length - 6)
            }
            var binH = h.toBitString()!!.padStart(5,'0').run {
                substring(length - 5)
            }
            // binM already has six digits, so this adds two leading zero bits. binH gets three the
            // same way.
            binM = "0000$binM".run {
                substring(length - 8)
            }
            binH = "000$binH".run {
                substring(length - 8)
            }
            byte[2] = binM.toInt(2).toByte()
            byte[3] = binH.toInt(2).toByte()

            return byte
        }

        /**
         * Matches readings by the "oxygenPercentage", "heartRate" and "measureDate" keys. Because
         * of the safe casts, a missing entry or one of another type reads as null, so two maps
         * both lacking a key still count as equal there.
         */
        fun equalsValue(obj1:HashMap<String,Any?>, obj2:HashMap<String,Any?>):Boolean {
            val spo2 = ((obj1["oxygenPercentage"] as? Float) == (obj2["oxygenPercentage"] as? Float))
            val heartrate = ((obj1["heartRate"] as? Float) == (obj2["heartRate"] as? Float))
            val date = ((obj1["measureDate"] as? Date) == (obj2["measureDate"] as? Date))
            return (spo2 && heartrate && date)
        }

        fun ByteToDate(data: ByteArray?) : Date? {

            return null
        }
    }
    fun setDeviceKey(data: String) {
        mDeviceKey = data
    }

    fun getDeviceKey(): String? {
        return mDeviceKey
    }
    private var mDeviceKey: String? = null

    private var mSPO2: Float? = null
    val oxygenPercentage: Float?
        get() = mSPO2

    private var mPulseRate: Float? = null
    val pulseRate: Float?
        get() = mPulseRate

    private var mTimeStamp: Date? = null
    val measureDate: Date?
        get() = mTimeStamp

    private var mIsIrregular: Boolean = false
    /**
     * Java callers see getIsIrregular() instead of the default isIrregular() for a property whose
     * name starts with "is".
     */
    @get:JvmName("getIsIrregular")
    var isIrregular: Boolean
        get() = mIsIrregular
        set(value) { mIsIrregular = value }

    private var mSuggestion: String? = null
    var suggestion: String?
        get() = mSuggestion
        set(value) { mSuggestion = value }

    private var mSuggestionColor: String? = null
    var suggestionColor: String?
        get() = mSuggestionColor
        set(value) { mSuggestionColor = value }

    private var mSuggestionIcon: String? = null
    var suggestionIcon: String?
        get() = mSuggestionIcon
        set(value) { mSuggestionIcon = value }

    private var mSuggestionTH: String? = null
    var suggestionTH: String?
        get() = mSuggestionTH
        set(value) { mSuggestionTH = value }

    private var mSuggestionColorTH: String? = null
    var suggestionColorTH: String?
        get() = mSuggestionColorTH
        set(value) { mSuggestionColorTH = value }

    private var mSuggestionIconTH: String? = null
    var suggestionIconTH: String?
        get() = mSuggestionIconTH
        set(value) { mSuggestionIconTH = value }

    private var mSuggestionEN: String? = null
    var suggestionEN: String?
        get() = mSuggestionEN
        set(value) { mSuggestionEN = value }

    private var mSuggestionColorEN: String? = null
    var suggestionColorEN: String?
        get() = mSuggestionColorEN
        set(value) { mSuggestionColorEN = value }

    private var mSuggestionIconEN: String? = null
    var suggestionIconEN: String?
        get() = mSuggestionIconEN
        set(value) { mSuggestionIconEN = value }

    /**
     * Like every set method below, this returns the same instance so calls can be chained.
     */
    fun setIsIrregular(data: Boolean): PulseOximeterMeasurement_TD8255 {
        mIsIrregular = data
        return this
    }

    fun setSuggestion(data: String?): PulseOximeterMeasurement_TD8255 {
        mSuggestion = data
        return this
    }

    fun setSuggestionColor(data: String?): PulseOximeterMeasurement_TD8255 {
        mSuggestionColor = data
        return this
    }

    fun setSuggestionIcon(data: String?): PulseOximeterMeasurement_TD8255 {
        mSuggestionIcon = data
        return this
    }

    fun setSuggestionTH(data: String?): PulseOximeterMeasurement_TD8255 {
        mSuggestionTH = data
        return this
    }

    fun setSuggestionColorTH(data: String?): PulseOximeterMeasurement_TD8255 {
        mSuggestionColorTH = data
        return this
    }

    fun setSuggestionIconTH(data: String?): PulseOximeterMeasurement_TD8255 {
        mSuggestionIconTH = data
        return this
    }

    fun setSuggestionEN(data: String?): PulseOximeterMeasurement_TD8255 {
        mSuggestionEN = data
        return this
    }

    fun setSuggestionColorEN(data: String?): PulseOximeterMeasurement_TD8255 {
        mSuggestionColorEN = data
        return this
    }

    fun setSuggestionIconEN(data: String?): PulseOximeterMeasurement_TD8255 {
        mSuggestionIconEN = data
        return this
    }

    // Day, month and two-digit year are bit-packed in bytes 2-3, minute in byte 4, hour in byte 5
    fun setTimeStamp(data: ByteArray?): PulseOximeterMeasurement_TD8255 {
        // A null array leaves the timestamp unchanged. A non-null one needs at least six bytes, or
        // indexing throws.
        data?.let {
            // Each byte is read unsigned, so its bit string has at most eight digits.
            val year = (it[2].toInt() and 0xFF).toBitString()!!.padStart(8,'0')
            val month = (it[3].toInt() and 0xFF).toBitString()!!.padStart(8,'0')
            val day = (it[4].toInt() and 0xFF).toBitString()!!.padStart(8,'0')
            val hour = (it[5].toInt() and 0xFF).toBitString()!!.padStart(8,'0')
            // The local names do not match their contents: year is byte 2, month is byte 3, day is
            // byte 4 and hour is byte 5. Bytes 0x6F, 0x30, 0x1E and 0x0E give a year value of 24
            // from the top seven bits of byte 3. The month is that byte's last bit followed by
            // byte 2's top three bits, 0011 = 3. The day is byte 2's low five bits (15), the
            // minute is byte 4's low six bits (30) and the hour is byte 5's low five bits (14).
            val y = month.substring(0,7).toInt(2).toString().toCalendar("yy")!!.get(Calendar.YEAR)
            val M = "${month.substring(7)}${year.substring(0,3)}".toInt(2)
            val dayStr = year.substring(3).toInt(2)
            val minStr = day.substring(2).toInt(2)
            val HStr = hour.substring(3).toInt(2)
            // The record has no seconds, so seconds and milliseconds are zero.
            val cal = Calendar.getInstance()
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)
            cal.set(Calendar.YEAR, y)
            cal.set(Calendar.MONTH, M -1)
            cal.set(Calendar.DAY_OF_MONTH, dayStr)
            cal.set(Calendar.HOUR_OF_DAY, HStr)
            cal.set(Calendar.MINUTE, minStr)
            mTimeStamp = cal.time
        }

        return this
    }

    fun setOximeterData(data: ByteArray?) : PulseOximeterMeasurement_TD8255 {
        data?.let {
            // Reads the oxygen value through parse2BytesAsSFloat at offset 2. Byte 5 must exist,
            // so the array needs six or more bytes. A raw 0xB4 yields a pulse rate of 180, not
            // -76.
            mSPO2 = it.parse2BytesAsSFloat(2,true).toFloat()
            // The pulse rate is byte 5 read unsigned.
            mPulseRate = (it[5].toInt() and 0xFF).toFloat()
        }
        return this
    }
}

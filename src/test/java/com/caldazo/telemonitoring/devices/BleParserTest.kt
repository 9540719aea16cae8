/*
 * Feeds hand-built byte arrays straight to the app's Bluetooth measurement parsers, with no screen
 * or device involved, and checks the values, units and dates they return. Multi-byte values are
 * little-endian, and many are IEEE 11073 16-bit SFLOATs: a 4-bit signed exponent above a 12-bit
 * signed mantissa. Expected dates are built in the local time zone with no milliseconds, so they
 * compare exactly with parsed time stamps.
 */
package com.caldazo.telemonitoring.devices

import com.caldazo.telemonitoring.core.utils.ble.BloodPressureMeasurement
import com.caldazo.telemonitoring.core.utils.ble.BloodSugarMeasurement
import com.caldazo.telemonitoring.core.utils.ble.PulseOximeterMeasurement_TD8255
import com.caldazo.telemonitoring.core.utils.ble.parse2BytesAsSFloat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar
import java.util.Date

/** The app's parsers of the bytes its devices send: flags, units, SFLOAT special values, time stamps. */
class BleParserTest {
    private fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }

    /**
     * clear() leaves every unset field, milliseconds included, at zero; the month is 1-based here
     * and shifted to Calendar's 0-based month.
     */
    private fun date(y: Int, mo: Int, d: Int, h: Int, mi: Int, s: Int = 0): Date =
        Calendar.getInstance().apply { clear(); set(y, mo - 1, d, h, mi, s) }.time

    @Test
    fun sfloatReadsExponentSignAndReservedValues() {
        // 0x0062 is exponent 0, mantissa 98. 0xB06E is exponent -5, mantissa 110, giving 0.0011.
        // In 0x0FFE the mantissa 0xFFE is -2 as a 12-bit signed number.
        assertEquals(98f, bytes(0x62, 0x00).parse2BytesAsSFloat(0, true).toFloat())
        assertEquals(0.0011f, bytes(0x6E, 0xB0).parse2BytesAsSFloat(0, true).toFloat(), 1e-9f)
        assertEquals(-2f, bytes(0xFE, 0x0F).parse2BytesAsSFloat(0, true).toFloat())
        // NaN 0x07FF, NRes 0x0800, +INF 0x07FE, -INF 0x0802
        listOf(0x07FF, 0x0800, 0x07FE, 0x0802).forEach {
            // The low byte goes first, and each reserved special value reads back as NaN rather
            // than as a number.
            assertTrue(bytes(it and 0xFF, it shr 8).parse2BytesAsSFloat(0, true).toFloat().isNaN())
        }
    }

    @Test
    fun bloodPressureFlagsSelectUnitTimeStampAndPulse() {
        // kPa, time stamp and pulse: 16 kPa / 10.7 kPa (exponent -1), 2026-12-14 08:30:05, pulse 72
        val full = BloodPressureMeasurement(bytes(0x07, 0xA0, 0xF0, 0x6B, 0xF0, 0, 0,
            0xEA, 0x07, 12, 14, 8, 30, 5, 72, 0x00))
        // The sys bytes form 0xF0A0, 160 × 10^-1 = 16 kPa, and the parser reports mmHg: 16 × about
        // 7.5 = 120. Likewise 10.7 kPa gives 80.26.
        assertEquals(120.0f, full.sys!!, 0.01f)
        assertEquals(80.26f, full.dia!!, 0.01f)
        assertEquals(date(2026, 12, 14, 8, 30, 5), full.measureDate)
        assertEquals(72f, full.pulseRate)

        // mmHg, no time stamp (dated as it arrives): the pulse follows the mean pressure directly
        val bare = BloodPressureMeasurement(bytes(0x04, 135, 0, 85, 0, 100, 0, 65, 0))
        assertEquals(135f, bare.sys)
        assertEquals(85f, bare.dia)
        assertTrue(Math.abs(bare.measureDate!!.time - System.currentTimeMillis()) < 60000)
        assertEquals(65f, bare.pulseRate)
        // With flag bit 2 clear and nothing after the mean pressure, the pulse is null, not zero.
        assertNull(BloodPressureMeasurement(bytes(0x00, 135, 0, 85, 0, 100, 0)).pulseRate)
    }

    @Test
    fun bloodSugarTimeOffsetUnitAndContext() {
        // time offset +30 min, kg/L: 110 mg/dL = 110e-5 kg/L
        val withOffset = BloodSugarMeasurement().setData(bytes(0x11, 7, 0,
            0xEA, 0x07, 12, 14, 8, 0, 0, 30, 0, 0x6E, 0xB0))
        // Flags 0x11 set the time-offset and context-follows bits; the offset bytes 30, 0 add 30
        // minutes to the base time of 08:00.
        assertEquals(7, withOffset.id)
        assertEquals(date(2026, 12, 14, 8, 30), withOffset.measureDate)
        // 110e-5 kg/L is reported as 110 mg/dL, since 1 kg/L is 100000 mg/dL.
        assertEquals(110f, withOffset.glucose)
        assertTrue(withOffset.contextInfoFollows)

        // no time offset, mol/L: the concentration sits where the offset would be; 6.1 mmol/L
        val noOffset = BloodSugarMeasurement().setData(bytes(0x04, 8, 0,
            0xEA, 0x07, 12, 14, 8, 0, 0, 0x3D, 0xC0))
        // Flag 0x04 selects mol/L; 0xC03D is 61 × 10^-4 = 0.0061 mol/L, reported as 6.1 mmol/L.
        assertEquals(BloodSugarMeasurement.Unit.molL, noOffset.unit)
        assertEquals(date(2026, 12, 14, 8, 0), noOffset.measureDate)
        assertEquals(6.1f, noOffset.glucose)

        // context: carbohydrate Dinner, meal after; another sequence number does not attach
        assertNull(BloodSugarMeasurement().setData(bytes(0x00, 7, 0, 0xEA, 0x07, 12, 14, 8, 0, 0, 0x6E, 0xB0))
            .setContext(bytes(0x03, 9, 0, 3, 0, 0, 2)))
        // Sequence 7 matches this measurement. The context with sequence 9 just above found no
        // match and gave null.
        val context = withOffset.setContext(bytes(0x03, 7, 0, 3, 0, 0, 2))!!
        assertEquals("Dinner", context.period)
        assertEquals("AfterMeal", context.measureType)
        // Flags 0x02 carry only the meal field, here 3, which the parser names WakeUp.
        assertEquals("WakeUp", BloodSugarMeasurement().setData(bytes(0x00, 7, 0, 0xEA, 0x07, 12, 14, 8, 0, 0, 0x6E, 0xB0))
            .setContext(bytes(0x02, 7, 0, 3))!!.measureType)
    }

    @Test
    fun oximeterTimeStampAndValuesReadBackWhatTheAppPacks() {
        // December and a pulse above 127 set the bytes' sign bits
        val measured = date(2026, 12, 14, 21, 47)
        val packed = PulseOximeterMeasurement_TD8255.dateToByte(measured)
        val m = PulseOximeterMeasurement_TD8255()
            .setTimeStamp(bytes(0x51, 0x25, packed[0].toInt(), packed[1].toInt(), packed[2].toInt(), packed[3].toInt(), 0, 0))
            .setOximeterData(bytes(0x51, 0x26, 0x62, 0x00, 0, 130, 0, 0))
        assertEquals(measured, m.measureDate)
        assertEquals(98f, m.oxygenPercentage)
        // The pulse byte 130 is negative as a signed Kotlin Byte, so reading back 130 shows the
        // parser treats it as unsigned.
        assertEquals(130f, m.pulseRate)
        assertEquals(0x26, PulseOximeterMeasurement_TD8255.getCMD(bytes(0x51, 0x26, 0, 0, 0, 0, 0xA3, 0)))
        // getCMD returns the frame's second byte; a two-byte frame gives null.
        assertNull(PulseOximeterMeasurement_TD8255.getCMD(bytes(0x51, 0x26)))
    }
}

/*
 * Decodes a 16-bit SFLOAT into a Float; valueOf keeps only the low 16 bits of the Short.
 */
package com.caldazo.telemonitoring.core.utils.ble

/**
 * The IEEE 11073 16-bit SFLOAT of the Bluetooth health profiles: a signed 4-bit power of ten over a
 * signed 12-bit mantissa; the reserved values (NaN, NRes, +/-infinity) read as NaN.
 */
class SFloat private constructor(private val raw: Int) {
    fun toFloat(): Float {
        if (raw in 0x07FE..0x0802) return Float.NaN
        // For raw 0xF07B the mantissa is 123 and the exponent nibble 0xF becomes -1, giving 12.3.
        val mantissa = (raw and 0x0FFF).let { if (it >= 0x0800) it - 0x1000 else it }
        val exponent = (raw shr 12).let { if (it >= 0x8) it - 0x10 else it }
        return (mantissa * Math.pow(10.0, exponent.toDouble())).toFloat()
    }

    companion object {
        fun valueOf(value: Short) = SFloat(value.toInt() and 0xFFFF)
    }
}

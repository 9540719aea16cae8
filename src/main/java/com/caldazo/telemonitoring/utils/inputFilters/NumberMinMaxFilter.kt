package com.caldazo.telemonitoring.utils.inputFilters

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class NumberMinMaxFilter : InputFilter {
    private var minValue = Float.MIN_VALUE
    private var maxValue = Float.MAX_VALUE
    private var mPattern: Pattern? = null

    constructor(min: Float, max: Float) {
        this.minValue = min
        this.maxValue = max
    }

    constructor(min: Float, max: Float, digitsBeforeZero: Int, digitsAfterZero: Int) {
        this.minValue = min
        this.maxValue = max

        // Create a regular expression string that reflects the number of digitsBeforeZero to enter and digitsAfterZero. Those are limiting the length of the input
        val DIGITS_BEFORE_ZERO = if (digitsBeforeZero <= 9) digitsBeforeZero else 9
        val DIGITS_AFTER_ZERO = if (digitsAfterZero <= 3) digitsAfterZero else 3
        val digitsBeforeZeroI = DIGITS_BEFORE_ZERO
        val digitsAfterZeroI = DIGITS_AFTER_ZERO

        // With digitsBeforeZero 5 and digitsAfterZero 2 the quantifiers become {0,5} and {0,2},
        // matching each limit.
        mPattern = Pattern.compile("[0-9]{0," + digitsBeforeZeroI + "}+((\\.[0-9]{0," + digitsAfterZeroI + "})?)||(\\.)?")
    }


    constructor(min: Int, max: Int) {
        this.minValue = min.toFloat()
        this.maxValue = max.toFloat()
    }

    constructor(min: Int, max: Int, digitsBeforeZero: Int, digitsAfterZero: Int) {
        this.minValue = min.toFloat()
        this.maxValue = max.toFloat()

        // Create a regular expression string that reflects the number of digitsBeforeZero to enter and digitsAfterZero. Those are limiting the length of the input
        val DIGITS_BEFORE_ZERO = if (digitsBeforeZero <= 9) digitsBeforeZero else 9
        val digitsBeforeZeroI = DIGITS_BEFORE_ZERO

        // A request for 0 decimals gives the quantifier {0,0}, so the pattern accepts a trailing
        // dot but no decimal digits.
        val DIGITS_AFTER_ZERO = if (digitsAfterZero <= 3) digitsAfterZero else 3
        val digitsAfterZeroI = DIGITS_AFTER_ZERO

        mPattern = Pattern.compile("[0-9]{0," + digitsBeforeZeroI + "}+((\\.[0-9]{0," + digitsAfterZeroI + "})?)||(\\.)?")
    }

    /**
     * Returning null keeps the edit as typed and returning "" drops it.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Create a String from current input
        var input: String
        try {
            // The candidate is the old text with the replaced range swapped for the new characters
            // at the cursor position. Input that does not parse, such as empty text
            // or a lone ".", is rejected by the catch below.
            input = "" + dest.subSequence(0, dstart) + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
            val nval = java.lang.Float.parseFloat(input)
            if (mPattern != null) {
                val matcher = mPattern!!.matcher(input)
                if (!matcher.matches()) {
                    return ""
                }
            }
            // Digits come one at a time, so only the maximum holds while typing: a first 1 on the
            // way to 10 is below a minimum of 10.
            if (isInRange(minOf(minValue, maxValue, 0f), maxOf(minValue, maxValue), nval)) {
                return null
            }
        } catch (e: NumberFormatException) {
        }
        return ""
    }

    private fun isInRange(min: Float, max: Float, input: Float): Boolean {
        // Bounds given in either order are accepted, and both ends count as in range.
        return if (max > min)
            input in min..max
        else
            input in max..min
    }
}

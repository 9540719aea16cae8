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
        val digitsBeforeZeroI = DIGITS_BEFORE_ZERO - 1
        val digitsAfterZeroI = DIGITS_AFTER_ZERO - 1

        // With digitsBeforeZero 5 and digitsAfterZero 2 the quantifiers become {0,4} and {0,1},
        // one below each limit.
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
        val digitsBeforeZeroI = DIGITS_BEFORE_ZERO - 1

        // A request for 0 decimals becomes 1, so the quantifier is {0,0} and the pattern accepts a
        // trailing dot but no decimal digits.
        val DIGITS_AFTER_ZERO = if (digitsAfterZero <= 3) if (digitsAfterZero==0) 1 else digitsAfterZero else 3
        val digitsAfterZeroI = DIGITS_AFTER_ZERO - 1

        mPattern = Pattern.compile("[0-9]{0," + digitsBeforeZeroI + "}+((\\.[0-9]{0," + digitsAfterZeroI + "})?)||(\\.)?")
    }

    /**
     * Returning null keeps the edit as typed and returning "" drops it.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Create a String from current input
        var input: String
        try {
            // The candidate is the old text with the new characters appended at the end, whatever
            // the cursor position or replaced range. Input that does not parse, such as empty text
            // or a lone ".", is rejected by the catch below.
            input = "" + dest + source
            val nval = java.lang.Float.parseFloat(input)
            if (mPattern != null) {
                val matcher = mPattern!!.matcher(input)
                if (!matcher.matches()) {
                    return ""
                }
            }
            if (isInRange(minValue, maxValue, nval)) {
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

/*
 * Reformats phone-number input in an EditText into the 1 (XXX) XXX-XXXX pattern as it changes.
 * beforeTextChanged saves the old text and the edit start, then afterTextChanged rewrites the
 * Editable through formatUsNumber and places the cursor from that saved state. The EditText is
 * held weakly, so the cursor is left alone once it is gone.
 */
package com.caldazo.telemonitoring.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import java.lang.ref.WeakReference

class PhoneNumberFormatter : TextWatcher {
    private val mWeakEditText: WeakReference<EditText>
    /**
     * Stops re-entry, since the edits formatUsNumber makes to the Editable fire this watcher
     * again.
     */
    private var mFormatting = false
    private var mLastStartLocation = 0
    private var mLastBeforeText: String? = null
    private var clearFlag = false

    constructor(mWeakEditText: WeakReference<EditText>) {
        this.mWeakEditText = mWeakEditText
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Deleting from exactly "1 " arms clearFlag; otherwise the leftover "1" would be
        // reformatted straight back to "1 ".
        if (after == 0 && s.toString() == "1 ") {
            clearFlag = true
        }
        mLastStartLocation = start
        mLastBeforeText = s.toString()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { // nothing to do here... what's happened already happened
    }

    override fun afterTextChanged(s: Editable) {
        if (!mFormatting) {
            mFormatting = true
            val curPos = mLastStartLocation
            val before = mLastBeforeText
            val beforeValue = before
            val currentValue = s.toString()
            // currentValue is read before formatUsNumber rewrites s, so the cursor math uses the
            // unformatted length.
            val formattedValue = formatUsNumber(s)
            var setCusrorSelection: Int
            // An insertion keeps as many characters after the cursor as there were before the
            // edit: with "(212) 555-123" and start 13, typing 4 gives 14 - (13 - 13) = 14.
            if (currentValue.length > beforeValue!!.length) {
                setCusrorSelection = formattedValue.length - (beforeValue.length - curPos)
                val phoneNumberEditText = mWeakEditText.get()
                if (phoneNumberEditText != null) {
                    phoneNumberEditText.setSelection(if (setCusrorSelection < 0) 0 else setCusrorSelection)
                }
            } else {
                setCusrorSelection = formattedValue.length - (currentValue.length - curPos)
                // After a deletion, a cursor sitting just past a non-digit such as a bracket,
                // space or dash steps back one place.
                if (setCusrorSelection > 0 && !Character.isDigit(formattedValue[setCusrorSelection - 1])) {
                    setCusrorSelection--
                }
                val phoneNumberEditText = mWeakEditText.get()
                if (phoneNumberEditText != null) {
                    phoneNumberEditText.setSelection(if (setCusrorSelection < 0) 0 else setCusrorSelection)
                }
            }
            mFormatting = false
        }
    }

    private fun formatUsNumber(text: Editable): String {
        var endsWithOne = false
        val convertedString = StringBuilder()
        var cursorPositon = 0
        // Deletes non-digits in place, advancing only on digits because delete shifts later
        // characters left.
        while (cursorPositon < text.length) {
            val c = text[cursorPositon]
            if (!Character.isDigit(c)) {
                text.delete(cursorPositon, cursorPositon + 1)
            } else {
                cursorPositon++
            }
        }
        var firstString = text.toString()
        val hasText = firstString.length != 0
        // Formats 1 to 10 digits, or 11 digits starting with 1; other lengths stay as bare digits.
        val wasAddedOne = hasText && firstString.length > 10 && firstString.startsWith("1") || hasText && firstString.length <= 10
        if (wasAddedOne && firstString.length <= 11) {
            cursorPositon = 0
            if (firstString == "1" && clearFlag) {
                endsWithOne = true
            }
            if (endsWithOne) {
                text.clear()
                clearFlag = false
                return ""
            }
            if (firstString.startsWith("1")) {
                convertedString.append("1 ")
                cursorPositon++
            }
            // A group of three splits off only when more digits follow it: "2125" becomes "(212)
            // 5", while "212" stays "212".
            if (firstString.length - cursorPositon > 3) {
                convertedString.append("(" + firstString.substring(cursorPositon, cursorPositon + 3) + ") ")
                cursorPositon += 3
            }
            if (firstString.length - cursorPositon > 3) {
                convertedString.append(firstString.substring(cursorPositon, cursorPositon + 3) + "-")
                cursorPositon += 3
            }
            if (firstString.length > cursorPositon) {
                convertedString.append(firstString.substring(cursorPositon))
            }
            text.clear()
            text.append(convertedString.toString())
            firstString = convertedString.toString()
            return firstString
        } else {
            text.clear()
            text.append(firstString)
            return firstString
        }
    }
}

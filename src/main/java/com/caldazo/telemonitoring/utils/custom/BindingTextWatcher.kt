/*
 * Connects a TextWatcher to the data-binding callbacks. Each edit is passed to the optional
 * onTextChanged and afterTextChanged handlers, and the two-way listener is told to read the text
 * back.
 */
package com.caldazo.telemonitoring.utils.custom

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

class BindingTextWatcher(
    private val on: TextViewBindingAdapter.OnTextChanged?,
    private val textAttrChanged: InverseBindingListener?,
    private val after: TextViewBindingAdapter.AfterTextChanged?
) :
    TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        on?.onTextChanged(s, start, before, count)
        // The listener is notified here and again in afterTextChanged, so one edit triggers two
        // read-backs.
        textAttrChanged?.onChange()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        after?.afterTextChanged(s)
        textAttrChanged?.onChange()
    }
}

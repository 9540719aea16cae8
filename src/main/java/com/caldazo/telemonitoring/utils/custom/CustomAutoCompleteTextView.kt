package com.caldazo.telemonitoring.utils.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * The text field of AutoCompleteTextViewFloatLabel (widget_autocompletetextview_float_label).
 */
class CustomAutoCompleteTextView(context: Context, attrs: AttributeSet?) : AppCompatAutoCompleteTextView(context, attrs)

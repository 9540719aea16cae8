/*
 * Swaps its background between the emergency colour and its original one.
 */
package com.caldazo.telemonitoring.utils.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.caldazo.telemonitoring.R

/**
 * Card that turns to the emergency colour while its reading is out of range.
 */
class EmergencyConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Captured once at construction, after the superclass has applied the layout's background, so
     * setEmergency(false) restores that drawable even if the background was changed later.
     */
    private val normalBackground: Drawable? = background

    fun setEmergency(emergency: Boolean) {
        if (emergency) setBackgroundResource(R.color.colorLightEmergencyBg) else background = normalBackground
    }
}

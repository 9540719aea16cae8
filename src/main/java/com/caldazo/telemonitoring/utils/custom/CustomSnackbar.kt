/*
 * Shows a Material Snackbar whose content is an inflated custom layout instead of the built-in
 * text. newInstance creates the Snackbar on the given parent view and fills in the message,
 * layout, default margins and colour. The chainable setters then change margins, colour and click
 * handlers. show() inflates the layout, fills in the message, wires any click targets it finds,
 * styles and widens the Snackbar's own view, inserts the content and displays it. A one-shot
 * layout listener then fits the Snackbar's height to the content. Only instances from newInstance
 * can be shown, because context and snackbar are set nowhere else and show reads them with !!.
 */
package com.caldazo.telemonitoring.utils.custom

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.snackbar.Snackbar
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.utils.dpToPx

class CustomSnackbar {

    /**
     * Set only by newInstance; show and the layout listener read it with !!.
     */
    private var context: Context? = null
    private var snackbar: Snackbar? = null
    /**
     * All three are filled by newInstance, and setMargin only ever overwrites them with non-null
     * values, so the !! reads in show hold.
     */
    private var marginLeft: Int? = null
    private var marginRight: Int? = null
    private var marginBottom: Int? = null
    /**
     * Read only when a click lambda runs, so the matching setter must be called before the user
     * taps those views, or the lateinit read throws.
     */
    private lateinit var viewListener: (Snackbar) -> Unit
    private lateinit var closeListener: (Snackbar) -> Unit
    /**
     * The 0 default is replaced by colorPrimary in newInstance.
     */
    private var backgroundColor: Int = 0
    private var customLayout: Int = R.layout.snackbar_layout
    private var message: String? = null

    /**
     * Paired one-to-one with the four-entry colour array in show, which repeats backgroundColor,
     * so the tint is the same colour whatever state the view is in.
     */
    var states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_pressed))


    /**
     * A null argument keeps the current value, so setMargin(bottom = x) changes only the bottom
     * margin. Values go straight to MarginLayoutParams.setMargins, which takes pixels.
     */
    fun setMargin(left: Int? = null, right: Int? = null, bottom: Int? = null): CustomSnackbar {
        if (left != null) {
            marginLeft = left
        }
        if (right != null) {
            marginRight = right
        }
        if (bottom != null) {
            marginBottom = bottom
        }
        return this
    }

    fun setViewListener(listener: (Snackbar) -> Unit): CustomSnackbar {
        this.viewListener = listener
        return this
    }

    fun setCloseListener(listener: (Snackbar) -> Unit): CustomSnackbar {
        this.closeListener = listener
        return this
    }

    fun setBackgroundColor(color: Int): CustomSnackbar {
        this.backgroundColor = color
        return this
    }

    fun show(): Snackbar {
        // Inflating with a null root drops the layout's own root params; the view gets params
        // later from addView.
        val snackView: View = LayoutInflater.from(context).inflate(customLayout, null)
        // Each lookup is optional: a custom layout without one of these ids simply skips that
        // wiring.
        val messageTextView = snackView.findViewById(R.id.message_txt) as TextView?
        if (messageTextView != null) {
            messageTextView.text = message
        }
        val mainConLayout = snackView.findViewById(R.id.main_con) as ConstraintLayout?
        if (mainConLayout != null) {
            // The lambda reads snackbar when the click happens, so it gets the same instance that
            // show returns.
            mainConLayout.setOnClickListener(
                    OnOneClickListener.new(viewListener = { viewListener(snackbar!!) }))
        }
        val closeLayout = snackView.findViewById(R.id.close_lin) as LinearLayout?
        if (closeLayout != null) {
            closeLayout.setOnClickListener(
                    OnOneClickListener.new(viewListener = { closeListener(snackbar!!) }))
        }
        val closeButton = snackView.findViewById(R.id.close_btn) as ImageButton?
        if (closeButton != null) {
            closeButton.setOnClickListener(
                    OnOneClickListener.new(viewListener = { closeListener(snackbar!!) }))

        }
        // The View keeps this tint and applies it to the drawable set on the next line, which
        // gives the rounded background the chosen colour.
        snackbar!!.view.backgroundTintList = ColorStateList(states,
                intArrayOf(backgroundColor, backgroundColor, backgroundColor, backgroundColor))

        snackbar!!.view.background = ResourcesCompat.getDrawable(context!!.resources, R.drawable.app_snackbar_round_bg, null)

        // The cast requires Snackbar.view to be a SnackbarLayout, and its params to be
        // MarginLayoutParams.
        val snackviewVal = snackbar!!.view as Snackbar.SnackbarLayout
        val parentParams = snackviewVal.layoutParams as ViewGroup.MarginLayoutParams
        parentParams.width = ViewGroup.LayoutParams.MATCH_PARENT

        // The top margin is always 0; only the left, right and bottom values are configurable.
        parentParams.setMargins(marginLeft!!, 0, marginRight!!, marginBottom!!)
        snackviewVal.layoutParams = parentParams
        // snackView.height is known only after a layout pass, so the resize is deferred. The
        // listener removes itself first, so it runs once. For example, a 48 px content height
        // becomes 48 plus dpToPx(5, context).
        snackView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // From API 16 the listener is removed with the newer method; older versions only
                // have the deprecated name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    snackView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } else {
                    @Suppress("DEPRECATION")
                    snackView.viewTreeObserver.removeGlobalOnLayoutListener(this)
                }
                // Fit the snackbar height to the measured custom content
                parentParams.height = snackView.height + dpToPx(5, context!!)
                // The margins are applied again together with the new height, and requestLayout
                // makes the parent take both.
                parentParams.setMargins(marginLeft!!, 0, marginRight!!, marginBottom!!)

                snackviewVal.requestLayout()
            }
        })

        // Index 0 puts the custom content before the Snackbar's default children.
        snackviewVal.addView(snackView, 0)
        snackbar!!.show()

        // Returned so the caller can dismiss the Snackbar later.
        return snackbar!!

    }

    companion object {
        /**
         * duration goes straight to Snackbar.make. A null customLayout keeps
         * R.layout.snackbar_layout. Each margin defaults to dpToPx(20, context).
         */
        fun newInstance(context: Context,
                        layout: ViewGroup, duration: Int, message: String, customLayout: Int? = null): CustomSnackbar {
            val customSnackbar = CustomSnackbar()
            customSnackbar.context = context
            // The Snackbar's own text is empty because the message is shown in the custom layout
            // instead.
            customSnackbar.snackbar = Snackbar.make(layout, "", duration)
            customSnackbar.message = message
            if (customLayout != null) {
                customSnackbar.customLayout = customLayout
            }

            customSnackbar.marginLeft = dpToPx(20, context)
            customSnackbar.marginRight = dpToPx(20, context)
            customSnackbar.marginBottom = dpToPx(20, context)
            customSnackbar.backgroundColor = ResourcesCompat.getColor(context.resources, R.color.colorPrimary, null)
            return customSnackbar
        }


    }

}

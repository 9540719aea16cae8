/*
 * Turns a numeric keypad layout into edits on an InputConnection that the host supplies. The
 * keypad layout is inflated straight into this GridLayout. Digit buttons commit their digit as
 * text, and the delete button removes one character or the current selection. The scan button is
 * never sent to the input connection; its key code goes to the registered OnPinListener instead. A
 * SparseArray built during construction maps button ids to KeyEvent codes, and onClick reads it to
 * choose the digit. Until setInputConnection is called every tap is ignored.
 */
package com.caldazo.telemonitoring.utils.custom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputConnection
import android.widget.Button
import android.widget.GridLayout
import android.widget.ImageButton
import androidx.annotation.Nullable
import com.caldazo.telemonitoring.R

/**
 * The three-argument constructor is the primary one. The other two pass null attrs and 0
 * defStyleAttr, so every construction path runs the same init block.
 */
class PinKeyboard(context: Context, @Nullable attrs: AttributeSet?, defStyleAttr: Int) : GridLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Receives all digit and delete edits. It is null until setInputConnection is called, and
     * onClick returns early while it is null, so even scan taps are dropped.
     */
    private var inputConnection: InputConnection? = null
    private var onPinListener: OnPinListener? = null
    /**
     * Maps a button view id to its KeyEvent code. It is filled during construction and read by
     * onClick to decide what to commit.
     */
    private val keyValues: SparseArray<Int> = SparseArray()
    /**
     * Holds the root returned by inflate. Because attachToRoot is true, that root is this
     * PinKeyboard itself. It is set during construction, which is why visibilityScan can use !! on
     * it.
     */
    private var view:View? = null
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Only scan-button taps reach this listener.
     */
    fun setOnPinListener(onPinListener: OnPinListener) {
        this.onPinListener = onPinListener
    }

    /**
     * This block is declared after the keyValues initializer, so the SparseArray already exists
     * when init fills it. Moving this block above those fields would make init see them before
     * they are initialized.
     */
    init {
        init(context, attrs)
    }


    private fun init(context: Context, attrs: AttributeSet?) {
        // Passing true for attachToRoot adds the inflated buttons as children of this grid, not of
        // a separate view.
        view = LayoutInflater.from(context).inflate(R.layout.app_pin_keyboard,this, true)
        view!!.findViewById<Button>(R.id.one_btn).setOnClickListener(this)
        view!!.findViewById<Button>(R.id.two_btn).setOnClickListener(this)
        view!!.findViewById<Button>(R.id.three_btn).setOnClickListener(this)
        view!!.findViewById<Button>(R.id.four_btn).setOnClickListener(this)
        view!!.findViewById<Button>(R.id.five_btn).setOnClickListener(this)
        view!!.findViewById<Button>(R.id.six_btn).setOnClickListener(this)
        view!!.findViewById<Button>(R.id.seven_btn).setOnClickListener(this)
        view!!.findViewById<Button>(R.id.eight_btn).setOnClickListener(this)
        view!!.findViewById<Button>(R.id.nine_btn).setOnClickListener(this)
        // scan_btn and del_btn are ImageButtons and the rest are Buttons. Each findViewById type
        // argument must match the view class in the layout.
        view!!.findViewById<ImageButton>(R.id.scan_btn).setOnClickListener(this)
        view!!.findViewById<Button>(R.id.zero_btn).setOnClickListener(this)
        view!!.findViewById<ImageButton>(R.id.del_btn).setOnClickListener(this)
        // Keys are looked up by the ids from com.caldazo.engagecare.android.R while the
        // listeners are wired with ids from the app R; both must resolve to the same values or
        // keyValues.get returns null.
        keyValues.put(com.caldazo.engagecare.android.R.id.one_btn, KeyEvent.KEYCODE_NUMPAD_1)
        keyValues.put(com.caldazo.engagecare.android.R.id.two_btn, KeyEvent.KEYCODE_NUMPAD_2)
        keyValues.put(com.caldazo.engagecare.android.R.id.three_btn, KeyEvent.KEYCODE_NUMPAD_3)
        keyValues.put(com.caldazo.engagecare.android.R.id.four_btn, KeyEvent.KEYCODE_NUMPAD_4)
        keyValues.put(com.caldazo.engagecare.android.R.id.five_btn, KeyEvent.KEYCODE_NUMPAD_5)
        keyValues.put(com.caldazo.engagecare.android.R.id.six_btn, KeyEvent.KEYCODE_NUMPAD_6)
        keyValues.put(com.caldazo.engagecare.android.R.id.seven_btn, KeyEvent.KEYCODE_NUMPAD_7)
        keyValues.put(com.caldazo.engagecare.android.R.id.eight_btn, KeyEvent.KEYCODE_NUMPAD_8)
        keyValues.put(com.caldazo.engagecare.android.R.id.nine_btn, KeyEvent.KEYCODE_NUMPAD_9)
        keyValues.put(com.caldazo.engagecare.android.R.id.zero_btn, KeyEvent.KEYCODE_NUMPAD_0)
        keyValues.put(com.caldazo.engagecare.android.R.id.scan_btn, KeyEvent.KEYCODE_SYM)
        keyValues.put(com.caldazo.engagecare.android.R.id.del_btn, KeyEvent.KEYCODE_DEL)
        // The scan key starts hidden. INVISIBLE keeps its grid cell, so the other keys do not
        // shift when it is shown.
        visibilityScan(View.INVISIBLE)

    }

    override fun onClick(view: View?) {
        if (inputConnection == null) {
            return
        }
        if (view != null) {
            if (view.id == com.caldazo.engagecare.android.R.id.del_btn) {
                // Without a selection delete one character before the cursor, otherwise replace the selection
                if (TextUtils.isEmpty(inputConnection!!.getSelectedText(0))) {
                    inputConnection!!.deleteSurroundingText(1, 0)
                } else {
                    inputConnection!!.commitText("", 1)
                }
            }  else if (view.id == com.caldazo.engagecare.android.R.id.scan_btn) {
                // The key code comes from the map (KEYCODE_SYM for scan) and goes only to the
                // listener. With no listener set, the tap has no effect.
                val keyEvent = keyValues.get(view.id)
                if (onPinListener != null) {
                    onPinListener!!.onPinClick(keyEvent)
                }
            } else {
                // Read the code before the map is written again below, so this tap uses whatever
                // init stored.
                val keyEvent = keyValues.get(view.id)
                keyValues.put(com.caldazo.engagecare.android.R.id.one_btn, KeyEvent.KEYCODE_NUMPAD_1)
                keyValues.put(com.caldazo.engagecare.android.R.id.two_btn, KeyEvent.KEYCODE_NUMPAD_2)
                keyValues.put(com.caldazo.engagecare.android.R.id.three_btn, KeyEvent.KEYCODE_NUMPAD_3)
                keyValues.put(com.caldazo.engagecare.android.R.id.four_btn, KeyEvent.KEYCODE_NUMPAD_4)
                keyValues.put(com.caldazo.engagecare.android.R.id.five_btn, KeyEvent.KEYCODE_NUMPAD_5)
                keyValues.put(com.caldazo.engagecare.android.R.id.six_btn, KeyEvent.KEYCODE_NUMPAD_6)
                keyValues.put(com.caldazo.engagecare.android.R.id.seven_btn, KeyEvent.KEYCODE_NUMPAD_7)
                keyValues.put(com.caldazo.engagecare.android.R.id.eight_btn, KeyEvent.KEYCODE_NUMPAD_8)
                keyValues.put(com.caldazo.engagecare.android.R.id.nine_btn, KeyEvent.KEYCODE_NUMPAD_9)
                keyValues.put(com.caldazo.engagecare.android.R.id.zero_btn, KeyEvent.KEYCODE_NUMPAD_0)
                keyValues.put(com.caldazo.engagecare.android.R.id.del_btn, KeyEvent.KEYCODE_DEL)
                val text: String
                // The chain turns a key code into its digit, for example five_btn gives
                // KEYCODE_NUMPAD_5 and then "5". A null code, or one that is not a digit, falls
                // through to the empty string.
                if (keyEvent != null && keyEvent == KeyEvent.KEYCODE_NUMPAD_1) {
                    text = "1"
                } else if (keyEvent != null && keyEvent == KeyEvent.KEYCODE_NUMPAD_2) {
                    text = "2"
                } else if (keyEvent != null && keyEvent == KeyEvent.KEYCODE_NUMPAD_3) {
                    text = "3"
                } else if (keyEvent != null && keyEvent == KeyEvent.KEYCODE_NUMPAD_4) {
                    text = "4"
                } else if (keyEvent != null && keyEvent == KeyEvent.KEYCODE_NUMPAD_5) {
                    text = "5"
                } else if (keyEvent != null && keyEvent == KeyEvent.KEYCODE_NUMPAD_6) {
                    text = "6"
                } else if (keyEvent != null && keyEvent == KeyEvent.KEYCODE_NUMPAD_7) {
                    text = "7"
                } else if (keyEvent != null && keyEvent == KeyEvent.KEYCODE_NUMPAD_8) {
                    text = "8"
                } else if (keyEvent != null && keyEvent == KeyEvent.KEYCODE_NUMPAD_9) {
                    text = "9"
                } else if (keyEvent != null && keyEvent == KeyEvent.KEYCODE_NUMPAD_0) {
                    text = "0"
                } else {
                    text = ""
                }
                // A newCursorPosition of 1 leaves the cursor just after the committed text.
                // Committing "" replaces any selection or composing text with nothing.
                inputConnection!!.commitText(text, 1)
            }
        }

    }

    /**
     * Must be called before taps can edit anything; a later call replaces the target.
     */
    fun setInputConnection(ic: InputConnection) {
        inputConnection = ic
    }

    /**
     * Takes a View visibility constant: VISIBLE, INVISIBLE or GONE. Only the scan key is affected.
     */
    fun visibilityScan(visible: Int) {
        view!!.findViewById<ImageButton>(R.id.scan_btn).visibility =  visible;
    }

    /**
     * Called with the key code of the tapped scan key.
     */
    interface OnPinListener {
        fun onPinClick(keyEvent: Int);
    }
}

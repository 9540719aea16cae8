/*
 * Wraps a CustomAutoCompleteTextView in an inflated layout with a floating label, a description
 * line, a required marker, optional icons and a TextInputLayout message line. The constructor sets
 * defaults. Then setup inflates the layout and reads the XML attributes into the private fields,
 * and setupView pushes every field through its public setter, so each setter both records a value
 * and updates the child view. A touch or key release on the widget notifies the stored listeners
 * and opens the suggestion dropdown. The companion holds data-binding adapters that read and write
 * the text as a String, Int or Float, and it installs a BindingTextWatcher for two-way binding.
 */
package com.caldazo.telemonitoring.utils.custom

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Filterable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListAdapter
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import androidx.databinding.adapters.ListenerUtil
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.textfield.TextInputLayout
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.utils.LocaleManager
import com.caldazo.telemonitoring.core.utils.toString
import com.caldazo.telemonitoring.databinding.WidgetAutocompletetextviewFloatLabelBinding

/**
 * Declares getText as the getter that data binding uses for two-way android:text, and it is read
 * again whenever android:textAttrChanged fires. That event listener reaches the inner field
 * through setTextWatcher below.
 */
@InverseBindingMethods(
    InverseBindingMethod(
        attribute = "android:text",
        type = AutoCompleteTextViewFloatLabel::class,
        event = "android:textAttrChanged",
        method = "getText"
    )
)
@SuppressLint("SetTextI18n")
class AutoCompleteTextViewFloatLabel : FrameLayout, View.OnClickListener {
    /**
     * Holds the inflated child views. It is null only until setup runs in the constructor, and the
     * companion adapters rely on that when they dereference it with !!.
     */
    var mBinding: WidgetAutocompletetextviewFloatLabelBinding? = null

    // Init attr styleable.
    private var editTextMaxLength: Int = 0
    private var floatLabel: String = ""
    private var floatLabelColor: Int = 0
    private var floatLabelTextSize: Float = 0f
    private var floatLabelDesc: String = ""
    private var floatLabelDescColor: Int = 0
    private var floatLabelDescTextSize: Float = 0f
    private var inputType: Int = 0
    private var iconType: Int = 0
    private var ems: Int = 0
    private var editTextPaddingLeft: Int = 0
    private var editTextPaddingRight: Int = 0
    private var editTextFocusable: Boolean = false
    private var editTextColor: Int = 0
    private var editTextTextSize: Float = 0f
    private var editTextEnable: Boolean = false
    private var editTextGravity: Int = 0
    private var editTextFontFamily: Int = 0
    private var isRequire: Boolean = false
    private var editTextInformation: String? = ""
    /**
     * Kept here in place of the View's own click listener (see setOnClickListener). It is called
     * from onClick and from the touch and key dispatch overrides.
     */
    private var listener: OnClickListener? = null
    /**
     * Invoked just before the dropdown is shown on a touch or key release.
     */
    private var listenerOnAutoCompleteOpen: (() -> Unit)? = null

    /**
     * The layout must be inflated before setupView runs, because every setter looks up child views
     * with findViewById and would fail on views that do not exist yet.
     */
    private fun setup(attrs: AttributeSet) {
        val layoutInflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.widget_autocompletetextview_float_label,
            this,
            true
        )
        bindView()
        setupStyleable(attrs)
        setupView()
    }

    private fun setupStyleable(attrs: AttributeSet) {
        // Values are read by position in R.styleable.AutoCompleteTextViewFloatLabel, so the
        // literal indices must stay in step with that array. Each fallback matches the constructor
        // default, except the font fallback, which depends on the locale. recycle returns the
        // TypedArray once every value has been copied out.
        context.obtainStyledAttributes(attrs, R.styleable.AutoCompleteTextViewFloatLabel).also {
            editTextMaxLength = it.getInteger(4, Int.MAX_VALUE)
            floatLabel = it.getString(2) ?: ""
            floatLabelColor =
                it.getColor(8, ResourcesCompat.getColor(resources, R.color.colorBlack, null))
            floatLabelDesc = it.getString(11) ?: ""
            floatLabelDescColor =
                it.getColor(9, ResourcesCompat.getColor(resources, R.color.colorBlack, null))
            editTextColor =
                it.getColor(6, ResourcesCompat.getColor(resources, R.color.colorBlack, null))
            floatLabelTextSize =
                it.getDimension(13, resources.getDimension(R.dimen.text_size_normal_1))
            floatLabelDescTextSize =
                it.getDimension(10, resources.getDimension(R.dimen.text_size_normal_1))
            editTextTextSize =
                it.getDimension(19, resources.getDimension(R.dimen.text_size_normal_1))
            inputType = it.getInt(5, InputType.TYPE_CLASS_TEXT)
            iconType = it.getInt(12, 1)
            ems = it.getInt(3, Int.MAX_VALUE)
            editTextPaddingLeft = it.getDimensionPixelSize(16, 0)
            editTextPaddingRight = it.getDimensionPixelSize(17, 0)
            editTextFocusable = it.getBoolean(1, true)
            editTextEnable = it.getBoolean(0, true)
            editTextGravity = it.getInteger(7, Gravity.LEFT)
            // With no font attribute, a locale whose language LocaleManager reports as "th" gets
            // thonburi, and every other locale gets sanford.
            editTextFontFamily =
                it.getResourceId(
                    14,
                    if (LocaleManager.getLanguage(context) == "th") R.font.thonburi else R.font.sanford
                )
            isRequire = it.getBoolean(18, false)
            editTextInformation = it.getString(15) ?: ""
        }.recycle()
    }

    private fun setupView() {
        val constraintLayoutMain = findViewById<ConstraintLayout>(R.id.main)
        // Clicks on the inner root layout are forwarded to onClick with this widget as the source,
        // so the listener sees the wrapper and not the child.
        constraintLayoutMain.setOnClickListener { onClick(this) }

        setEditTextMaxLength(this.editTextMaxLength)
        setHint(this.floatLabel)
        // setHintDesc runs before the size setters because they check whether the description is
        // GONE when they size the hidden hint copy.
        setHintDesc(this.floatLabelDesc)
        setInputType(this.inputType)
        setIconType(this.iconType)
        setEms(this.ems)
        setEditTextPaddingLeft(this.editTextPaddingLeft)
        setEditTextPaddingRight(this.editTextPaddingRight)
        setEditTextFocusable(this.editTextFocusable)
        setFloatLabelColor(this.floatLabelColor)
        setFloatLabelDescColor(this.floatLabelDescColor)
        setEditTextColor(this.editTextColor)
        setFloatLabelTextSize(this.floatLabelTextSize)
        setFloatLabelDescTextSize(this.floatLabelDescTextSize)
        setEditTextTextSize(this.editTextTextSize)
        setEditTextEnabled(this.editTextEnable)
        // The Int overload of setEditTextEnabled sets gravity on the field, not its enabled state.
        setEditTextEnabled(this.editTextGravity)
        setEditTextFontFamily(this.editTextFontFamily)
        // setInformation runs last, so any XML information text is the first message shown in the
        // TextInputLayout.
        setShowRequire(isRequire)
        setInformation(editTextInformation)
    }

    /**
     * Both attrs and the inflated layout are required. JvmOverloads generates the two-, three- and
     * four-argument forms that XML inflation can call.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        // Init default.
        editTextMaxLength = Int.MAX_VALUE
        floatLabel = ""
        floatLabelColor = ResourcesCompat.getColor(resources, R.color.colorBlack, null)
        floatLabelTextSize = resources.getDimension(R.dimen.text_size_normal_1)
        floatLabelDesc = ""
        floatLabelDescColor = ResourcesCompat.getColor(resources, R.color.colorBlack, null)
        floatLabelDescTextSize = resources.getDimension(R.dimen.text_size_normal_1)
        inputType = InputType.TYPE_CLASS_TEXT
        iconType = 1
        ems = Int.MAX_VALUE
        editTextColor = ResourcesCompat.getColor(resources, R.color.colorBlack, null)
        editTextTextSize = resources.getDimension(R.dimen.text_size_normal_1)
        editTextEnable = true
        editTextFocusable = true
        editTextGravity = Gravity.LEFT
        editTextFontFamily = R.font.sanford
        // Views are configured from XML attributes here, replacing the defaults above.
        setup(attrs)
    }

    fun setShowRequire(data: Boolean) {
        isRequire = data
        val requireTxt = findViewById<TextView>(R.id.require_txt)
        requireTxt.visibility = if (data) View.VISIBLE else View.GONE
    }

    /**
     * Each call adds another watcher and does not replace the previous one. This overload reports
     * every change as it happens, with its start position and lengths.
     */
    fun setOnTextChanged(listener: ((s: CharSequence?, start: Int, before: Int, count: Int) -> Unit)? = null) {
        val editText = findViewById<CustomAutoCompleteTextView>(R.id.main_edt)
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                listener?.invoke(s, start, before, count)
            }
        })
    }

    /**
     * Reports the whole text as a String after each edit. As with the other overload, repeated
     * calls add more watchers.
     */
    fun setOnTextChanged(listener: ((s: CharSequence?) -> Unit)? = null) {
        val editText = findViewById<CustomAutoCompleteTextView>(R.id.main_edt)
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                listener?.invoke(s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    fun setOnAutoCompleteOpen(listener: (() -> Unit)? = null) {
        listenerOnAutoCompleteOpen = listener
    }

    fun setEditTextMaxLength(data: Int) {
        editTextMaxLength = data
        val editText = findViewById<CustomAutoCompleteTextView>(R.id.main_edt)
        // Replaces the field's whole filter array with one length filter, so this drops any
        // filters set earlier through setFilters, and a later setFilters drops this limit.
        editText.filters = arrayOf(InputFilter.LengthFilter(data))
    }

    fun setHint(data: String) {
        floatLabel = data
        val hintTxt = findViewById<TextView>(R.id.hint_txt)
        hintTxt.text = data
        val hintTempEdt = findViewById<TextView>(R.id.hint_temp_txt)
        hintTempEdt.text = data
    }

    fun setHintDesc(data: String) {
        floatLabelDesc = data
        val hintDescTxt = findViewById<TextView>(R.id.hint_desc_txt)
        hintDescTxt.text = data
        val hintDescTxtLayout = findViewById<TextView>(R.id.hint_desc_txt)
        // An empty description hides the line. That also changes how the size setters pick the
        // size of hint_temp_txt.
        hintDescTxtLayout.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
    }

    fun setInputType(data: Int) {
        inputType = data
        val editText = findViewById<CustomAutoCompleteTextView>(R.id.main_edt)
        editText.inputType = data
    }

    /**
     * Only 20 shows the calendar icon and only 177 shows the arrow. Any other value, including the
     * default 1, hides both icons.
     */
    fun setIconType(data: Int) {
        val calendarImg = findViewById<ImageView>(R.id.calendar_img)
        calendarImg.visibility = if (data == 20) View.VISIBLE else View.GONE

        val arrowImg = findViewById<ImageView>(R.id.arrow_img)
        arrowImg.visibility = if (data == 177) View.VISIBLE else View.GONE
    }

    fun setEms(data: Int) {
        ems = data
        findViewById<CustomAutoCompleteTextView>(R.id.main_edt).setEms(data)
    }

    fun setFloatLabelColor(data: Int) {
        floatLabelColor = data
        findViewById<TextView>(R.id.hint_txt).setTextColor(floatLabelColor)
        findViewById<TextView>(R.id.hint_temp_txt).setTextColor(floatLabelColor)
    }

    fun setFloatLabelDescColor(data: Int) {
        floatLabelDescColor = data
        findViewById<TextView>(R.id.hint_desc_txt).setTextColor(floatLabelDescColor)
    }

    fun setEditTextColor(data: Int) {
        editTextColor = data
        findViewById<CustomAutoCompleteTextView>(R.id.main_edt).setTextColor(editTextColor)
    }

    fun setFloatLabelTextSize(data: Float) {
        floatLabelTextSize = data
        findViewById<TextView>(R.id.hint_txt).setTextSize(TypedValue.COMPLEX_UNIT_PX, floatLabelTextSize)
        // While the description is visible, hint_temp_txt takes the larger of the label and
        // description sizes; otherwise it takes the label size. For example, a 14px label with a
        // visible 18px description gives 18px.
        if (floatLabelTextSize >= floatLabelDescTextSize || findViewById<TextView>(R.id.hint_desc_txt).visibility == View.GONE) {
            findViewById<TextView>(R.id.hint_temp_txt).setTextSize(TypedValue.COMPLEX_UNIT_PX, floatLabelTextSize)
        } else {
            findViewById<TextView>(R.id.hint_temp_txt).setTextSize(TypedValue.COMPLEX_UNIT_PX, floatLabelDescTextSize)
        }
    }

    fun setFloatLabelDescTextSize(data: Float) {
        floatLabelDescTextSize = data
        findViewById<TextView>(R.id.hint_desc_txt).setTextSize(TypedValue.COMPLEX_UNIT_PX, floatLabelDescTextSize)
        // Uses the same rule as setFloatLabelTextSize, so whichever setter runs last leaves
        // hint_temp_txt matching both current sizes.
        if (floatLabelTextSize >= floatLabelDescTextSize || findViewById<TextView>(R.id.hint_desc_txt).visibility == View.GONE) {
            findViewById<TextView>(R.id.hint_temp_txt).setTextSize(TypedValue.COMPLEX_UNIT_PX, floatLabelTextSize)
        } else {
            findViewById<TextView>(R.id.hint_temp_txt).setTextSize(TypedValue.COMPLEX_UNIT_PX, floatLabelDescTextSize)
        }
    }

    fun setEditTextTextSize(data: Float) {
        editTextTextSize = data
        findViewById<CustomAutoCompleteTextView>(R.id.main_edt)
            .setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextTextSize)
    }

    fun setEditTextPaddingLeft(data: Int) {
        editTextPaddingLeft = data
        (findViewById<CustomAutoCompleteTextView>(R.id.main_edt).layoutParams as ViewGroup.MarginLayoutParams).run {
            // Only the left padding changes. The top, right and bottom values are read back from
            // the field so they stay as they were.
            findViewById<CustomAutoCompleteTextView>(R.id.main_edt).setPadding(
                data,
                findViewById<CustomAutoCompleteTextView>(R.id.main_edt).paddingTop,
                findViewById<CustomAutoCompleteTextView>(R.id.main_edt).paddingRight,
                findViewById<CustomAutoCompleteTextView>(R.id.main_edt).paddingBottom
            )
            findViewById<CustomAutoCompleteTextView>(R.id.main_edt).requestLayout()
        }
    }

    fun setEditTextPaddingRight(data: Int) {
        editTextPaddingRight = data
        (findViewById<CustomAutoCompleteTextView>(R.id.main_edt).layoutParams as ViewGroup.MarginLayoutParams).run {
            // Mirrors setEditTextPaddingLeft and keeps the left, top and bottom padding.
            findViewById<CustomAutoCompleteTextView>(R.id.main_edt).setPadding(
                findViewById<CustomAutoCompleteTextView>(R.id.main_edt).paddingLeft,
                findViewById<CustomAutoCompleteTextView>(R.id.main_edt).paddingTop,
                data,
                findViewById<CustomAutoCompleteTextView>(R.id.main_edt).paddingBottom
            )
            findViewById<CustomAutoCompleteTextView>(R.id.main_edt).requestLayout()
        }
    }

    fun setEditTextFocusable(data: Boolean) {
        editTextFocusable = data
        val editText = findViewById<CustomAutoCompleteTextView>(R.id.main_edt)
        // dispatchTouchEvent and dispatchKeyEvent also check this flag before opening the
        // dropdown, so false stops taps and Enter from opening it.
        editText.isFocusable = data
    }

    fun setEditTextEnabled(data: Boolean) {
        editTextEnable = data
        val editText = findViewById<CustomAutoCompleteTextView>(R.id.main_edt)
        editText.isEnabled = data
    }

    fun setEditTextEnabled(data: Int) {
        editTextGravity = data
        val editText = findViewById<CustomAutoCompleteTextView>(R.id.main_edt)
        editText.gravity = data
    }

    fun setEditTextFontFamily(data: Int) {
        editTextFontFamily = data
        // If the font resource cannot be loaded, the exception is swallowed and the field keeps
        // its current typeface. The requested id is still stored in editTextFontFamily.
        try {
            val editText = findViewById<CustomAutoCompleteTextView>(R.id.main_edt)
            val typeface = ResourcesCompat.getFont(context, data)
            editText.typeface = typeface
        } catch (e: Exception) {
        }
    }

    /**
     * The type bound requires an adapter that is both a ListAdapter and Filterable, which is what
     * the auto-complete field needs to filter suggestions.
     */
    fun <T> setAdapter(adapter: T) where T : ListAdapter, T : Filterable {
        findViewById<CustomAutoCompleteTextView>(R.id.main_edt).setAdapter(adapter)
    }

    fun setDropDownHeight(dropDownHeight: Int) {
        findViewById<CustomAutoCompleteTextView>(R.id.main_edt).dropDownHeight = dropDownHeight
    }

    fun dismissDropDown() {
        findViewById<CustomAutoCompleteTextView>(R.id.main_edt).dismissDropDown()
    }

    fun focus() {
        findViewById<CustomAutoCompleteTextView>(R.id.main_edt).requestFocus()
        // Moves the cursor after the last character. Null text gives position 0.
        findViewById<CustomAutoCompleteTextView>(R.id.main_edt).setSelection(
            findViewById<CustomAutoCompleteTextView>(R.id.main_edt).text?.length ?: 0
        )
    }

    /**
     * The listener is stored here and not passed to View, so it does not register the FrameLayout
     * for clicks. Clicks arrive through onClick and the dispatch overrides.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        this.listener = listener
    }

    override fun onClick(v: View) {
        listener?.onClick(v)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Fires on every finger release anywhere inside the widget while focusable is set, before
        // the children see the event. The event is still dispatched normally afterwards, so the
        // children handle it too.
        if (editTextFocusable && ev.action == MotionEvent.ACTION_UP) {
            listener?.onClick(this)
            listenerOnAutoCompleteOpen?.invoke()
            findViewById<CustomAutoCompleteTextView>(R.id.main_edt).showDropDown()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun dispatchKeyEvent(ev: KeyEvent): Boolean {
        // The key path matches the touch path: releasing DPAD center or Enter opens the dropdown
        // in the same way.
        if (editTextFocusable && ev.action == KeyEvent.ACTION_UP && (ev.keyCode == KeyEvent.KEYCODE_DPAD_CENTER || ev.keyCode == KeyEvent.KEYCODE_ENTER)) {
            listener?.onClick(this)
            listenerOnAutoCompleteOpen?.invoke()
            findViewById<CustomAutoCompleteTextView>(R.id.main_edt).showDropDown()
        }
        return super.dispatchKeyEvent(ev)
    }

    fun setError(msg: String?) {
        // Errors and information share the TextInputLayout's error line, and red marks an error. A
        // null message clears the line. This method leaves editTextInformation unchanged.
        with(findViewById<TextInputLayout>(R.id.edt_layout)) {
            error = msg
            setErrorTextColor(ColorStateList.valueOf(ResourcesCompat.getColor(this.context.resources, R.color.colorRed, null)))
        }
    }

    fun setInformation(msg: String?) {
        with(findViewById<TextInputLayout>(R.id.edt_layout)) {
            editTextInformation = msg
            // Shows the information text on the error line in black, replacing any error message
            // currently shown.
            error = editTextInformation
            setErrorTextColor(ColorStateList.valueOf(ResourcesCompat.getColor(this.context.resources, R.color.colorBlack, null)))
        }
    }

    fun setFilters(filters: Array<InputFilter>) {
        findViewById<CustomAutoCompleteTextView>(R.id.main_edt).filters = filters
    }

    private fun bindView() {
    }

    companion object {
        @BindingAdapter(
            value = [
                "android:onTextChanged",
                "android:afterTextChanged",
                "android:textAttrChanged"
            ],
            requireAll = false
        )
        @JvmStatic
        fun setTextWatcher(
            autoCompleteTextViewFloatLabel: AutoCompleteTextViewFloatLabel,
            on: TextViewBindingAdapter.OnTextChanged?,
            after: TextViewBindingAdapter.AfterTextChanged?,
            textAttrChanged: InverseBindingListener?
        ) {
            // One watcher carries the onTextChanged, afterTextChanged and two-way change
            // callbacks, so a single binding call installs all of them.
            val newValue = BindingTextWatcher(on, textAttrChanged, after)

            // trackListener keeps the current watcher in the field's R.id.textWatcher tag and
            // returns the one stored before. Rebinding therefore swaps watchers instead of
            // stacking duplicates that would fire every callback more than once.
            val oldValue =
                ListenerUtil.trackListener(
                    autoCompleteTextViewFloatLabel.mBinding!!.mainEdt,
                    newValue,
                    R.id.textWatcher
                )

            if (null != oldValue) {
                autoCompleteTextViewFloatLabel.mBinding!!.mainEdt.removeTextChangedListener(oldValue)
            }

            autoCompleteTextViewFloatLabel.mBinding!!.mainEdt.addTextChangedListener(newValue)
        }

        @JvmStatic
        @InverseBindingAdapter(attribute = "android:text")
        fun getInt(autoCompleteTextViewFloatLabel: AutoCompleteTextViewFloatLabel): Int? {
            // Returns null when the text is not a plain integer. For example, "" and "1,234" give
            // null, and "42" gives 42.
            return autoCompleteTextViewFloatLabel.findViewById<CustomAutoCompleteTextView>(R.id.main_edt).text.toString().toIntOrNull()
        }

        /**
         * Returns null when the text cannot be parsed, for example "". Grouping commas written by
         * setText(Float) are ignored.
         */
        @JvmStatic
        @InverseBindingAdapter(attribute = "android:text")
        fun getFloat(autoCompleteTextViewFloatLabel: AutoCompleteTextViewFloatLabel): Float? {
            return autoCompleteTextViewFloatLabel.findViewById<CustomAutoCompleteTextView>(R.id.main_edt).text.toString().replace(",", "").toFloatOrNull()
        }

        @JvmStatic
        @InverseBindingAdapter(attribute = "android:text")
        fun getText(autoCompleteTextViewFloatLabel: AutoCompleteTextViewFloatLabel): String {
            return autoCompleteTextViewFloatLabel.findViewById<CustomAutoCompleteTextView>(R.id.main_edt).text.toString()
        }

        @JvmStatic
        @BindingAdapter(value = ["android:text"])
        fun setText(autoCompleteTextViewFloatLabel: AutoCompleteTextViewFloatLabel, newValue: String?) {
            // Skipping an unchanged value keeps the write from firing the watcher's change
            // callback, which would feed back into the bound property. It also leaves the cursor
            // where it is.
            if (newValue != autoCompleteTextViewFloatLabel.findViewById<CustomAutoCompleteTextView>(R.id.main_edt).text.toString()) {
                autoCompleteTextViewFloatLabel.findViewById<CustomAutoCompleteTextView>(R.id.main_edt).setText(newValue)
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["android:text"])
        fun setText(autoCompleteTextViewFloatLabel: AutoCompleteTextViewFloatLabel, newValue: Int?) {
            // Null clears the field. When the text already parses to the same value, it is left
            // untouched so the cursor and watchers are not disturbed.
            if (newValue == getInt(autoCompleteTextViewFloatLabel)) return
            newValue?.let {
                // For example, 42 is written as "42", which getInt reads back as 42 at the next
                // comparison.
                autoCompleteTextViewFloatLabel.findViewById<CustomAutoCompleteTextView>(R.id.main_edt).setText(it.toString())
            } ?: run {
                autoCompleteTextViewFloatLabel.findViewById<CustomAutoCompleteTextView>(R.id.main_edt).setText("")
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["android:text"])
        fun setText(autoCompleteTextViewFloatLabel: AutoCompleteTextViewFloatLabel, newValue: Float?) {
            // Unlike the String and Int adapters, this one always rewrites the text, even when the
            // field already shows the value. Null and NaN clear the field.
            if (newValue != null && !newValue.isNaN()) {
                autoCompleteTextViewFloatLabel.findViewById<CustomAutoCompleteTextView>(R.id.main_edt).setText(newValue.toString("#,###.##"))
            } else {
                autoCompleteTextViewFloatLabel.findViewById<CustomAutoCompleteTextView>(R.id.main_edt).setText("")
            }
        }
    }
}

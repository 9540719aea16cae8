/*
 * Builds a compound text field: a Material TextInputLayout and TextInputEditText (main_edt)
 * inflated with data binding, plus a floating label, a mirrored label (hint_temp_txt), an optional
 * description, a required marker and two optional icons. Construction runs init defaults, then
 * setup() inflates the layout, reads the styled XML attributes and pushes each value through the
 * public setters, which both store the field and update the child view. Static binding adapters
 * give two-way "android:text" binding for String, Float and Int values, and setTextWatcher reports
 * each edit back to data binding. Clicks reach the single stored listener through onClick, the
 * dispatch overrides and the inner main layout.
 */
package com.caldazo.telemonitoring.utils.custom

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
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.FontRes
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
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.utils.LocaleManager
import com.caldazo.telemonitoring.core.utils.toString
import com.caldazo.telemonitoring.databinding.WidgetEdittextFloatLabelBinding

/**
 * Registers getText as the inverse getter for "android:text", driven by the
 * "android:textAttrChanged" event that setTextWatcher receives as its InverseBindingListener.
 */
@InverseBindingMethods(value = [
    InverseBindingMethod(type = EditTextFloatLabel::class, attribute = "android:text", event = "android:textAttrChanged", method = "getText")
])
class EditTextFloatLabel @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0, defStyleRes: Int = 0): FrameLayout(context, attrs, defStyleAttr, defStyleRes), View.OnClickListener {
    /**
     * Assigned once in setup(); setTextWatcher dereferences it with !!, which holds because it is
     * set during construction.
     */
    var mBinding: WidgetEdittextFloatLabelBinding? = null
    /**
     * Holds the click listener here rather than in View, because setOnClickListener is overridden
     * without calling super; onClick and the dispatch overrides invoke it.
     */
    private var listener: OnClickListener? = null
    private var editTextInformation: String? = null
    private var editTextPaddingLeft: Int = 0
    private var editTextPaddingRight: Int = 0
    private var isRequire: Boolean = false
    /**
     * Integer.MAX_VALUE as the LengthFilter limit leaves the length effectively unbounded unless
     * the XML sets one.
     */
    private var editTextMaxLength: Int
    private var floatLabel: String
    @ColorInt
    private var floatLabelColor: Int = 0
    @Dimension
    private var floatLabelTextSize: Float = 0.toFloat()
    private var floatLabelDesc: String
    @ColorInt
    private var floatLabelDescColor: Int = 0
    @Dimension
    private var floatLabelDescTextSize: Float = 0.toFloat()

    private var inputType: Int = 0
    private var iconType: Int = 0
    private var ems: Int = 0

    @ColorInt
    private var editTextColor: Int = 0
    @Dimension
    private var editTextTextSize: Float = 0.toFloat()
    private var editTextFocusable: Boolean
    private var editTextEnable: Boolean
    private var editTextGravity: Int = 0
    @FontRes
    private var editTextFontFamily: Int = 0

    init {
        // Field defaults are assigned before setup(), which then applies the styled values
        editTextMaxLength = Integer.MAX_VALUE
        floatLabel = ""
        floatLabelColor = ResourcesCompat.getColor(resources, R.color.colorBlack, null)
        floatLabelTextSize = resources.getDimension(R.dimen.text_size_normal_1)
        floatLabelDesc = ""
        floatLabelDescColor = ResourcesCompat.getColor(resources, R.color.colorBlack, null)
        floatLabelDescTextSize = resources.getDimension(R.dimen.text_size_normal_1)
        inputType = InputType.TYPE_CLASS_TEXT
        iconType = 1
        ems = Integer.MAX_VALUE
        editTextColor = ResourcesCompat.getColor(resources, R.color.colorBlack, null)
        editTextTextSize = resources.getDimension(R.dimen.text_size_normal_1)
        editTextFocusable = true
        editTextEnable = true
        editTextGravity = Gravity.LEFT
        editTextFontFamily = R.font.sanford
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet) {
        // Inflating with attachToParent = true adds the layout as this FrameLayout's child; this
        // must come before setupView, whose setters all look up children with findViewById.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_edittext_float_label, this, true)
        bindView()
        setupStyleable(attrs)
        setupView()
    }

    private fun setupStyleable(attrs: AttributeSet) {
        // Indices follow the attribute order of R.styleable.EditTextFloatLabel
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditTextFloatLabel)
        editTextMaxLength = typedArray.getInteger(4, Integer.MAX_VALUE)
        floatLabel = typedArray.getString(2) ?: ""
        floatLabelColor = typedArray.getColor(14, ResourcesCompat.getColor(resources, R.color.colorBlack, null))
        floatLabelDesc = typedArray.getString(17) ?: ""
        floatLabelDescColor = typedArray.getColor(15, ResourcesCompat.getColor(resources, R.color.colorBlack, null))
        editTextColor = typedArray.getColor(6, ResourcesCompat.getColor(resources, R.color.colorBlack, null))
        floatLabelTextSize = typedArray.getDimension(19, resources.getDimension(R.dimen.text_size_normal_1))
        floatLabelDescTextSize = typedArray.getDimension(16, resources.getDimension(R.dimen.text_size_normal_1))
        editTextTextSize = typedArray.getDimension(13, resources.getDimension(R.dimen.text_size_normal_1))
        inputType = typedArray.getInt(5, InputType.TYPE_CLASS_TEXT)
        iconType = typedArray.getInt(18, 1)
        ems = typedArray.getInt(3, Integer.MAX_VALUE)
        editTextPaddingLeft = typedArray.getDimensionPixelSize(10, 0)
        editTextPaddingRight = typedArray.getDimensionPixelSize(11, 0)
        editTextFocusable = typedArray.getBoolean(1, true)
        editTextEnable = typedArray.getBoolean(0, true)
        editTextGravity = typedArray.getInteger(8, Gravity.LEFT)
        // The font fallback depends on the app language: thonburi when LocaleManager reports "th",
        // sanford otherwise, replacing the default assigned in init.
        editTextFontFamily = typedArray.getResourceId(7, if(LocaleManager.getLanguage(context) == "th") R.font.thonburi else R.font.sanford)
        isRequire = typedArray.getBoolean(12, false)
        editTextInformation = typedArray.getString(9) ?: ""
        typedArray.recycle()
    }

    /**
     * Views are configured from the styled fields right after they are read. This happens inside
     * setup(), after init assigns the defaults, so the views and the fields both hold the styled
     * values.
     */
    private fun setupView() {
        // A click on the inner main layout goes through onClick(this), so the stored listener
        // receives this view, not the inner layout.
        findViewById<ConstraintLayout>(R.id.main).setOnClickListener { onClick(this) }
        setEditTextMaxLength(editTextMaxLength)
        setHint(floatLabel)
        setHintDesc(floatLabelDesc)
        setInputType(inputType)
        setIconType(iconType)
        setEms(ems)
        setEditTextPaddingLeft(editTextPaddingLeft)
        setEditTextPaddingRight(editTextPaddingRight)
        setEditTextFocusable(editTextFocusable)
        setFloatLabelColor(floatLabelColor)
        setFloatLabelDescColor(floatLabelDescColor)
        setEditTextColor(editTextColor)
        setFloatLabelTextSize(floatLabelTextSize)
        setFloatLabelDescTextSize(floatLabelDescTextSize)
        setEditTextTextSize(editTextTextSize)
        setEditTextEnabled(editTextEnable)
        // Passes the gravity to the Int overload of setEditTextEnabled, which sets the EditText's
        // gravity rather than its enabled state.
        setEditTextEnabled(editTextGravity)
        setEditTextFontFamily(editTextFontFamily)
        setShowRequire(isRequire)
        setInformation(editTextInformation)
    }

    private fun bindView() {

    }

    /**
     * JvmStatic binding adapters; data binding chooses the setText overload and inverse getter
     * that match the bound property's type.
     */
    companion object {
        @JvmStatic
        @BindingAdapter("android:text")
        fun setText(view: EditTextFloatLabel, data: String?) {
            // Writes only when the value differs from the current text, so the watcher ->
            // InverseBindingListener -> model -> setText round trip stops after one pass and an
            // unchanged value does not reset the caret.
            if(data != "${view.findViewById<TextInputEditText>(R.id.main_edt).text}") view.findViewById<TextInputEditText>(R.id.main_edt).setText(data)
        }

        /**
         * Comparison is by parsed value, not by text: with data 2.0 and text "2", getFloat returns
         * 2.0, so the field is left as "2"; with text "abc", getFloat is null, so a null value
         * does not clear it.
         */
        @JvmStatic
        @BindingAdapter("android:text")
        fun setText(view: EditTextFloatLabel, data: Float?) {
            // Null and NaN both show as empty. Other values use the "#.##" pattern, so 1234.5
            // shows as "1234.5", which getFloat parses back. The text is only written when it
            // differs from the value parsed from the current content.
            if(data == null || data.isNaN()) { if(getFloat(view)?.isNaN() == false) view.findViewById<TextInputEditText>(R.id.main_edt).setText("") }
            else if(data != getFloat(view)) view.findViewById<TextInputEditText>(R.id.main_edt).setText(data.toString("#.##"))
        }

        @JvmStatic
        @BindingAdapter("android:text")
        fun setText(view: EditTextFloatLabel, data: Int?) {
            // Clears only when the current text parses as an Int; with text "abc", getInt is null
            // and a null value leaves it. With data 5 and text "05", both parse to 5, so "05" is
            // kept.
            if(data == null) { if(getInt(view) != null) view.findViewById<TextInputEditText>(R.id.main_edt).setText("") }
            else if(data != getInt(view)) view.findViewById<TextInputEditText>(R.id.main_edt).setText(data.toString())
        }

        @JvmStatic
        @InverseBindingAdapter(attribute = "android:text")
        fun getText(view: EditTextFloatLabel): String {
            // String template turns the Editable into plain text for the model.
            return "${view.findViewById<TextInputEditText>(R.id.main_edt).text}"
        }


        @JvmStatic
        @InverseBindingAdapter(attribute = "android:text")
        fun getFloat(view: EditTextFloatLabel): Float? {
            // Returns null for text that is not a number, such as "" or "1,5", so a Float?
            // property becomes null while the field is being edited.
            return "${view.findViewById<TextInputEditText>(R.id.main_edt).text}".toFloatOrNull()
        }

        @JvmStatic
        @InverseBindingAdapter(attribute = "android:text")
        fun getInt(view: EditTextFloatLabel): Int? {
            // Returns null for empty or non-integer text, such as "1.5", or for values outside the
            // Int range.
            return "${view.findViewById<TextInputEditText>(R.id.main_edt).text}".toIntOrNull()
        }

        @JvmStatic
        @BindingAdapter(value = ["android:onTextChanged", "android:afterTextChanged", "android:textAttrChanged"], requireAll = false)
        fun setTextWatcher(view: EditTextFloatLabel, on: TextViewBindingAdapter.OnTextChanged?, after: TextViewBindingAdapter.AfterTextChanged?, textAttrChanged: InverseBindingListener?) {
            // onChange is called from both onTextChanged and afterTextChanged, so one edit
            // notifies the inverse binding twice; the equality checks in setText make the second
            // pass write nothing.
            val newValue = object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    on?.onTextChanged(s, start, before, count)
                    textAttrChanged?.onChange()
                }

                override fun afterTextChanged(s: Editable) {
                    after?.afterTextChanged(s)
                    textAttrChanged?.onChange()
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            }

            // trackListener stores the new watcher under the R.id.textWatcher tag and returns the
            // one stored before, so rebinding replaces the earlier watcher instead of stacking
            // them.
            val oldValue = ListenerUtil.trackListener(view.mBinding!!.mainEdt, newValue, R.id.textWatcher)
            if(oldValue != null) view.mBinding!!.mainEdt.removeTextChangedListener(oldValue)
            view.mBinding!!.mainEdt.addTextChangedListener(newValue)
        }
    }

    fun setShowRequire(data: Boolean) {
        isRequire = data
        // GONE also removes the marker from layout, not just from view.
        findViewById<TextView>(R.id.require_txt).visibility = if (data) View.VISIBLE else View.GONE
    }

    /**
     * Each call adds another watcher to main_edt; watchers added by earlier calls stay attached
     * and keep firing. The listener gets the raw onTextChanged arguments.
     */
    fun setOnTextChanged(listener: ((s: CharSequence?, start: Int, before: Int, count: Int) -> Unit)? = null) {
        findViewById<TextInputEditText>(R.id.main_edt).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                listener?.invoke(s, start, before, count)
            }

        })
    }

    /**
     * Reports the whole text after each change, converted to String; as with the other overload,
     * each call adds one more watcher.
     */
    fun setOnTextChanged(listener: ((s: CharSequence?) -> Unit)? = null) {
        findViewById<TextInputEditText>(R.id.main_edt).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                listener?.invoke(s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
    }

    fun setEditTextMaxLength(data: Int) {
        editTextMaxLength = data
        // Replaces the whole filter array, so filters set earlier through setFilters are dropped;
        // a later setFilters call likewise drops this length limit.
        findViewById<TextInputEditText>(R.id.main_edt).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(data))
    }

    fun setHint(data: String) {
        floatLabel = data
        findViewById<TextView>(R.id.hint_txt).text = data
        // hint_temp_txt always carries the same text as hint_txt; its size is chosen separately in
        // the two text-size setters.
        findViewById<TextView>(R.id.hint_temp_txt).text = data
    }

    fun setHintDesc(data: String) {
        floatLabelDesc = data
        findViewById<TextView>(R.id.hint_desc_txt).text = data
        // An empty description hides the description view, which also makes the size setters size
        // hint_temp_txt from the label size alone.
        findViewById<TextView>(R.id.hint_desc_txt).visibility = if(data.isEmpty()) View.GONE else View.VISIBLE
    }

    fun setInputType(data: Int) {
        inputType = data
        findViewById<TextInputEditText>(R.id.main_edt).inputType = data
    }

    fun setIconType(data: Int) {
        // Only 20 shows calendar_img and only 177 shows arrow_img; any other value, including the
        // default 1, hides both. The iconType field is not updated here.
        findViewById<ImageView>(R.id.calendar_img).visibility = if (data == 20) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.arrow_img).visibility = if (data == 177) View.VISIBLE else View.GONE
    }

    fun setEms(data: Int) {
        ems = data
        findViewById<TextInputEditText>(R.id.main_edt).setEms(data)
    }

    fun setFloatLabelColor(@ColorInt data: Int) {
        floatLabelColor = data
        findViewById<TextView>(R.id.hint_txt).setTextColor(floatLabelColor)
        findViewById<TextView>(R.id.hint_temp_txt).setTextColor(floatLabelColor)
    }

    fun setFloatLabelDescColor(@ColorInt data: Int) {
        floatLabelDescColor = data
        findViewById<TextView>(R.id.hint_desc_txt).setTextColor(floatLabelDescColor)
    }

    fun setEditTextColor(@ColorInt data: Int) {
        editTextColor = data
        findViewById<TextInputEditText>(R.id.main_edt).setTextColor(editTextColor)
    }

    fun setFloatLabelTextSize(data: Float) {
        floatLabelTextSize = data
        findViewById<TextView>(R.id.hint_txt).setTextSize(TypedValue.COMPLEX_UNIT_PX, floatLabelTextSize.toFloat())
        // hint_temp_txt takes the label size unless the description is visible and larger: label
        // 14px and visible description 18px gives 18px; if the description is GONE, it gives 14px.
        if(floatLabelTextSize >= floatLabelDescTextSize || findViewById<TextView>(R.id.hint_desc_txt).visibility == View.GONE) findViewById<TextView>(R.id.hint_temp_txt).setTextSize(TypedValue.COMPLEX_UNIT_PX, floatLabelTextSize.toFloat())
        else findViewById<TextView>(R.id.hint_temp_txt).setTextSize(TypedValue.COMPLEX_UNIT_PX, floatLabelDescTextSize.toFloat())
    }

    fun setFloatLabelDescTextSize(data: Float) {
        floatLabelDescTextSize = data
        findViewById<TextView>(R.id.hint_desc_txt).setTextSize(TypedValue.COMPLEX_UNIT_PX, floatLabelDescTextSize.toFloat())
        // Repeats the sizing rule, so whichever of the two size setters runs last leaves
        // hint_temp_txt consistent with both stored sizes.
        if(floatLabelTextSize >= floatLabelDescTextSize || findViewById<TextView>(R.id.hint_desc_txt).visibility == View.GONE) findViewById<TextView>(R.id.hint_temp_txt).setTextSize(TypedValue.COMPLEX_UNIT_PX, floatLabelTextSize.toFloat())
        else findViewById<TextView>(R.id.hint_temp_txt).setTextSize(TypedValue.COMPLEX_UNIT_PX, floatLabelDescTextSize.toFloat())
    }

    fun setEditTextTextSize(data: Float) {
        editTextTextSize = data
        // Sizes are applied in raw pixels, matching the px values from getDimension and resources.
        findViewById<TextInputEditText>(R.id.main_edt).setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextTextSize.toFloat())
    }

    fun setEditTextPaddingLeft(data: Int) {
        editTextPaddingLeft = data
        val layoutParams = findViewById<TextInputEditText>(R.id.main_edt).layoutParams as ViewGroup.MarginLayoutParams
        // Replaces only the left padding and keeps the current top, right and bottom padding.
        findViewById<TextInputEditText>(R.id.main_edt).setPadding(data, findViewById<TextInputEditText>(R.id.main_edt).paddingTop, findViewById<TextInputEditText>(R.id.main_edt).paddingRight, findViewById<TextInputEditText>(R.id.main_edt).paddingBottom)
        findViewById<TextInputEditText>(R.id.main_edt).requestLayout()
    }

    fun setEditTextPaddingRight(data: Int) {
        editTextPaddingRight = data
        val layoutParams = findViewById<TextInputEditText>(R.id.main_edt).layoutParams as ViewGroup.MarginLayoutParams
        // Replaces only the right padding and keeps the current left, top and bottom padding.
        findViewById<TextInputEditText>(R.id.main_edt).setPadding(findViewById<TextInputEditText>(R.id.main_edt).paddingLeft, findViewById<TextInputEditText>(R.id.main_edt).paddingTop, data, findViewById<TextInputEditText>(R.id.main_edt).paddingBottom)
        findViewById<TextInputEditText>(R.id.main_edt).requestLayout()
    }

    fun setEditTextFocusable(data: Boolean) {
        editTextFocusable = data
        // The same flag gates the click callbacks in dispatchTouchEvent and dispatchKeyEvent, so a
        // non-focusable field forwards no taps or key presses to the listener.
        findViewById<TextInputEditText>(R.id.main_edt).isFocusable = data
    }

    fun setEditTextEnabled(data: Boolean) {
        editTextEnable = data
        findViewById<TextInputEditText>(R.id.main_edt).isEnabled = editTextEnable
    }

    /**
     * Despite its name, this Int overload sets the EditText's gravity and stores it in
     * editTextGravity.
     */
    fun setEditTextEnabled(data: Int) {
        editTextGravity = data
        findViewById<TextInputEditText>(R.id.main_edt).gravity = editTextGravity
    }

    fun setEditTextFontFamily(@FontRes data: Int) {
        editTextFontFamily = data
        // Any exception while loading the font resource is swallowed, leaving the previous
        // typeface in place.
        try {
            findViewById<TextInputEditText>(R.id.main_edt).typeface = ResourcesCompat.getFont(context, editTextFontFamily)
        } catch (e: Exception) {}
    }

    fun focus() {
        findViewById<TextInputEditText>(R.id.main_edt).requestFocus()
        // Moves the caret to the end of the text; null text gives position 0.
        findViewById<TextInputEditText>(R.id.main_edt).setSelection(findViewById<TextInputEditText>(R.id.main_edt).text?.length ?: 0)
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        this.listener = listener
    }

    override fun onClick(v: View) {
        listener?.onClick(v)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Every touch ACTION_UP anywhere inside this view calls the listener before the event is
        // passed on; the event is still dispatched to the children afterwards.
        if ((this.editTextFocusable) && event.action == MotionEvent.ACTION_UP) listener?.onClick(this)
        return super.dispatchTouchEvent(event)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only the key-up of DPAD_CENTER or ENTER counts as a click, and the key event is still
        // passed to super.
        if ((this.editTextFocusable) && event.action == KeyEvent.ACTION_UP && (event.keyCode == KeyEvent.KEYCODE_DPAD_CENTER || event.keyCode == KeyEvent.KEYCODE_ENTER)) listener?.onClick(this)
        return super.dispatchKeyEvent(event)
    }

    fun setError(msg: String?) {
        // setError and setInformation share the TextInputLayout's single error slot: errors are
        // red, information black, and whichever is called last wins. setError(null) also removes
        // any information text.
        findViewById<TextInputLayout>(R.id.edt_layout).error = msg
        findViewById<TextInputLayout>(R.id.edt_layout).setErrorTextColor(ColorStateList.valueOf(ResourcesCompat.getColor(findViewById<TextInputLayout>(R.id.edt_layout).context.resources, R.color.colorRed, null)))
    }

    fun setInformation(msg: String?) {
        editTextInformation = msg
        // Stores the message so the field always holds what was last shown as information.
        findViewById<TextInputLayout>(R.id.edt_layout).error = editTextInformation
        findViewById<TextInputLayout>(R.id.edt_layout).setErrorTextColor(ColorStateList.valueOf(ResourcesCompat.getColor(findViewById<TextInputLayout>(R.id.edt_layout).context.resources, R.color.colorBlack, null)))
    }

    fun setFilters(filters: Array<InputFilter>) {
        // Replaces the LengthFilter installed by setEditTextMaxLength; include a LengthFilter in
        // the array to keep the limit.
        findViewById<TextInputEditText>(R.id.main_edt).filters = filters
    }
}

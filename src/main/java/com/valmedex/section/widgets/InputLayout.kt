/*
 * A compound text field that inflates a data-bound layout holding a Material TextInputLayout
 * around an EditText, then reads custom XML attributes and pushes them through its own property
 * setters. Most properties are write-through: the setter stores the value and immediately applies
 * it to the inner views, so setting one before initLayout has inflated the binding would fail.
 * End-icon behaviour depends on the mode chosen in initLayout, on hideEndIconWithEmptyInput's
 * watcher, and, for the search input type, on a watcher that swaps in a clear-text icon and
 * forwards every edit to doSearch.
 */
package com.valmedex.section.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import com.valmedex.support.helper.extensions.enableCondition
import com.valmedex.support.helper.extensions.setupFocusKeyboard
import com.valmedex.support.helper.extensions.android.getColor
import com.valmedex.support.helper.interfaces.OpenTextWatcher
import com.google.android.material.textfield.TextInputLayout
import unnamed.ColorResources
import unnamed.ContextColors
import unnamed.ContextDrawables
import unnamed.DrawableResourceIds
import unnamed.FontHelper
import unnamed.FontResourceIds
import unnamed.LayoutResourceIds
import unnamed.StyleableIds
import unnamed.ViewInputBinding

class InputLayout : FrameLayout {

    /**
     * The one-argument constructor passes null, so no attributes are read and every property keeps
     * its initializer value without its setter running.
     */
    constructor(context: Context) : super(context) {
        initLayout(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initLayout(attrs)
    }

    /**
     * Assigned by initLayout from each constructor body; it runs after the property initializers,
     * so they can use context but not the binding.
     */
    lateinit var dataBinding: ViewInputBinding

    var endIcon: Drawable? = null
    /**
     * When turned on with an end icon present, the icon is hidden until the field has text. The
     * setter always removes the watcher first, so toggling it repeatedly never registers
     * fieldWatcher twice.
     */
    var hideEndIconWithEmptyInput = false
        set(value) {
            field = value
            dataBinding.editText.removeTextChangedListener(fieldWatcher)
            if (value && endIcon != null) {
                dataBinding.editText.addTextChangedListener(fieldWatcher)
                // Runs the watcher once straight away so the icon matches the current text; the
                // watcher ignores its argument and reads the EditText itself.
                fieldWatcher.afterTextChanged(null)
            }
        }

    /**
     * True pushes the stored error string into the TextInputLayout, and false turns its error
     * display off.
     */
    var isErrorEnabled = false
        set(value) {
            field = value
            if (value) dataBinding.textInputLayout.error = error
            else dataBinding.textInputLayout.isErrorEnabled = value
        }

    /**
     * Only the true branch changes text colour and background; setting false re-enables input but
     * leaves those as they are.
     */
    var disabled = false
        set(value) {
            field = value
            dataBinding.editText.apply {
                enableCondition(!value)
                if (value) {
                    setTextColor(ColorResources.text04.getColor(context))
                    setBackgroundResource(DrawableResourceIds.input_background_disabled)
                }
            }
        }

    private val fieldWatcher = object : OpenTextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // takeIf yields endIcon only when the text is non-empty, otherwise null, which removes
            // the drawable.
            dataBinding.textInputLayout.endIconDrawable = endIcon.takeIf {
                it != null && dataBinding.editText.text.toString().isNotEmpty()
            }
        }
    }

    /**
     * Assigning an error always turns error display on through isErrorEnabled's setter.
     */
    var error: String = ""
        set(value) {
            field = value
            isErrorEnabled = true
        }

    /**
     * With the floating hint off, the EditText's own hint takes hintColor instead, so hintColor
     * must be set first; initLayout does this in that order.
     */
    var isHintEnabled: Boolean = true
        set(value) {
            field = value
            dataBinding.textInputLayout.isHintEnabled = value

            if(value.not()) {
                dataBinding.editText.setHintTextColor(hintColor)
            }
        }


    /**
     * Tints the end icon, which is the password toggle when that mode is on.
     */
    private var passwordToggleColor: ColorStateList =
        ColorStateList.valueOf(ContextColors.getColor(getContext(), android.R.color.white))
        set(value) {
            field = value
            dataBinding.textInputLayout.setEndIconTintList(value)
        }

    var onClickEndIcon: () -> Unit = { }

    var onClickStartIcon: () -> Unit = { }

    /**
     * Plain colour value, not a resource id; only read when isHintEnabled is set to false.
     */
    var hintColor: Int = ContextColors.getColor(context, ColorResources.text04)
    @ColorRes
    var boxStrokeColor: Int = DrawableResourceIds.input_border_selector
        set(value) {
            field = value
            val stateList = ContextColors.getColorStateList(context, value)
            if (stateList != null) dataBinding.textInputLayout.setBoxStrokeColorStateList(stateList)
        }

    @ColorRes
    var startIconTint: Int = DrawableResourceIds.input_border_selector
        set(value) {
            field = value
            val stateList = ContextColors.getColorStateList(context, value)
            if (stateList != null) dataBinding.textInputLayout.setStartIconTintList(stateList)
        }
    @ColorRes
    var boxBackgroundColor: Int = android.R.color.transparent
        set(value) {
            field = value
            dataBinding.textInputLayout.boxBackgroundColor = ContextColors.getColor(context, value)
        }

    var startIconDrawable: Int = DrawableResourceIds.ic_search_2
        set(value) {
            field = value
            dataBinding.textInputLayout.setStartIconDrawable(value)
        }

    /**
     * Guards the search watcher so assigning TYPE_SEARCH more than once still adds only one
     * listener.
     */
    private var searchWatcherAdded = false

    var inputType: Int = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        set(value) {
            field = value
            dataBinding.editText.inputType = value

            // Password types also get a fixed font and an explicit masking transformation.
            if (isPasswordInputType(value)) {
                dataBinding.editText.typeface = FontHelper.getFont(context, FontResourceIds.archivo_regular)
                dataBinding.editText.transformationMethod = PasswordTransformationMethod()
            }

            // Exact equality, so TYPE_SEARCH combined with any other flag does not install the
            // search behaviour.
            if (value == TYPE_SEARCH && !searchWatcherAdded) {
                searchWatcherAdded = true
                dataBinding.editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                        //Do nothing.
                    }

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                        //Do nothing.
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Shows the clear-text icon only while there is text, and calls doSearch
                        // on every change, with an empty string when the Editable is null.
                        dataBinding.textInputLayout.endIconMode = if (s?.isNotEmpty() == true) TextInputLayout.END_ICON_CLEAR_TEXT
                        else TextInputLayout.END_ICON_NONE

                        doSearch(s?.toString() ?: "")
                    }
                })
            }
        }

    var doSearch: (String) -> Unit = { }

    /**
     * Minus one means unset; any other value is applied in pixels to the left and right padding,
     * keeping the current top and bottom.
     */
    var paddingHorizontal = -1f
        set(value) {
            field = value
            if (value != -1f) {
                dataBinding.editText.apply {
                    setPadding(field.toInt(), paddingTop, field.toInt(), paddingBottom)
                }
            }
        }

    var paddingVertical = -1f
        set(value) {
            field = value
            if (value != -1f) {
                dataBinding.editText.apply {
                    setPadding(paddingLeft, field.toInt(), paddingRight, field.toInt())
                }
            }
        }

    private fun initLayout(attrs: AttributeSet?) {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val defaultComponent = DataBindingUtil.getDefaultComponent()
        // Inflates with attachToParent true, so the layout's root becomes a child of this
        // FrameLayout.
        dataBinding = DataBindingUtil.inflate<ViewInputBinding>(
            inflater,
            LayoutResourceIds.view_input,
            this,
            true,
            defaultComponent
        )

        // Errors start hidden, matching isErrorEnabled's false default, until error or
        // isErrorEnabled is set.
        dataBinding.textInputLayout.isErrorEnabled = false
        dataBinding.editText.setupFocusKeyboard()

        attrs?.let {
            val arr = context.obtainStyledAttributes(attrs, StyleableIds.InputLayout, 0, 0)

            boxBackgroundColor = arr.getResourceId(
                StyleableIds.InputLayout_boxBackgroundColor,
                android.R.color.transparent
            )
            boxStrokeColor = arr.getResourceId(
                StyleableIds.InputLayout_boxStrokeColorStyle,
                DrawableResourceIds.input_border_selector
            )
            dataBinding.textInputLayout.apply {
                setStartIconDrawable(arr.getDrawable(StyleableIds.InputLayout_startIcDrawable))
                setStartIconTintList(arr.getColorStateList(StyleableIds.InputLayout_startIcTint))
                setStartIconTintMode(parseTintMode(
                    arr.getInt(StyleableIds.InputLayout_startIcTintMode, -1)
                ))
                setStartIconOnClickListener {
                    onClickStartIcon()
                }
            }

            endIcon = arr.getDrawable(StyleableIds.InputLayout_endIcDrawable)
            val endToggle = arr.getBoolean(StyleableIds.InputLayout_passwordToggleEnabled, false)

            passwordToggleColor = arr.getColorStateList(StyleableIds.InputLayout_passwordToggleColor)
                ?: ColorStateList.valueOf(ContextColors.getColor(getContext(), android.R.color.white))

            // The password toggle wins over a custom drawable: with passwordToggleEnabled true and
            // endIcDrawable set, the mode is PASSWORD_TOGGLE and the custom-icon block below is
            // skipped.
            dataBinding.textInputLayout.endIconMode = when {
                endToggle -> TextInputLayout.END_ICON_PASSWORD_TOGGLE
                endIcon != null -> TextInputLayout.END_ICON_CUSTOM
                else -> TextInputLayout.END_ICON_NONE
            }

            if (dataBinding.textInputLayout.endIconMode == TextInputLayout.END_ICON_CUSTOM) {
                // hideEndIconWithEmptyInput still holds its initializer value here, because no
                // attribute sets it during initLayout.
                if (!hideEndIconWithEmptyInput)
                    dataBinding.textInputLayout.endIconDrawable = endIcon

                dataBinding.textInputLayout.setEndIconTintList(
                    arr.getColorStateList(StyleableIds.InputLayout_endIcTint))
                dataBinding.textInputLayout.setEndIconTintMode(
                    parseTintMode(
                        arr.getInt(StyleableIds.InputLayout_endIcTintMode, -1)
                    ))

                dataBinding.textInputLayout.setEndIconOnClickListener {
                    onClickEndIcon()
                }
            }

            if (arr.getText(StyleableIds.InputLayout_hint) != null)
                hint = arr.getText(StyleableIds.InputLayout_hint).toString()

            hintColor =
                arr.getColor(StyleableIds.InputLayout_hintColor, ContextColors.getColor(context, ColorResources.text04))
            isHintEnabled = arr.getBoolean(StyleableIds.InputLayout_isHintEnabled, true)
            // Assigned after the hint settings so the setter's password and search handling
            // applies to the XML value.
            inputType = arr.getInt(
                StyleableIds.InputLayout_inputType,
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            )

            val ems = arr.getInt(StyleableIds.InputLayout_ems, -1)
            dataBinding.editText.setEms(ems)

            val maxLength = arr.getInt(StyleableIds.InputLayout_maxLength, 0)
            // A positive maxLength replaces any existing input filters with one length filter;
            // zero or missing leaves filters unchanged.
            if (maxLength > 0) dataBinding.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))

            val imeOptions = arr.getInt(StyleableIds.InputLayout_imeOptions, EditorInfo.IME_NULL)
            dataBinding.editText.imeOptions = imeOptions

            // The line count is only applied when no ems value was given; setting both lines and
            // maxLines to the same number fixes the height, so a default of 1 gives a single-line
            // field.
            if (ems == -1) {
                val lines = arr.getInt(StyleableIds.InputLayout_lines, 1)
                dataBinding.editText.apply {
                    setLines(lines)
                    setMaxLines(lines)
                }
            }

            val gravity = arr.getInt(StyleableIds.InputLayout_gravity, Gravity.START or Gravity.TOP)
            dataBinding.editText.gravity = gravity

            disabled = arr.getBoolean(StyleableIds.InputLayout_disabled, false)
            // getDimension returns pixels, and the -1f default matches the setters' unset
            // sentinel, so missing attributes leave the padding alone.
            paddingHorizontal = arr.getDimension(StyleableIds.InputLayout_editTextPaddingHorizontal, -1f)
            paddingVertical = arr.getDimension(StyleableIds.InputLayout_editTextPaddingVertical, -1f)

            // TypedArray must be recycled once all reads are done; no attribute is read after
            // this.
            arr.recycle()
        }
    }

    private fun isPasswordInputType(inputType: Int): Boolean {
        // Masking keeps only class and variation bits, so flags drop out: TYPE_CLASS_TEXT or
        // TYPE_TEXT_VARIATION_PASSWORD or TYPE_TEXT_FLAG_NO_SUGGESTIONS still matches the first
        // case.
        val variation = inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)
        return (variation == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                || variation == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                || variation == InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
    }

    // Maps the values of the tintMode attribute enum to PorterDuff modes, SRC_ATOP otherwise.
    private fun parseTintMode(value: Int): PorterDuff.Mode = when (value) {
        3 -> PorterDuff.Mode.SRC_OVER
        5 -> PorterDuff.Mode.SRC_IN
        9 -> PorterDuff.Mode.SRC_ATOP
        14 -> PorterDuff.Mode.MULTIPLY
        15 -> PorterDuff.Mode.SCREEN
        16 -> PorterDuff.Mode.ADD
        else -> PorterDuff.Mode.SRC_ATOP
    }

    companion object {
        /**
         * Compared by exact equality in the inputType setter.
         */
        const val TYPE_SEARCH = 1610612736

        /** The start icon's click action set in initLayout. */
        @JvmStatic
        fun handleStartIconClick(layout: InputLayout, view: View) = layout.onClickStartIcon()

        /** The custom end icon's click action set in initLayout. */
        @JvmStatic
        fun handleEndIconClick(layout: InputLayout, view: View) = layout.onClickEndIcon()
    }

    /**
     * Sets the EditText's single focus listener, replacing any previous one rather than adding to
     * it.
     */
    fun addFocusChangedListener(listener: View.OnFocusChangeListener) {
        dataBinding.editText.onFocusChangeListener = listener
    }

    fun removeFocusChangedListener() {
        dataBinding.editText.onFocusChangeListener = null
    }

    /**
     * Unlike the focus listener, text watchers accumulate, so callers must remove the same
     * instance to detach it.
     */
    fun addTextChangedListener(watcher: TextWatcher) {
        dataBinding.editText.addTextChangedListener(watcher)
    }

    fun removeTextChangedListener(watcher: TextWatcher) {
        dataBinding.editText.removeTextChangedListener(watcher)
    }

    var expandedHint: Boolean
        get() = dataBinding.textInputLayout.isExpandedHintEnabled
        set(value) {
            dataBinding.textInputLayout.isExpandedHintEnabled = value
        }

    /**
     * A non-null listener makes the field act as a button: no focus, so no keyboard or cursor, and
     * taps on either view go to the listener. Setting null later does not restore focusability.
     */
    var clickCallback: View.OnClickListener? = null
        set(value) {
            field = value
            value?.let {
                with(dataBinding.editText) {
                    isFocusable = false
                    isClickable = true
                    isCursorVisible = false
                    setOnClickListener(it)
                }
                with(dataBinding.textInputLayout) {
                    isClickable = true
                    setOnClickListener(it)
                }
            }
        }

    /**
     * Replaces only the end icon drawable and its click listener; the end icon mode stays as
     * initLayout chose it.
     */
    fun changeIconDrawable(@DrawableRes resource: Int, listener: View.OnClickListener?) {
        dataBinding.textInputLayout.apply {
            endIconDrawable = ContextDrawables.getDrawable(context, resource)
            setEndIconOnClickListener(listener)
        }
    }

    var text: String
        get() = dataBinding.editText.text.toString()
        set(value) {
            // setText fires the EditText's text watchers, so with TYPE_SEARCH this also triggers
            // doSearch.
            dataBinding.editText.setText(value)
        }

    /** A disabled field takes no input. */
    @set:JvmName("assignIsDisabled")
    var isDisabled: Boolean
        get() = !dataBinding.textInputLayout.isEnabled
        set(value) {
            dataBinding.textInputLayout.isEnabled = !value
        }

    var hint: String
        get() = dataBinding.textInputLayout.getHint().toString()
        set(value) {
            dataBinding.textInputLayout.setHint(value)
        }

    fun clearText() {
        dataBinding.editText.text?.clear()
    }

    /**
     * A null suffix reads as an empty string.
     */
    var suffixText: String
        get() = dataBinding.textInputLayout.suffixText?.toString() ?: ""
        set(value) {
            dataBinding.textInputLayout.suffixText = value
        }

    var prefixText: String
        get() = dataBinding.textInputLayout.prefixText?.toString() ?: ""
        set(value) {
            dataBinding.textInputLayout.prefixText = value
        }
}

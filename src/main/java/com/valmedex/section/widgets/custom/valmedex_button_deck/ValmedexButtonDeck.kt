/*
 * Shows one of two buttons, btnDeck or the underlined btnDeckText, chosen by a CtaStyle whose
 * viewId must match a button id. It relays a click on either button to callback with the button's
 * id and the current style's tag. The label, read from XML or assigned later, is written to both
 * buttons. Click listeners receive the debouncer's value at inflation time, which is null then.
 */
package com.valmedex.section.widgets.custom.valmedex_button_deck

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valmedex.support.helper.DebounceTimer
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.stashView
import com.valmedex.support.helper.extensions.underline
import com.google.android.material.button.MaterialButton
import unnamed.CtaStyle
import unnamed.StyleableIds
import unnamed.ViewButtonDeckBinding

class ValmedexButtonDeck : FrameLayout {
    private lateinit var dataBinding: ViewButtonDeckBinding
    internal var debouncer: DebounceTimer? = null

    internal var label: String? = null
        set(value) {
            field = value
            // A null label leaves the current button texts unchanged.
            value?.let {
                buttonDeck.forEach { button ->
                    button.text = value
                }
            }
        }

    /**
     * Does nothing until a caller assigns its own handler.
     */
    internal var callback: (viewId: Int, style: String) -> Unit = { _, _ -> }

    // Shows the button matching the style and hides the others
    internal var style: CtaStyle = CtaStyle.PRIMARY
        set(value) {
            // The PRIMARY initializer does not run this setter, so the layout's own visibility
            // holds until style is first assigned.
            field = value
            // first throws NoSuchElementException if no button's id equals the style's viewId.
            buttonDeck.first { it.id == value.viewId }.run {
                showView()
                buttonDeck.filter {
                    it.id != value.viewId
                }.forEach(MaterialButton::stashView)
            }
        }

    /**
     * Lazy, so the list is built on first use, after initLayout has assigned dataBinding; touching
     * it earlier would fail on the uninitialized binding.
     */
    private val buttonDeck by lazy {
        with(dataBinding) {
            listOf(
                btnDeck,
                btnDeckText
            )
        }
    }

    constructor(context: Context) : super(context) {
        initLayout(null)
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        initLayout(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initLayout(attrs)
    }

    private fun initLayout(attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        dataBinding = ViewButtonDeckBinding.inflate(inflater, this, true)

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, StyleableIds.ValmedexButtonDeck, 0, 0)
            label = typedArray.getString(StyleableIds.ValmedexButtonDeck_buttonDeck_label)
            typedArray.recycle()
        }

        dataBinding.btnDeckText.underline()
        buttonDeck.forEach { button ->
            button.debounceOrClick("Button Deck", null, debouncer) {
                // style is read at click time, so the tag reflects the latest assigned style.
                callback.invoke(button.id, style.tag)
            }
        }
    }

    companion object {
        /**
         * The default button callback: ignores the event.
         */
        fun handleChipSelectionLambda(viewId: Int?, style: String?) {
        }
    }
}

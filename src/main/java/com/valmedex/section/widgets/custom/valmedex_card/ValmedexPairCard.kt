/*
 * Shows a label and a value in an inflated layout. Both can come from the pairCard_label and
 * pairCard_value XML attributes, falling back to the dash placeholder, or be set later in code.
 * Each property setter writes straight to its text view.
 */
package com.valmedex.section.widgets.custom.valmedex_card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import unnamed.StyleableIds
import unnamed.ViewPairCardBinding

class ValmedexPairCard : FrameLayout {

    constructor(context: Context) : super(context) {
        initLayout(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initLayout(attrs)
    }

    /**
     * Assigned in initLayout before the setters run, because both setters dereference it.
     */
    private lateinit var dataBinding: ViewPairCardBinding

    /**
     * The field mirrors the shown text; setting null clears the text view.
     */
    internal var cardLabel: String? = null
        set(value) {
            field = value
            dataBinding.tvPairCardLabel.text = value
        }

    internal var cardValue: String? = null
        set(value) {
            field = value
            dataBinding.tvPairCardValue.text = value
        }

    private fun initLayout(attrs: AttributeSet?) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        dataBinding = ViewPairCardBinding.inflate(inflater, this, true)
        if (attrs != null) {
            val styledAttrs =
                context.obtainStyledAttributes(attrs, StyleableIds.ValmedexPairCard, 0, 0)

            // Goes through the setters so the fields and text views agree; without attrs both
            // fields stay null and the layout's own text remains.
            cardLabel = styledAttrs.getString(
                StyleableIds.ValmedexPairCard_pairCard_label
            ) ?: DEFAULT_STRING_TEXT
            cardValue = styledAttrs.getString(
                StyleableIds.ValmedexPairCard_pairCard_value
            ) ?: DEFAULT_STRING_TEXT

            // Recycled only after both attributes are read.
            styledAttrs.recycle()
        }
    }
}

/*
 * Shows a text card with an emoji-prefixed heading, a body line and a call-to-action button whose
 * clicks go to a host-supplied callback. Every constructor inflates the layout first and then
 * reads the XML attributes into the three text properties, whose setters write to the bound views.
 * The host can reassign these properties or the callback at any time after construction.
 */
package com.valmedex.section.widgets.custom.valmedex_card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.valmedex.support.helper.DebounceTimer
import com.valmedex.support.helper.extensions.debounceOrClick
import unnamed.ViewCardBinding
import unnamed.ResourceIds
import unnamed.StyleableIds

class ValmedexCard : FrameLayout {

    private lateinit var dataBinding: ViewCardBinding

    constructor(context: Context) : super(context) {
        initLayout(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initLayout(attrs)
    }

    // Default code point is the thumbs-up emoji
    private fun applyEmojiResource(unicode: Int = 0x1F44D): String {
        // The default code point is above 0xFFFF, so Character.toChars returns a surrogate pair
        // and the resulting String has length 2.
        return String(Character.toChars(unicode))
    }

    internal var title: String? = null
        set(value) {
            field = value
            // The title is rendered into the subtitleText view with the emoji and a space in front
            // of it, while the description goes to titleText.
            dataBinding.subtitleText.text = "${applyEmojiResource()} $value"
        }

    internal var description: String? = null
        set(value) {
            field = value
            dataBinding.titleText.text = value
        }

    internal var ctaLabel: String? = null
        set(value) {
            field = value
            dataBinding.button.text = value
        }

    private fun initLayout(attrs: AttributeSet?) {

        dataBinding = DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            ResourceIds.view_card,
            this,
            true
        )

        if (attrs != null) {

            val typedArray =
                context.obtainStyledAttributes(attrs, StyleableIds.ValmedexCard, 0, 0)

            // Each missing attribute becomes "-" before its setter runs, so a card with no title
            // attribute reads as the emoji followed by " -".
            title = typedArray.getString(
                StyleableIds.ValmedexCard_card_title
            ) ?: "-"

            description = typedArray.getString(
                StyleableIds.ValmedexCard_card_description
            ) ?: "-"

            ctaLabel = typedArray.getString(
                StyleableIds.ValmedexCard_card_ctaLabel
            ) ?: "-"

            typedArray.recycle()
        }

        dataBinding.button.debounceOrClick("Card") {
            callback.invoke()
        }

    }

    internal var debouncer: DebounceTimer? = null

    internal var callback: () -> Unit = {}

}

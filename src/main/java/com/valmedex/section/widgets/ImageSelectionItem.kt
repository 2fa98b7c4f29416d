/*
 * A selectable card-like item that shows an image, a label and a radio button. Every constructor
 * inflates the layout and attaches it to this view, then reads optional XML text and checked
 * values. Tapping flips the checked state and invokes the callback. Setting either checked or
 * lowContrast reapplies the background, label color and radio state from those two flags.
 */
package com.valmedex.section.widgets

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil

import com.valmedex.support.helper.extensions.titleCaseFirstChar

import unnamed.ColorResources
import unnamed.ContextColors
import unnamed.DrawableResourceIds
import unnamed.ImageSelectionItemBinding
import unnamed.ResourceIds
import unnamed.StyleableIds

class ImageSelectionItem : FrameLayout {
    /**
     * Defaults to a no-op; it receives this item after the tap has already flipped checked, so it
     * reads the new state.
     */
    internal var callback: (ImageSelectionItem) -> Unit = { _ -> }
    var lowContrast: Boolean = false
        set(value) {
            field = value
            // Reapplies the visuals using the current checked value, so contrast changes take
            // effect immediately.
            toggleViewState(checked)
        }
    var checked: Boolean = false
        set(value) {
            field = value
            toggleViewState(value)
        }
    var remoteId: String? = null

    @get:ColorRes
    private val contentDescColor: Int
        get() = ColorResources.text04

    @get:ColorRes
    private val contentTextColor: Int
        get() = when {
            // Both checked cases give the same color; only unchecked items depend on lowContrast.
            checked && lowContrast -> ColorResources.textButton
            checked && !lowContrast -> ColorResources.textButton
            !checked && lowContrast -> ColorResources.text04
            else -> ColorResources.text03
        }

    @get:DrawableRes
    private val itemBg: Int
        get() = when {
            // For example, checked = true and lowContrast = true selects the low-contrast selected
            // drawable.
            checked && lowContrast -> DrawableResourceIds.radio_button_selected_low_contrast
            checked && !lowContrast -> DrawableResourceIds.radio_button_selected
            !checked && lowContrast -> DrawableResourceIds.radio_button_unselected_low_contrast
            else -> DrawableResourceIds.radio_button_unselected
        }

    private var background: String? = null
        set(value) {
            // A null value is ignored and the current image stays; any other value is parsed as a
            // URI.
            value ?: return

            dataBinding.image
                    .setImageURI(Uri.parse(value))
        }

    /**
     * Nothing is stored here: the getter reads the label, and the setter writes to it.
     */
    var text: String?
        get() = dataBinding.label
                .text.toString()
        set(value) {
            dataBinding.label.apply {
                // Returning from apply only skips this block, so a null value leaves the label
                // unchanged.
                value ?: return@apply

                isAllCaps = false
                text = value.titleCaseFirstChar()
            }
        }

    private lateinit var dataBinding: ImageSelectionItemBinding

    constructor(context: Context) : super(context) {
        initLayout(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initLayout(attrs)
    }

    private fun initLayout(attrs: AttributeSet?) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).also {
            // Passing true attaches the inflated layout as a child of this FrameLayout.
            dataBinding = DataBindingUtil.inflate(
                    it,
                    ResourceIds.view_image_selection_item,
                    this,
                    true,
                    DataBindingUtil.getDefaultComponent()
            )
        }

        attrs?.also {
            with(context.obtainStyledAttributes(it, StyleableIds.SelectionItem, 0, 0)) {
                text = getString(StyleableIds.SelectionItem_selectionItem_text)
                // This runs the checked setter, so the initial visuals match the XML; the binding
                // must already exist at this point.
                checked = getBoolean(StyleableIds.SelectionItem_selectionItem_checked, false)

                // The typed array is recycled once the two values have been read.
                recycle()
            }
        }

        // Tapping the item toggles its state and notifies the callback
        dataBinding.container.setOnClickListener {
            // Tapping an already checked item unchecks it.
            checked = !checked

            callback(this)
        }
    }

    /**
     * value only drives the radio button; the background and color getters read checked directly.
     */
    private fun toggleViewState(value: Boolean) {
        dataBinding.apply {
            container.setBackgroundResource(itemBg)
            label.setTextColor(ContextColors.getColor(context, contentTextColor))

            radioButton.isChecked = value
        }
    }
}

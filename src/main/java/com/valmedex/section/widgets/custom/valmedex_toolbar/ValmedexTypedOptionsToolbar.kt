/*
 * A toolbar with a title and two configurable side slots, each a flipper holding an image button
 * at child 0 and a text button at child 1. Assigning leftOption or rightOption picks the slot's
 * child by OptionType and hooks the paired lambda to that child's debounced click. The title,
 * backgroundColor and icon setters push their values straight to the bound views. initLayout
 * inflates the binding first and then assigns the XML attributes through those setters, so XML
 * values are rendered at construction.
 */
package com.valmedex.section.widgets.custom.valmedex_toolbar

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.image.loadImage
import unnamed.ColorResources
import unnamed.ContextColors
import unnamed.DrawableResourceIds
import unnamed.StyleableIds
import unnamed.ToolbarTypedOptionsBinding

@Deprecated("Deprecated from version 0.13.0 onwards.")
class ValmedexTypedOptionsToolbar : FrameLayout {

    /**
     * Without attributes no setter runs, so the title and icons show whatever the inflated layout
     * already holds rather than the defaults declared below.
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
     * Chooses which child of a side flipper is shown and which view receives the click action.
     */
    enum class OptionType {
        BUTTON_TEXT,
        BUTTON_IMAGE;
    }

    companion object {
        // No-op default of the callback until the host assigns one (FunctionDispatcher).
        fun defaultCallback(optionId: Int?) {
        }

        private fun defaultCallback(optionId: Int) {
            //Do nothing
        }
    }

    private lateinit var dataBinding: ToolbarTypedOptionsBinding

    internal var callback: (Int) -> Unit = ::defaultCallback

    /**
     * Assigning null changes nothing visible: the earlier child and its action stay in place.
     * Switching type registers the action on the other view and does not clear the one set before.
     */
    internal var leftOption: Pair<OptionType, () -> Unit>? = null
        set(value) {
            field = value
            value?.let { option ->
                when (option.first) {
                    OptionType.BUTTON_IMAGE -> {
                        dataBinding.sivStartOption.debounceOrClick("My Day", action = {
                            option.second.invoke()
                        })
                        // Child 0 is the image button and child 1 the text button, matching the
                        // order inside startOptionFlipper.
                        dataBinding.startOptionFlipper.displayedChild = 0
                    }

                    OptionType.BUTTON_TEXT -> {
                        dataBinding.tvStartOption.debounceOrClick("My Day", action = {
                            option.second.invoke()
                        })
                        dataBinding.startOptionFlipper.displayedChild = 1
                    }
                }
            }
        }

    /**
     * Follows the same contract as leftOption, applied to the end slot's views and
     * endOptionFlipper.
     */
    internal var rightOption: Pair<OptionType, () -> Unit>? = null
        set(value) {
            field = value
            value?.let { option ->
                when (option.first) {
                    OptionType.BUTTON_IMAGE -> {
                        dataBinding.sivEndOption.debounceOrClick("My Day", action = {
                            option.second.invoke()
                        })
                        dataBinding.endOptionFlipper.displayedChild = 0
                    }

                    OptionType.BUTTON_TEXT -> {
                        dataBinding.tvEndOption.debounceOrClick("My Day", action = {
                            option.second.invoke()
                        })
                        dataBinding.endOptionFlipper.displayedChild = 1
                    }
                }
            }
        }

    internal var title: String = "-"
        set(value) {
            field = value
            dataBinding.tvTitle.text = field
        }

    /**
     * Holds a colour resource id, not a colour value. The setter resolves it against the context
     * each time.
     */
    internal var backgroundColor: Int = ColorResources.background02
        set(value) {
            field = value
            dataBinding.root.setBackgroundColor(ContextColors.getColor(context, field))
        }

    /**
     * A drawable resource id loaded into the start image, with ic_placeholder as fallback. Only
     * the image child shows it, so it stays hidden while the slot is set to BUTTON_TEXT.
     */
    internal var leftIcon: Int = DrawableResourceIds.ic_arrow_back
        set(@DrawableRes value) {
            field = value
            dataBinding.sivStartOption.loadImage(value, DrawableResourceIds.ic_placeholder)
        }

    internal var rightIcon: Int = DrawableResourceIds.ic_threedots
        set(@DrawableRes value) {
            field = value
            dataBinding.sivEndOption.loadImage(value, DrawableResourceIds.ic_placeholder)
        }

    fun initLayout(attributeSet: AttributeSet?) {

        val inflater =  context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        dataBinding = ToolbarTypedOptionsBinding.inflate(inflater, this, true)


        attributeSet?.let {
            val typedAttributes: TypedArray = context.obtainStyledAttributes(
                it, StyleableIds.ValmedexTypedOptionsToolbar, 0, 0
            )

            // A missing title keeps the current "-". The resource lookups pass the current value
            // as default, so absent attributes reassign the same ids, which still loads the icons
            // and applies the background.
            title = typedAttributes.getString(StyleableIds.ValmedexTypedOptionsToolbar_toolbar_title) ?: title
            leftIcon = typedAttributes.getResourceId(StyleableIds.ValmedexTypedOptionsToolbar_toolbar_leftIcon, leftIcon)
            rightIcon = typedAttributes.getResourceId(StyleableIds.ValmedexTypedOptionsToolbar_toolbar_rightIcon, rightIcon)
            backgroundColor = typedAttributes.getResourceId(StyleableIds.ValmedexTypedOptionsToolbar_toolbar_backgroundColor, backgroundColor)

            // Recycled only after every read, because the array must not be used afterwards.
            typedAttributes.recycle()
        }
    }
}

/*
 * A header card view that inflates a fitness header layout with a start icon, a title and an end
 * image. initLayout writes the XML attributes directly to the views instead of going through the
 * properties, so after inflation title and icon still hold their defaults rather than the XML
 * values. Assigning callback makes the card interactive: it shows the end image, makes the root
 * focusable and clickable, and attaches a debounced click handler.
 */
package com.valmedex.section.widgets.custom.valmedex_card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.showCondition

class ValmedexFitnessHeaderCard : FrameLayout {
    private lateinit var dataBinding: unnamed.ViewFitnessHeaderCardBinding

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context) : super(context) {
        initLayout(null)
    }

    private fun initLayout(attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        dataBinding = DataBindingUtil.inflate(
            inflater,
            unnamed.ResourceIds.view_fitness_header_card,
            this,
            true,
            DataBindingUtil.getDefaultComponent()
        )

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, unnamed.StyleableIds.ValmedexFitnessHeaderCard, 0, 0)
            // A missing title attribute shows "-".
            dataBinding.titleText.text = typedArray.getString(
                unnamed.StyleableIds.ValmedexFitnessHeaderCard_fitnessHeaderCard_title,
            ) ?: "-"

            // A missing icon attribute loads the placeholder id.
            dataBinding.startImage.loadImage(
                typedArray.getResourceId(
                    unnamed.StyleableIds.ValmedexFitnessHeaderCard_fitnessHeaderCard_icon,
                    unnamed.DrawableResourceIds.ic_placeholder,
                ),
            )
            typedArray.recycle()
        }
    }

    internal var title: String? = null
        set(value) {
            field = value
            dataBinding.titleText.text = value
        }

    /**
     * Only a field default. No image is loaded until icon is assigned, and the setter passes the
     * placeholder as the fallback.
     */
    internal var icon: Int = unnamed.DrawableResourceIds.ic_placeholder
        set(value) {
            field = value
            dataBinding.startImage.loadImage(value, unnamed.DrawableResourceIds.ic_placeholder)
        }

    internal var callback: (() -> Unit)? = null
        set(value) {
            field = value
            // The end image is shown only while a callback is set. gone = false is passed to
            // showCondition for the hidden case.
            dataBinding.endImage.showCondition(
                condition = value != null,
                gone = false,
            )

            dataBinding.rootLayout.isFocusable = value != null
            dataBinding.rootLayout.isClickable = value != null
            // The handler captures this assigned value rather than reading the property when the
            // click happens. With null it invokes nothing, and the lines above have already made
            // the root non-clickable.
            dataBinding.rootLayout.debounceOrClick(
                action = {
                    value?.invoke()
                },
                pageName = "Fitness Plan",
                cardName = "Intensity Level Card ",
            )
        }
}

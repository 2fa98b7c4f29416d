/*
 * Shows nutrition option cards, each with an icon, title and description, and routes their
 * callbacks to one header callback. Construction inflates the layout and keeps its binding.
 * Assigning options then rebuilds the container from the visible items only, placing a thin
 * separator between neighbouring cards. Each card reaches the header's callback indirectly, so
 * swapping the callback takes effect for existing cards too.
 */
package com.valmedex.section.widgets.custom.valmedex_header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexNutritionHeaderCard
import unnamed.ColorResources
import unnamed.ContextColors
import unnamed.NutritionHeaderBinding
import unnamed.ResourceIds
import unnamed.StyleableIds

class ValmedexNutritionHeader : FrameLayout {
    /**
     * Assigned in initLayout from every constructor; buildOptions depends on it, so options may
     * only be set after construction.
     */
    private lateinit var dataBinding: NutritionHeaderBinding
    /**
     * A do-nothing default, so cards can call through before a handler is supplied.
     */
    internal var callback: ((HeaderOptions, ValmedexNutritionHeaderCard) -> Unit) = { _, _ -> }
    /**
     * The initial empty list bypasses the setter, which matters because dataBinding is not yet set
     * while property initializers run; each later assignment clears and recreates all cards.
     */
    internal var options = emptyList<ValmedexHeaderOptionItem>()
        set(value) {
            field = value
            buildOptions(value)
        }

    constructor(context: Context) : super(context) {
        initLayout(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initLayout(attrs)
    }

    private fun buildNutritionHeaderCard(option: ValmedexHeaderOptionItem): ValmedexNutritionHeaderCard {
        return ValmedexNutritionHeaderCard(context).apply {
            // When the item has no option, the card's callback is null; otherwise the forwarding
            // lambda calls whatever header callback is current when it runs.
            callback = option.option?.let {
                {
                    this@ValmedexNutritionHeader.callback(it, this)
                }
            }
            icon = option.icon
            title = option.text
            // Passed through as is, so the item's default empty string or an explicit null reaches
            // the card unchanged.
            description = option.description
        }
    }

    /**
     * Keeps only visible items, adds a separator after every card except the last, so n cards give
     * 2n-1 children; with no visible items the container ends up empty.
     */
    private fun buildOptions(options: List<ValmedexHeaderOptionItem>) {
        val container = dataBinding.optionsContainer
        container.removeAllViews()
        val visibleOptions = options.filter { it.visible }
        visibleOptions.forEachIndexed { index, option ->
            container.addView(buildNutritionHeaderCard(option))
            // Separator between cards, not after the last one
            if (index < visibleOptions.size - 1) {
                container.addView(buildSeparator())
            }
        }
        container.invalidate()
    }

    /**
     * The pixel height comes from the density truncated to an int, so density 1.5 gives 1 px and
     * density 2.0 gives 2 px.
     */
    private fun buildSeparator(): View = View(context).apply {
        // 1dp high line
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            (resources.displayMetrics.density * 1).toInt()
        )
        setBackgroundColor(ContextColors.getColor(context, ColorResources.card_stroke_alpha50))
    }

    private fun initLayout(attributeSet: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflates into this view with attachToRoot true, so the layout becomes a child and its
        // optionsContainer holds the cards.
        dataBinding = DataBindingUtil.inflate(
            inflater,
            ResourceIds.view_nutrition_header,
            this,
            true
        )
        attributeSet?.let {
            val ta = context.obtainStyledAttributes(it, StyleableIds.ValmedexNutritionHeader, 0, 0)
            ta.recycle()
        }
    }

    companion object {
        /**
         * The default header callback: ignores the event.
         */
        fun configureInitialStateLambda(option: HeaderOptions?, card: ValmedexNutritionHeaderCard?) {
        }
    }
}

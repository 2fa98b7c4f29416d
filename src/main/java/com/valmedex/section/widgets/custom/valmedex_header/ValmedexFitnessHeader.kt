/*
 * Shows fitness option cards inside an inflated layout and passes each card's callback on to one
 * header-level callback. Every constructor inflates the binding first. After that, each assignment
 * to options clears the container and builds one card per visible item, with separators between
 * cards. A card's handler reads the header's callback only when it fires, so a callback set later
 * also reaches cards that were already built.
 */
package com.valmedex.section.widgets.custom.valmedex_header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexFitnessHeaderCard
import unnamed.ColorResources
import unnamed.ContextColors
import unnamed.FitnessHeaderBinding
import unnamed.ResourceIds
import unnamed.StyleableIds

class ValmedexFitnessHeader : FrameLayout {
    /**
     * Only initLayout sets this, and every constructor calls it; the options setter reads it, so
     * it must exist before options is assigned.
     */
    private lateinit var dataBinding: FitnessHeaderBinding
    /**
     * Defaults to a no-op, so a card that fires before a real handler is set does nothing; it
     * receives the item's HeaderOptions and the card that raised it.
     */
    internal var callback: ((HeaderOptions, ValmedexFitnessHeaderCard) -> Unit) =
        { _, _ -> }

    /**
     * The initializer writes the backing field directly, so buildOptions does not run during
     * construction, before dataBinding exists; every later assignment rebuilds all views, even if
     * the list is equal.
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

    private fun buildFitnessHeaderCard(option: ValmedexHeaderOptionItem): ValmedexFitnessHeaderCard {
        return ValmedexFitnessHeaderCard(context).apply {
            // An item whose option is null gets a null card callback; otherwise the lambda
            // captures the non-null option and looks up this header's callback at call time
            // instead of copying it now.
            this.callback = option.option?.let {
                {
                    this@ValmedexFitnessHeader.callback(it, this)
                }
            }
            this.icon = option.icon
            this.title = option.text
        }
    }

    /**
     * Rebuilds from scratch and drops hidden items: three visible items leave five children (card,
     * separator, card, separator, card), and an empty or all-hidden list leaves the container
     * empty.
     */
    private fun buildOptions(options: List<ValmedexHeaderOptionItem>) {
        val container = dataBinding.optionsContainer
        container.removeAllViews()
        val visibleOptions = options.filter { it.visible }
        visibleOptions.forEachIndexed { index, option ->
            container.addView(buildFitnessHeaderCard(option))

            // Separator between cards, not after the last one
            if (index < visibleOptions.size - 1) {
                container.addView(buildSeparator())
            }
        }
        container.invalidate()
    }

    /**
     * The height is the display density times one, truncated to an int, so density 2.75 gives 2 px
     * and density 3.0 gives 3 px.
     */
    private fun buildSeparator(): View {
        return View(context).apply {
            // 1dp high line
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (resources.displayMetrics.density * 1).toInt()
            )
            setBackgroundColor(ContextColors.getColor(context, ColorResources.card_stroke_alpha50))
        }
    }

    private fun initLayout(attributeSet: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // attachToRoot true adds the inflated layout as this view's child; the binding's
        // optionsContainer is where buildOptions places cards.
        dataBinding = DataBindingUtil.inflate(
            inflater,
            ResourceIds.view_fitness_header,
            this,
            true
        )

        attributeSet?.let {
            val ta = context.obtainStyledAttributes(it, StyleableIds.ValmedexFitnessHeader, 0, 0)
            ta.recycle()
        }
    }

    companion object {
        /**
         * The default header callback: ignores the event.
         */
        fun configureInitialStateLambda(option: HeaderOptions?, card: ValmedexFitnessHeaderCard?) {
        }
    }
}

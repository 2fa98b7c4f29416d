/*
 * A FrameLayout card that shows a header line and an optional progress bar from a VListHeaderData,
 * and reports taps on its option icon. initLayout inflates the bound layout and wires the icon
 * through debounceOrClick to whatever callback holds when tapped. Setting cardData writes the
 * title and switches the progress bar and its label on or off together, depending on whether
 * progress is present.
 */
package com.valmedex.section.widgets.custom.valmedex_card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.valmedex.section.widgets.custom.valmedex_sections.VListHeaderData
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.showCondition
import unnamed.ValmedexNutritionOngoingCardBinding
import unnamed.ResourceIds
import unnamed.StyleableIds

class ValmedexNutritionOngoingCard : FrameLayout {

    private lateinit var dataBinding: ValmedexNutritionOngoingCardBinding

    constructor(context: Context): super(context) {
        initLayout(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initLayout(attrs)
    }

    /**
     * Defaults to a no-op so a tap before assignment does nothing; the click lambda reads this
     * field on each tap, so it can be replaced at any time.
     */
    internal var callback: () -> Unit = {}

    private fun initLayout(attrs: AttributeSet?) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val inflater: LayoutInflater = layoutInflater
        dataBinding = DataBindingUtil.inflate(
            inflater,
            ResourceIds.view_nutrition_ongoing_card,
            this,
            true,
            DataBindingUtil.getDefaultComponent()
        )
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.ValmedexNutritionOngoingCard, 0, 0)
            typedArray.recycle()
        }
        dataBinding.ivCardOption.debounceOrClick("Nutrition Plan") { callback.invoke() }
    }

    internal var cardData: VListHeaderData? = null
        set(value) {
            field = value
            value ?: return
            // For example, action "Eat" and name "Lunch" give "Eat • Lunch".
            dataBinding.tvCardTitle.text = "${value.action}$DOT_SEPARATOR${value.name}"
            val progress = value.progress
            dataBinding.lpiCardProgress.also {
                if (progress != null) {
                    dataBinding.tvCardProgressTitle.text = progress.label
                    it.min = 0
                    it.max = 100
                    // The percentage is taken as a fraction on a 0–100 bar: 0.429 times 100 is
                    // 42.9, and toInt truncates it to 42.
                    it.progress = (progress.percentage.times(100)).toInt()
                }
                // When progress is null, the old bar value and label are not cleared; only
                // showCondition is applied to both views.
                it.showCondition(value.progress != null)
            }

            dataBinding.tvCardProgressTitle.apply {
                showCondition(value.progress != null)
            }

        }

    companion object {
        /**
         * A bullet with one space on each side, placed between action and name in the title.
         */
        const val DOT_SEPARATOR = " \u2022 "
    }

}

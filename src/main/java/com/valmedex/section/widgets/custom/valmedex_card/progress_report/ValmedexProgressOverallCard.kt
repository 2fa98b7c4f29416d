/*
 * Shows one progress summary as a card: a title, an optional description and an animated bar with
 * a percentage label. Values come from XML attributes at inflation or from a ProgressReportsModel
 * assigned to cardMetadata. The cardMetadata setter fans out to three private properties, and each
 * of those writes straight into the inflated binding.
 */
package com.valmedex.section.widgets.custom.valmedex_card.progress_report

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valmedex.network.models.response.authorized.ProgressReportsModel
import com.valmedex.support.helper.extensions.animateProgressChange
import com.valmedex.support.helper.extensions.calculatePercentage
import com.valmedex.support.helper.extensions.round
import com.valmedex.support.helper.extensions.showCondition
import unnamed.ProgressOverallCardBinding
import unnamed.StringResources
import unnamed.StyleableIds
import unnamed.ViewUtils

class ValmedexProgressOverallCard : FrameLayout {

    private lateinit var dataBinding: ProgressOverallCardBinding
    /**
     * Null falls back to the general average label, so this setter never leaves the title blank.
     */
    private var cardTitle: String? = null
        set(value) {
            field = value
            dataBinding.tvProgressOverallCardTitle.text = value
                ?: ViewUtils.getViewString(StringResources.general_average_label, dataBinding.tvProgressOverallCardTitle)
        }
    /**
     * Animates on every assignment, even when the value is unchanged, and reAnimateView relies on
     * that to replay the bar.
     */
    private var cardProgress: Int = 0
        set(value) {
            field = value
            animateProgressChange(value)
        }
    /**
     * showCondition receives whether a description exists, so a null value both clears and toggles
     * the row.
     */
    private var cardDescription: String? = null
        set(value) {
            field = value
            dataBinding.tvProgressOverallCardDescription.apply {
                text= value
                showCondition(value != null)
            }
        }

    /**
     * Clearing first stops a running animation from competing with the new target. For a target of
     * 0 or below, the label stays "0%" whatever percent the callback reports.
     */
    private fun animateProgressChange(value: Int) {
        dataBinding.pbProgressOverallCard.clearAnimation()

        dataBinding.pbProgressOverallCard.apply {
            animateProgressChange(value) { percent ->
                dataBinding.tvProgressOverallCardValue.text = if (value > 0) "$percent%" else "0%"
            }
        }
    }
    /**
     * Progress is percentage.value rounded to 2 places and passed to calculatePercentage. A null
     * model, percentage or value gives 0, so assigning null shows the average label, hides the
     * description and animates the bar to "0%".
     */
    internal var cardMetadata: ProgressReportsModel? = null
        set(value) {
            field = value
            cardTitle= value?.title
            cardDescription = value?.subtitle
            cardProgress = (value?.percentage?.value)?.round(2)?.calculatePercentage() ?: 0
        }

    @JvmOverloads
    constructor(context: Context) : super(context) {
        initLayout(null)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout(attrs)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        initLayout(attrs)
    }

    /**
     * Inflation must come before reading attributes, because the setters write into the lateinit
     * dataBinding. The field initialisers above assign backing fields without running setters, so
     * nothing touches the binding earlier. Without attrs, no property is set here.
     */
    private fun initLayout(attrs: AttributeSet?) {
        val inflater: LayoutInflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        dataBinding = ProgressOverallCardBinding.inflate(inflater, this, true)
        attrs?.let{
            context.obtainStyledAttributes(
                it,
                StyleableIds.ValmedexProgressOverallCard,
                0, 0
            ).apply {
                cardTitle = getString(StyleableIds.ValmedexProgressOverallCard_progressOverallCard_title)
                    ?: ViewUtils.getViewString(StringResources.general_average_label, this@ValmedexProgressOverallCard)
                cardDescription = getString(StyleableIds.ValmedexProgressOverallCard_progressOverallCard_description)
                cardProgress = getInt(StyleableIds.ValmedexProgressOverallCard_progressOverallCard_progressValue,0)
                recycle()
            }
        }


    }

    /**
     * Replays the animation from cardMetadata. With no metadata it animates to 0, replacing any
     * progress read from XML.
     */
    fun reAnimateView(){
        cardProgress = (cardMetadata?.percentage?.value)?.round(2)?.calculatePercentage() ?: 0
    }

    companion object {
        /** The bar's label updater in animateProgressChange: "percent%", or "0%" for a target of 0 or below. */
        @JvmStatic
        fun onOverallValueSelected(binding: ProgressOverallCardBinding, value: Int, percent: Int) {
            binding.tvProgressOverallCardValue.text = if (value > 0) "$percent%" else "0%"
        }
    }
}

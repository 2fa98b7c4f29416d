/*
 * Shows a card of five circular progress rings (total, eat, move, balance, hydrate) with titles
 * and percent labels, filled from ProgressReportsPercentageModel values. Setting a metadata
 * property writes its title and percent text, then assigns a private progress field whose setter
 * animates the matching ring. The animation's callback is chosen in animateProgressChange by the
 * ring's view id and rewrites the percent label as the ring moves. Every constructor inflates the
 * data-bound layout, reads an optional total title attribute, then writes zeroed defaults, so the
 * binding exists before any setter runs. reAnimateView replays the animations from the stored
 * metadata.
 */
package com.valmedex.section.widgets.custom.valmedex_card.progress_report

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.valmedex.network.models.response.authorized.ProgressReportsPercentageModel
import com.valmedex.support.helper.extensions.animateProgressChange
import com.valmedex.support.helper.extensions.calculatePercentage
import com.valmedex.support.helper.extensions.round
import com.google.android.material.progressindicator.CircularProgressIndicator
import unnamed.LayoutIds
import unnamed.ProgressDetailCardBinding
import unnamed.StringResources
import unnamed.StyleableIds
import unnamed.ViewIds

class ValmedexProgressDetailCard : FrameLayout {

    /**
     * Assigned in initLayout, which every constructor calls; any setter below that ran before it
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: ProgressDetailCardBinding

    /**
     * The setter runs on every assignment, even of an unchanged value, so reassigning the same
     * number restarts the ring's animation; reAnimateView relies on this.
     */
    private var cardBalanceProgress = 0
        set(value) {
            field = value
            animateProgressChange(dataBinding.pbBalance, value)
        }
    private var cardEatProgress = 0
        set(value) {
            field = value

            animateProgressChange(dataBinding.pbEat, value)
        }
    private var cardHydrateProgress = 0
        set(value) {
            field = value
            animateProgressChange(dataBinding.pbHydrate, value)
        }
    private var cardMoveProgress = 0
        set(value) {
            field = value
            animateProgressChange(dataBinding.pbMove, value)
        }
    private var cardTotalProgress = 0
        set(value) {
            field = value
            animateProgressChange(dataBinding.pbTotal, value)
        }

    /**
     * A null model, or a null field in it, falls back to the default title, a formatted 0
     * percentage and progress 0. The texts are written before the progress assignment, so once the
     * animation callback runs it replaces the pretty text.
     */
    internal var detailBalanceMetadata: ProgressReportsPercentageModel? = null
        set(value) {
            field = value
            dataBinding.eCpXMindfulnessTitle.text =
                value?.title ?: context.getString(StringResources.dashboard_mindfulness_title)
            dataBinding.eCpXMindfulnessPercent.text =
                value?.pretty ?: context.getString(StringResources.general_percentage_format, 0)

            // A null value, or a null from round or calculatePercentage, gives 0, and the ring's
            // label then stays "0%".
            cardBalanceProgress = value?.value?.round(2)?.calculatePercentage() ?: 0
        }


    internal var detailEatMetadata: ProgressReportsPercentageModel? = null
        set(value) {
            field = value
            dataBinding.eCpXNutritionTitle.text =
                value?.title ?: context.getString(StringResources.dashboard_nutrition_title)
            dataBinding.eCpXNutritionPercent.text =
                value?.pretty ?: context.getString(StringResources.general_percentage_format, 0)

            cardEatProgress = value?.value?.round(2)?.calculatePercentage() ?: 0
        }

    internal var detailHydrateMetadata: ProgressReportsPercentageModel? = null
        set(value) {
            field = value

            dataBinding.eCpXIntakeTitle.text =
                value?.title ?: context.getString(StringResources.dashboard_intake_title)
            dataBinding.eCpXIntakePercent.text =
                value?.pretty ?: context.getString(StringResources.general_percentage_format, 0)

            cardHydrateProgress = value?.value?.round(2)?.calculatePercentage() ?: 0
        }

    internal var detailMoveMetadata: ProgressReportsPercentageModel? = null
        set(value) {
            field = value

            dataBinding.eCpXFitnessTitle.text =
                value?.title ?: context.getString(StringResources.dashboard_fitness_title)
            dataBinding.eCpXFitnessPercent.text =
                value?.pretty ?: context.getString(StringResources.general_percentage_format, 0)

            cardMoveProgress = value?.value?.round(2)?.calculatePercentage() ?: 0
        }

    internal var detailTotalMetadata: ProgressReportsPercentageModel? = null
        set(value) {
            field = value

            // The title replaces any label read from the layout attributes. A null title leaves
            // the field null, so the getter supplies the general total label.
            totalLabel = value?.title
            dataBinding.eCpXLblTotal.text = totalLabel

            // The subtitle is shown only for the total ring; a null subtitle shows the empty_value
            // string.
            dataBinding.eCpXLblTotalAchievement.text =
                value?.subtitle ?: context.getString(StringResources.empty_value)
            dataBinding.eCpXAchievementPercent.text =
                value?.pretty ?: context.getString(StringResources.general_percentage_format, 0)

            cardTotalProgress = value?.value?.round(2)?.calculatePercentage() ?: 0
        }

    /**
     * Reading never yields null: a null field returns the general total label string, so the label
     * TextView always gets text.
     */
    private var totalLabel: String? = null
        get() {
            if (field == null) {
                return context.getString(StringResources.general_total_label)
            }

            return field
        }


    /**
     * Without attributes, totalLabel stays null and the total label shows the general default.
     */
    constructor(context: Context) : super(context) {
        initLayout()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initLayout(attrs)
    }

    private fun initLayout(attrs: AttributeSet? = null) {
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child.
        dataBinding = DataBindingUtil.inflate(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
            LayoutIds.view_progress_detail_card,
            this,
            true,
            DataBindingUtil.getDefaultComponent()
        )

        attrs?.let {
            val array: TypedArray = context.obtainStyledAttributes(
                it,
                StyleableIds.ValmedexProgressDetailCard, 0, 0
            )
            // A missing attribute returns null here, which the totalLabel getter turns into the
            // default label.
            totalLabel =
                array.getString(StyleableIds.ValmedexProgressDetailCard_progressDetailCard_totalTitle)
            // The TypedArray is recycled right after the single read and must not be touched
            // afterwards.
            array.recycle()
        }

        // Runs after the attributes are read, so the total label shows the attribute's title
        // rather than the default.
        loadDefaultValues()
    }

    /**
     * Sets every ring to 0 directly, with no animation or callback, and gives each percent label
     * the formatted 0 text. Only the total label is written; the four category titles keep
     * whatever the layout declares.
     */
    private fun loadDefaultValues() {
        dataBinding.apply {
            eCpXLblTotal.text = totalLabel
            eCpXLblTotalAchievement.text = context.getString(StringResources.empty_value)

            pbTotal.progress = 0
            eCpXAchievementPercent.text = context.getString(StringResources.general_percentage_format, 0)

            pbEat.progress = 0
            eCpXNutritionPercent.text = context.getString(StringResources.general_percentage_format, 0)

            pbMove.progress = 0
            eCpXFitnessPercent.text = context.getString(StringResources.general_percentage_format, 0)

            pbBalance.progress = 0
            eCpXMindfulnessPercent.text = context.getString(StringResources.general_percentage_format, 0)

            pbHydrate.progress = 0
            eCpXIntakePercent.text = context.getString(StringResources.general_percentage_format, 0)
        }
    }

    // Picks the percent label that follows the given indicator while it animates
    private fun animateProgressChange(progressView: CircularProgressIndicator, value: Int) {
        // Each lambda captures the target value so the label updater can test value > 0. A view
        // whose id matches none of the five rings gets a callback that does nothing, so its label
        // never changes.
        val onUpdate: (Int) -> Unit = when (progressView.id) {
            ViewIds.pbTotal -> ({ progress: Int -> updateTotalPercent(value, progress) })
            ViewIds.pbEat -> ({ progress: Int -> updateEatPercent(value, progress) })
            ViewIds.pbMove -> ({ progress: Int -> updateMovePercent(value, progress) })
            ViewIds.pbBalance -> ({ progress: Int -> updateBalancePercent(value, progress) })
            ViewIds.pbHydrate -> ({ progress: Int -> updateHydratePercent(value, progress) })
            else -> ({ _: Int -> })
        }
        // Clears any View animation still attached to the ring before the new progress change
        // starts.
        progressView.clearAnimation()
        progressView.animateProgressChange(
            value = value,
            animatedValueUpdateCallback = onUpdate
        )
    }

    /**
     * A target above 0 shows the animated progress, e.g. value 75 with percent 40 gives "40%". A
     * target of 0 or below always shows "0%", whatever percent the animation reports.
     */
    private fun updateHydratePercent(value: Int, percent: Int) {
        dataBinding.eCpXIntakePercent.text = if (value > 0) "${percent}%" else "0%"
    }

    private fun updateEatPercent(value: Int, percent: Int) {
        dataBinding.eCpXNutritionPercent.text = if (value > 0) "${percent}%" else "0%"
    }

    private fun updateMovePercent(value: Int, percent: Int) {
        dataBinding.eCpXFitnessPercent.text = if (value > 0) "${percent}%" else "0%"
    }

    private fun updateBalancePercent(value: Int, percent: Int) {
        dataBinding.eCpXMindfulnessPercent.text = if (value > 0) "${percent}%" else "0%"
    }

    private fun updateTotalPercent(value: Int, percent: Int) {
        dataBinding.eCpXAchievementPercent.text = if (value > 0) "${percent}%" else "0%"
    }

    /**
     * Recomputes each ring's target from the stored metadata in the same way the metadata setters
     * do and reassigns it, which restarts all five animations. Titles, subtitle and pretty texts
     * are not rewritten; only the percent labels change, through the callbacks.
     */
    fun reAnimateView() {
        cardTotalProgress = detailTotalMetadata?.value?.round(2)?.calculatePercentage() ?: 0
        cardEatProgress = detailEatMetadata?.value?.round(2)?.calculatePercentage() ?: 0
        cardMoveProgress = detailMoveMetadata?.value?.round(2)?.calculatePercentage() ?: 0
        cardBalanceProgress = detailBalanceMetadata?.value?.round(2)?.calculatePercentage() ?: 0
        cardHydrateProgress = detailHydrateMetadata?.value?.round(2)?.calculatePercentage() ?: 0
    }

    companion object {
        /** No-op default of the progress update callback. */
        fun noOpProgress(progress: Int?) {
        }

        // The label updaters of animateProgressChange's rings, in the order its when lists them
        // (total, eat, move, balance, hydrate): value is the ring's target, percent the animated
        // progress.

        @JvmStatic
        fun onValueSelected(card: ValmedexProgressDetailCard, value: Int, percent: Int) = card.updateTotalPercent(value, percent)

        @JvmStatic
        fun onValueChanged(card: ValmedexProgressDetailCard, value: Int, percent: Int) = card.updateEatPercent(value, percent)

        @JvmStatic
        fun onItemSelected(card: ValmedexProgressDetailCard, value: Int, percent: Int) = card.updateMovePercent(value, percent)

        @JvmStatic
        fun onItemChanged(card: ValmedexProgressDetailCard, value: Int, percent: Int) = card.updateBalancePercent(value, percent)

        @JvmStatic
        fun onItemClicked(card: ValmedexProgressDetailCard, value: Int, percent: Int) = card.updateHydratePercent(value, percent)
    }
}

/*
 * Inflates a card layout into this FrameLayout and fills it from the VListOngoingMoveData assigned
 * to cardData. Each constructor runs initLayout first, so the binding exists before the cardData
 * setter writes to its views. Setting cardData loads the cover image with an empty-state fallback,
 * joins action and title with a bullet, and shows the progress label and bar only when progress is
 * present.
 */
package com.valmedex.section.widgets.custom.valmedex_card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.valmedex.network.models.response.explore.ExploreWorkoutItemModel
import com.valmedex.section.widgets.custom.valmedex_sections.VListOngoingMoveData
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.showCondition
import unnamed.DrawableResourceIds
import unnamed.ResourceIds
import unnamed.StyleableIds
import unnamed.ViewMoveOngoingCardBinding

class ValmedexMoveOngoingCard : FrameLayout {

    /**
     * data binding is used to bind the data with the view
     *  and allow ui components (Views) to query the bound objects.
     */
    private lateinit var dataBinding: ViewMoveOngoingCardBinding

    /**
     * callback for the card actions, it does nothing by default.
     */
    internal var callback: (ValmedexFitnessPlanCard.FitnessCardAction, ValmedexFitnessPlanCard, ExploreWorkoutItemModel, () -> Unit) -> Unit =
        { _, _, _, _ -> }


    /**
     * constructor to instantiate a new [ValmedexMoveOngoingCard] with
     * only the [context].
     */
    constructor(context: Context) : super(context) {
        initLayout(null)
    }

    /**
     * constructor to instantiate a new [ValmedexMoveOngoingCard] with
     * the [context] and [attrs] gotten from the xml.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initLayout(attrs)
    }

    private fun initLayout(attrs: AttributeSet?) {

        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this as parent and attachToRoot true adds the layout as a child of this
        // card, so no separate addView call is needed.
        dataBinding = DataBindingUtil.inflate(
            layoutInflater,
            ResourceIds.view_move_ongoing_card,
            this,
            true
        )

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                StyleableIds.ValmedexNutritionOngoingCard,
                0,
                0
            )

            typedArray.recycle()
        }

        dataBinding.ivPlanCardIcon
            .debounceOrClick(pageName = "Nutrition Plan") {}
    }

    /**
     * Setting this pushes the data into the bound views at once, so it must only be assigned after
     * initLayout has run.
     */
    internal var cardData: VListOngoingMoveData? = null
        set(value) {
            field = value
            // A null value is stored, but the views keep showing the previously bound data.
            value?.let { data ->
                dataBinding.ivPlanCardCover.loadImage(
                    data.url?.let { it.fetchPicture(dataBinding.ivPlanCardCover.context) },
                    DrawableResourceIds.img_card_empty_state
                )

                dataBinding.tvCardSubtitle.text = data.subtitle
                // For example, action "Run" and title "Legs" give "Run • Legs".
                dataBinding.tvCardTitle.text = buildString {
                    append(data.action)
                    append(DOT_SEPARATOR)
                    append(data.title)
                }

                data.progress?.let { progressModel ->
                    dataBinding.tvCardProgressTitle.text = progressModel.label

                    dataBinding.lpiCardProgress.apply {
                        min = 0
                        max = 100
                        // The percentage is scaled to the 0..100 range. For example, 0.375 becomes
                        // 37.5, which toInt truncates to 37.
                        progress = (progressModel.percentage * 100).toInt()
                    }
                }

                // Visibility is set on every assignment, so rebinding data that has no progress
                // hides a bar left over from earlier data.
                dataBinding.tvCardProgressTitle
                    .showCondition(data.progress != null)
                dataBinding.lpiCardProgress
                    .showCondition(data.progress != null)
            }
        }



    companion object {
        /**
         * The bullet carries a space on each side, so it separates the two strings without any
         * extra padding.
         */
        const val DOT_SEPARATOR = " \u2022 "

        /** No-op default of the card callback (SwitchFunction4). */
        fun defaultCallback(action: ValmedexFitnessPlanCard.FitnessCardAction, card: ValmedexFitnessPlanCard, workout: com.valmedex.network.models.response.explore.ExploreWorkoutItemModel?, callback: () -> Unit) {
        }
    }
}

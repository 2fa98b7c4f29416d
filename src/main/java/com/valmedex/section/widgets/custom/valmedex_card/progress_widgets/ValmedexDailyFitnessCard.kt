/*
 * Shows three daily fitness tiles, for steps, duration and workouts, each filled from its own
 * UserMeMyDayWidgetSectionModel assigned to the matching property. Each setter fills the tile's
 * icon, title and value from the model. When the model or one of its fields is null, it falls back
 * to a fixed drawable, a fixed label or the empty value. Only the steps setter also changes the
 * layout, through hasSteps, which toggles the steps tile and reshapes the tiles beside it.
 */
package com.valmedex.section.widgets.custom.valmedex_card.progress_widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valmedex.network.models.response.authorized.UserMeMyDayWidgetSectionModel
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.showCondition
import unnamed.DailyFitnessCardBinding
import unnamed.DrawableResourceIds
import unnamed.StringResources
import unnamed.StyleableIds
import unnamed.ViewUtils

class ValmedexDailyFitnessCard : FrameLayout {

    private lateinit var dataBinding: DailyFitnessCardBinding
    /**
     * With a model, a null title or a null absolute.pretty each falls back on its own; without a
     * model, all three views get their defaults. The non-null branch passes the model's icon
     * together with ic_steps, while the null branch passes ic_steps alone.
     */
    internal var dailyFitnessStepsMetadata: UserMeMyDayWidgetSectionModel? = null
       set(value) {
           field = value
           dataBinding.apply {
              if(value !=null){
                  ivStepsIcon.loadImage(value.icon,DrawableResourceIds.ic_steps)
                  tvStepsTitle.text =  value.title?:ViewUtils.getViewString(StringResources.my_day_progress_widget_daily_fitness_steps_label,this@ValmedexDailyFitnessCard)
                  tvStepsValue.text =  value.absolute?.pretty?:ViewUtils.getViewString(StringResources.empty_value,this@ValmedexDailyFitnessCard)}
              else{
                  ivStepsIcon.loadImage(DrawableResourceIds.ic_steps)
                  tvStepsTitle.text =  ViewUtils.getViewString(StringResources.my_day_progress_widget_daily_fitness_steps_label,this@ValmedexDailyFitnessCard)
                  tvStepsValue.text =  ViewUtils.getViewString(StringResources.empty_value,this@ValmedexDailyFitnessCard)
              }
               // Runs after the views are filled, so the layout change follows the data. Assigning
               // null passes false to showCondition for the steps container instead of keeping a
               // tile of placeholder text.
               hasSteps = value != null
           }
       }

    /**
     * Follows the same fallback rules as the steps setter, using the duration label and
     * ic_fitness_plan. It never touches hasSteps, so a null duration model leaves its tile in
     * place with default text.
     */
    internal var dailyFitnessDurationMetadata: UserMeMyDayWidgetSectionModel? = null
        set(value) {
            field = value
            dataBinding.apply {
                if(value !=null){
                ivDurationIcon.loadImage(value.icon,DrawableResourceIds.ic_fitness_plan)
                tvDurationTitle.text =  value.title?:ViewUtils.getViewString(StringResources.my_day_progress_widget_daily_fitness_duration_label,this@ValmedexDailyFitnessCard)
                tvDurationValue.text =  value.absolute?.pretty?:ViewUtils.getViewString(StringResources.empty_value,this@ValmedexDailyFitnessCard) }
                else{
                    ivDurationIcon.loadImage(DrawableResourceIds.ic_fitness_plan)
                    tvDurationTitle.text =  ViewUtils.getViewString(StringResources.my_day_progress_widget_daily_fitness_duration_label,this@ValmedexDailyFitnessCard)
                    tvDurationValue.text =  ViewUtils.getViewString(StringResources.empty_value,this@ValmedexDailyFitnessCard)
                }
            }

        }
    /**
     * Follows the same pattern with the workouts label and ic_barbell; like the duration setter,
     * it never changes the layout.
     */
    internal var dailyFitnessWorkoutsMetadata: UserMeMyDayWidgetSectionModel? = null
        set(value) {
            field = value
            dataBinding.apply {
                if(value !=null){
                    ivWorkoutsIcon.loadImage(value.icon,DrawableResourceIds.ic_barbell)
                    tvWorkoutsTitle.text =  value.title?:ViewUtils.getViewString(StringResources.my_day_progress_widget_daily_fitness_workouts_label,this@ValmedexDailyFitnessCard)
                    tvWorkoutsValue.text =  value.absolute?.pretty?:ViewUtils.getViewString(StringResources.empty_value,this@ValmedexDailyFitnessCard) }
                else{
                    ivWorkoutsIcon.loadImage(DrawableResourceIds.ic_barbell)
                    tvWorkoutsTitle.text =  ViewUtils.getViewString(StringResources.my_day_progress_widget_daily_fitness_workouts_label,this@ValmedexDailyFitnessCard)
                    tvWorkoutsValue.text =  ViewUtils.getViewString(StringResources.empty_value,this@ValmedexDailyFitnessCard)
                }
            }
        }

    /**
     * The initialiser sets the field without running this setter. Until dailyFitnessStepsMetadata
     * is first assigned, the container, spacers and backgrounds therefore keep what the layout
     * declares. vSpace2 and vSpace receive opposite conditions, so for either value exactly one
     * spacer gets true.
     */
    private  var hasSteps : Boolean = false
    set(value) {
        field = value
        dataBinding.apply {
            clStepsContainer.showCondition(value)
            vSpace2.showCondition(value)
            vSpace.showCondition(!value)

            // With the steps card shown, the neighbouring cards are only rounded on their outer side
            clStartCardContainer.setBackgroundResource(
                if(value) DrawableResourceIds.dashboard_progress_widget_inner_card_background_shape_semi_roud_start
                else DrawableResourceIds.dashboard_progress_widget_inner_card_background_shape_round
            )
            clEndCardContainer.setBackgroundResource(
                if(value) DrawableResourceIds.dashboard_progress_widget_inner_card_background_shape_semi_roud_end
                else DrawableResourceIds.dashboard_progress_widget_inner_card_background_shape_round
            )
        }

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
     * Inflation happens in every constructor, before any metadata property can be assigned. Each
     * setter writes into the lateinit dataBinding and would throw if it ran before this point.
     */
    private fun initLayout(attrs: AttributeSet?) {
        val inflater: LayoutInflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        dataBinding = DailyFitnessCardBinding.inflate(inflater, this, true)
        attrs?.let{
            context.obtainStyledAttributes(
                it,
                StyleableIds.ValmedexDailyFitnessCard,
                0, 0
            ).apply {
                recycle()
            }
        }


    }


}

/*
 * Shows a daily calorie summary card: a FrameLayout that inflates a data-bound layout into itself
 * and exposes four nullable metadata properties whose setters push icons and text straight into
 * the bound views. Every constructor runs initLayout, and it must finish before any setter runs,
 * because every setter dereferences the lateinit binding. Only the goal metadata also drives the
 * progress indicator, through the private cardProgress setter. Assigning null to a property
 * restores the built-in label and the empty-value placeholder rather than blanking the views.
 */
package com.valmedex.section.widgets.custom.valmedex_card.progress_widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.valmedex.network.models.response.authorized.UserMeMyDayWidgetSectionModel
import com.valmedex.support.helper.extensions.calculatePercentage
import com.valmedex.support.helper.extensions.image.loadImage

import unnamed.DailyGoalsCardBinding
import unnamed.DrawableResourceIds
import unnamed.ResourceIds
import unnamed.StyleableIds
import unnamed.ViewUtils
import unnamed.StringResources

class ValmedexDailyGoalsCard : FrameLayout {
    constructor(context: Context): super(context) {
        initLayout(null)
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle) {
        initLayout(attrs)
    }

    /**
     * Inflates with attachToRoot true, so the layout's root becomes a child of this card, and
     * keeps the binding for the setters below.
     */
    private fun initLayout(attrs: AttributeSet?) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        dataBinding = DataBindingUtil.inflate(layoutInflater, ResourceIds.view_daily_goals_card, this, true, DataBindingUtil.getDefaultComponent())

        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, StyleableIds.ValmedexDailyGoalsCard, 0, 0)

            // The TypedArray from obtainStyledAttributes has to be returned with recycle once the
            // block is done with it, which the platform requires.
            attributes.recycle()
        }
    }

    /**
     * Assigned only in initLayout; reading it earlier would throw
     * UninitializedPropertyAccessException, but every constructor calls initLayout before
     * returning.
     */
    private lateinit var dataBinding: DailyGoalsCardBinding

    /**
     * Holds the last value written to the progress indicator; the initial 0 does not run the
     * setter, so the indicator keeps the layout's own starting progress until goal metadata is
     * assigned.
     */
    private var cardProgress: Int = 0
        set(value) {
            field = value
            dataBinding.progressIndicator.progress = value
        }

    /**
     * Initial null values of these properties bypass their setters, so the views keep the layout's
     * defaults until a caller assigns something, even null.
     */
    internal var dailyCaloriesSpentMetadata: UserMeMyDayWidgetSectionModel? = null
        set(value) {
            field = value

            if (value != null) {
                // Fills the ivEatenIcon and the dailyCaloriesSpentMetadata views, with the eaten
                // label string as the default title.
                dataBinding.ivEatenIcon.loadImage(value.icon, DrawableResourceIds.ic_nutrition)
                dataBinding.dailyCaloriesSpentMetadataLabel.text = value.title ?: ViewUtils.getViewString(StringResources.my_day_progress_widget_daily_goals_eaten_label, this)
                // A null absolute and a null pretty both fall back to the empty_value string, so a
                // model carrying only a title still renders a placeholder value.
                dataBinding.dailyCaloriesSpentMetadataValue.text = value.absolute?.pretty ?: ViewUtils.getViewString(StringResources.empty_value, this)
            } else {
                dataBinding.ivEatenIcon.loadImage(DrawableResourceIds.ic_nutrition)
                dataBinding.dailyCaloriesSpentMetadataLabel.text = ViewUtils.getViewString(StringResources.my_day_progress_widget_daily_goals_eaten_label, this)
                dataBinding.dailyCaloriesSpentMetadataValue.text = ViewUtils.getViewString(StringResources.empty_value, this)
            }
        }

    internal var dailyCaloriesRemainingMetadata: UserMeMyDayWidgetSectionModel? = null
        set(value) {
            field = value

            // Unlike the other three setters, this one loads no icon; only the label and value
            // text change.
            if (value != null) {
                dataBinding.dailyCaloriesRemainingMetadataLabel.text = value.title ?: ViewUtils.getViewString(StringResources.my_day_progress_widget_daily_goals_calories_remaining_label, this)
                dataBinding.dailyCaloriesRemainingMetadataValue.text = value.absolute?.pretty ?: ViewUtils.getViewString(StringResources.empty_value, this)
            } else {
                dataBinding.dailyCaloriesRemainingMetadataLabel.text = ViewUtils.getViewString(StringResources.my_day_progress_widget_daily_goals_calories_remaining_label, this)
                dataBinding.dailyCaloriesRemainingMetadataValue.text = ViewUtils.getViewString(StringResources.empty_value, this)
            }
        }

    internal var dailyCaloriesGoalMetadata: UserMeMyDayWidgetSectionModel? = null
        set(value) {
            field = value

            if (value != null) {
                dataBinding.ivDailyRemainingIcon.loadImage(value.icon, DrawableResourceIds.ic_daily_progress)
                dataBinding.dailyCaloriesGoalMetadataLabel.text = value.title ?: ViewUtils.getViewString(StringResources.my_day_progress_widget_daily_goals_calories_goal_label, this)
                dataBinding.dailyCaloriesGoalMetadataValue.text = value.absolute?.pretty ?: ViewUtils.getViewString(StringResources.empty_value, this)
                // Only this setter changes cardProgress; a null percentage or a null inner value
                // yields 0, so a model with percentage = null empties the indicator just as
                // assigning null does.
                cardProgress = value.percentage?.value?.calculatePercentage() ?: 0
            } else {
                dataBinding.ivDailyRemainingIcon.loadImage(DrawableResourceIds.ic_daily_progress)
                dataBinding.dailyCaloriesGoalMetadataLabel.text = ViewUtils.getViewString(StringResources.my_day_progress_widget_daily_goals_calories_goal_label, this)
                dataBinding.dailyCaloriesGoalMetadataValue.text = ViewUtils.getViewString(StringResources.empty_value, this)
                cardProgress = 0
            }
        }

    internal var dailyCaloriesEatenMetadata: UserMeMyDayWidgetSectionModel? = null
        set(value) {
            field = value

            if (value != null) {
                // Fills ivSpentIcon and the dailyEatenMetadata views, with the spent label string
                // as the default title.
                dataBinding.ivSpentIcon.loadImage(value.icon, DrawableResourceIds.ic_daily_goals_spent)
                dataBinding.dailyEatenMetadataLabel.text = value.title ?: ViewUtils.getViewString(StringResources.my_day_progress_widget_daily_goals_spent_label, this)
                dataBinding.dailyEatenMetadataValue.text = value.absolute?.pretty ?: ViewUtils.getViewString(StringResources.empty_value, this)
            } else {
                // The null branch calls the one-argument loadImage with only the local drawable.
                dataBinding.ivSpentIcon.loadImage(DrawableResourceIds.ic_daily_goals_spent)
                dataBinding.dailyEatenMetadataLabel.text = ViewUtils.getViewString(StringResources.my_day_progress_widget_daily_goals_spent_label, this)
                dataBinding.dailyEatenMetadataValue.text = ViewUtils.getViewString(StringResources.empty_value, this)
            }
        }
}

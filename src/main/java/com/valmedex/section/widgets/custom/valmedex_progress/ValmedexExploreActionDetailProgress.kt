/*
 * Shows an action's progress as a bar and a text label inside a layout inflated through data
 * binding. Each property setter stores its value and writes it straight into the bound views, so
 * there is no separate refresh step. XML attributes set the starting maximum and progress. The
 * label's wording depends on isActionOngoing at the moment label is assigned, so callers set
 * isActionOngoing first.
 */
package com.valmedex.section.widgets.custom.valmedex_progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valmedex.support.helper.extensions.round
import com.valmedex.support.helper.extensions.showCondition
import androidx.databinding.DataBindingUtil
import unnamed.ExploreActionDetailProgressBinding
import unnamed.ResourceIds
import unnamed.StringResources
import unnamed.StyleableIds

class ValmedexExploreActionDetailProgress : FrameLayout {

    private lateinit var dataBinding: ExploreActionDetailProgressBinding

    constructor(context: Context) : super(context) {
        initLayout(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initLayout(attrs)
    }

    private fun initLayout(attrs: AttributeSet?) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflation has to happen before the attributes are read, because the maxValue and
        // cardProgress setters write into dataBinding, and they would throw while it is
        // uninitialized.
        dataBinding = DataBindingUtil.inflate(layoutInflater, ResourceIds.view_program_progress, this, true)
        attrs?.let {
            val attributesArray = context.obtainStyledAttributes(attrs, StyleableIds.ValmedexExploreActionDetailProgress, 0, 0)
            // maxValue is applied before cardProgress so the bar's maximum is already set when
            // progress is written. Missing attributes fall back to 1 and 0.
            maxValue = attributesArray.getInt(StyleableIds.ValmedexExploreActionDetailProgress_actionDetailProgress_maxValue, 1)
            cardProgress = attributesArray.getFloat(StyleableIds.ValmedexExploreActionDetailProgress_actionDetailProgress_progress, 0f)
            attributesArray.recycle()
        }
    }

    internal var isActionOngoing: Boolean = false
        set(value) {
            field = value
            dataBinding.lpiIntakeCardIndicator.showCondition(value)
        }

    internal var maxValue: Int = 1
        set(value) {
            field = value
            dataBinding.lpiIntakeCardIndicator.max = value
        }

    internal var label: String = "-"
        set(value) {
            field = value
            // The format is chosen from isActionOngoing as it is now. Toggling that flag later
            // leaves the shown text unchanged until label is assigned again.
            dataBinding.tvProgressLabel.text = if (isActionOngoing) context.getString(StringResources.explore_programs_nutrition_total_progress_format, value)
            else context.getString(StringResources.explore_programs_nutrition_total_duration_format, value)
        }

    /**
     * The getter returns the stored value passed through round(1). The setter multiplies by 100
     * and truncates to an int for the bar, so 0.456 becomes 45. A result of zero or below is
     * written as 1, so an input of 0 or less still shows a minimal bar.
     */
    internal var cardProgress: Float = 0f
        get() = field.round(1)
        set(value) {
            field = value
            val progressNormalized = (value * 100).toInt()
            if (progressNormalized <= 0) dataBinding.lpiIntakeCardIndicator.progress = 1
            else dataBinding.lpiIntakeCardIndicator.progress = progressNormalized
        }

    internal var hideWidget: Boolean = false
        set(value) {
            field = value
            // The container is visible only while hideWidget is false.
            dataBinding.clValmedexProgramProgressContainer.showCondition(!value)
        }

}

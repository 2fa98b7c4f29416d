/*
 * Shows a step counter as a bar and a label built from the current step and the maximum. The step
 * moves one at a time through updateStep. progressValue holds the current step, starting at 1, and
 * maxValue holds the upper bound. Every change rewrites both the bar and the label so they stay in
 * agreement. Stepping is kept within 1 to maxValue, and an attempt to go past either end only logs
 * a debug message.
 */
package com.valmedex.section.widgets.custom.valmedex_progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valmedex.support.helper.extensions.android.getLocale
import unnamed.AppLogger
import unnamed.ProgressViewBinding
import unnamed.StyleableIds
import unnamed.StringResources

class ValmedexProgress : FrameLayout {

    private lateinit var dataBinding: ProgressViewBinding

    /**
     * The current step, kept between 1 and maxValue by nextStep and previousStep.
     */
    private var progressValue: Int = 1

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
        dataBinding = ProgressViewBinding.inflate(layoutInflater, this, true)

        attrs?.let {
            val attributesArray = context.obtainStyledAttributes(attrs, StyleableIds.ValmedexProgress, 0, 0)
            // This is read after inflation because the maxValue setter writes to dataBinding.
            // Without the attribute, the maximum stays 1.
            maxValue = attributesArray.getInt(StyleableIds.ValmedexProgress_progress_maxValue, 1)
            attributesArray.recycle()
        }
        // Applies max, min, progress and label together, including when no attributes were passed.
        bindData()
    }

    private fun bindData() {
        dataBinding.pbProgress.apply {
            max = maxValue
            min = 0
            progress = progressValue
        }
        dataBinding.tvProgressLabel.text = context.getString(StringResources.general_progress_label).format(getLocale(), progressValue, maxValue)
    }

    private fun nextStep() {
        // With maxValue 5 and step 5, the sum 6 is over the bound, so the step stays at 5 and only
        // a log line is written.
        if (progressValue + 1 <= maxValue) setProgressValue(progressValue + 1)
        else AppLogger.instance.debug("Reached max value for progress widget. No increment will be made.")
    }

    private fun previousStep() {
        // The strict greater-than keeps the lowest reachable step at 1, so a decrement from step 1
        // to 0 is refused.
        if (progressValue - 1 > 0) setProgressValue(progressValue - 1)
        else AppLogger.instance.debug("Reached min value for progress widget. No decrement will be made.")
    }

    private fun setProgressValue(progressValue: Int) {
        this.progressValue = progressValue
        dataBinding.pbProgress.progress = progressValue
        dataBinding.tvProgressLabel.text = context.getString(StringResources.general_progress_label).format(getLocale(), progressValue, maxValue)
    }

    /**
     * With the default goBack of false, the step moves forward; with true, it moves back.
     */
    fun updateStep(goBack: Boolean = false) {
        if (goBack.not()) {
            nextStep()
        } else {
            previousStep()
        }
    }

    internal var maxValue: Int = 1
        set(value) {
            field = value
            dataBinding.pbProgress.max = value
            dataBinding.tvProgressLabel.text = context.getString(StringResources.general_progress_label).format(getLocale(), progressValue, value)
        }

}

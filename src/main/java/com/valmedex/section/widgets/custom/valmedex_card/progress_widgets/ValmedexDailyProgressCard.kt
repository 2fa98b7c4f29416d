/*
 * Shows a single daily progress card with a title, an optional description, a circular progress
 * indicator and a percentage text. Each property's setter writes straight into the data-bound
 * views, so the card can be configured from XML attributes during initLayout or from code
 * afterwards. A null title shows a resource string in the text05 colour. A progress of 0 or less
 * shows the empty-value text instead of a number.
 */
package com.valmedex.section.widgets.custom.valmedex_card.progress_widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.valmedex.support.helper.extensions.showCondition
import unnamed.ColorResources
import unnamed.ContextColors
import unnamed.ResourceIds
import unnamed.StringResources
import unnamed.StyleableIds
import unnamed.ViewDailyProgressCardBinding
import unnamed.ViewUtils

class ValmedexDailyProgressCard : FrameLayout {

    private lateinit var dataBinding: ViewDailyProgressCardBinding

    internal var cardTitle: String? = null
        set(value) {
            field = value
            // Inside with, this is the TextView, so getViewString receives it rather than the
            // card; text05 marks the empty state and textButton a real title.
            with(dataBinding.tvCardTitle) {
                text = value ?: ViewUtils.getViewString(StringResources.dashboard_progress_widget_daily_progress_empty, this)
                setTextColor(if (value == null) ContextColors.getColor(context, ColorResources.text05) else ContextColors.getColor(context, ColorResources.textButton))
            }
        }

    internal var cardDescription: String? = null
        set(value) {
            field = value
            // A null description blanks the text and passes false to showCondition, so the
            // description's visibility follows whether it has text.
            with(dataBinding.tvCardDescription) {
                text = value
                setTextColor(if (value == null) ContextColors.getColor(context, ColorResources.text05) else ContextColors.getColor(context, ColorResources.textButton))
                showCondition(value != null)
            }
        }

    /**
     * No clamping happens here; the value goes as is to both the indicator and the label.
     */
    internal var cardProgress: Int = 0
        set(value) {
            field = value
            animateProgressChange(value)
        }


    constructor(context: Context) : super(context) {
        initLayout(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initLayout(attrs)
    }

    private fun animateProgressChange(value: Int) {
        dataBinding.pbCardProgress.setProgress(value)
        // For 42 the label reads "42 %"; for 0 or a negative value it shows the empty-value
        // string, while the indicator still receives the raw number.
        dataBinding.tvProgressCount.text = if (value > 0) "$value %"
        else ViewUtils.getViewString(StringResources.empty_value, this)
    }

    private fun initLayout(attrs: AttributeSet?) {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater

        dataBinding = DataBindingUtil.inflate(
            inflater,
            ResourceIds.view_daily_progress_card,
            this,
            true,
            DataBindingUtil.getDefaultComponent()
        )

        // Without attrs none of these setters run, so the views keep whatever the layout itself
        // defines.
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, StyleableIds.ValmedexDailyProgressCard, 0, 0)
            // A missing title attribute is replaced by the empty-state text here, so the setter
            // sees a non-null value and colours it textButton, not text05.
            cardTitle = array.getString(StyleableIds.ValmedexDailyProgressCard_progressCard_title)
                ?: ViewUtils.getViewString(StringResources.dashboard_progress_widget_daily_progress_empty, this)
            cardDescription =
                array.getString(StyleableIds.ValmedexDailyProgressCard_progressCard_description)
            // Defaults to 0 when the attribute is absent, which makes the progress label show the
            // empty-value text.
            cardProgress =
                array.getInt(StyleableIds.ValmedexDailyProgressCard_progressCard_progressValue, 0)
            array.recycle()
        }
    }

}

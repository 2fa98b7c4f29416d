/*
 * Shows a titled progress bar for an active item, inflated into this FrameLayout through data
 * binding. Each setter writes directly into the bound views, and XML attributes set the starting
 * maximum and progress.
 */
package com.valmedex.section.widgets.custom.valmedex_progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import unnamed.ProgressLayoutBinding
import unnamed.ResourceIds
import unnamed.StyleableIds

class ValmedexExploreActiveItemProgress : FrameLayout {

    private lateinit var dataBinding: ProgressLayoutBinding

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
        // This must run before the attributes are read, because the setters they trigger use
        // dataBinding.
        dataBinding = DataBindingUtil.inflate(layoutInflater, ResourceIds.item_explore_active_progress, this, true)
        attrs?.let {
            val attributesArray = context.obtainStyledAttributes(attrs, StyleableIds.ValmedexExploreActiveItemProgress, 0, 0)
            maxValue = attributesArray.getInt(StyleableIds.ValmedexExploreActiveItemProgress_activeItemProgress_maxValue, 1)
            // cardProgress is set after maxValue and resets the bar's range to 0–100. When
            // attributes are given, the maximum read from them does not survive construction. A
            // missing progress attribute defaults to 1f, which gives a full bar.
            cardProgress = attributesArray.getFloat(StyleableIds.ValmedexExploreActiveItemProgress_activeItemProgress_progress, 1f)
            attributesArray.recycle()
        }
    }

    internal var label: String? = null
        set(value) {
            field = value
            dataBinding.titleText.text = value
        }

    internal var maxValue: Int = 1
        set(value) {
            field = value
            dataBinding.progressIndicator.max = value
        }

    internal var cardProgress: Float = 0f
        set(value) {
            field = value
            // The value is treated as a fraction scaled to 100: 0.75 gives progress 75, and toInt
            // truncates anything beyond hundredths.
            dataBinding.progressIndicator.apply {
                min = 0
                max = 100
                progress = (value * 100).toInt()
            }
        }

}

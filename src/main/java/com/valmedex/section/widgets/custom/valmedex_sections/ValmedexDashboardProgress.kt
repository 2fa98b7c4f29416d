/*
 * Shows a progress section in which a goal headline sits above one `ValmedexDailyProgressCard` per
 * progress item. The goal label and value come from XML attributes and are formatted into the
 * title with the label part bolded. Every assignment to `progressItems` rebuilds the card
 * container from scratch. `initLayout` must inflate the binding before any setter touches the
 * views.
 */
package com.valmedex.section.widgets.custom.valmedex_sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmedex.network.models.response.authorized.MyDayProgressModel
import com.valmedex.section.widgets.custom.valmedex_card.progress_widgets.ValmedexDailyProgressCard
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.android.getLocale
import com.valmedex.support.helper.extensions.text.makeBold
import unnamed.ArchivoFontIds
import unnamed.ColorResources
import unnamed.StringResources
import unnamed.StyleableIds
import unnamed.ViewSectionDashboardProgressBinding

class ValmedexDashboardProgress : ConstraintLayout {

    private lateinit var dataBinding: ViewSectionDashboardProgressBinding

    private var goalLabel: String? = null
    private var goalValue: String? = null


    internal var progressGoal: Pair<String?,String?> = null to null
        set(value) {
            field = value
            with(dataBinding.tvCardTitle) {
                // Both parts must be non-null and non-empty. With label "Steps" and value "8000",
                // the localized goal string is formatted with both, and then "Steps:" is passed to
                // `makeBold`.
                if (!value.first.isNullOrEmpty() && !value.second.isNullOrEmpty()) {
                    text = String.format(
                        getLocale(),
                        context.getString(StringResources.dashboard_progress_goal),
                        value.first,
                        value.second
                    )
                    makeBold(
                        ArchivoFontIds.archivo_bold,
                        ColorResources.textButton,
                        *arrayOf("${value.first}:")
                    )
                } else {
                    // Without both label and value the empty-goal text is shown instead
                    val emptyGoal = context.getString(StringResources.dashboard_progress_goal_empty)
                    // The whole empty-goal string is passed to `makeBold` as well, so the fallback
                    // headline is styled in the same way as the label.
                    text = emptyGoal
                    makeBold(
                        ArchivoFontIds.archivo_bold,
                        ColorResources.textButton,
                        *arrayOf(emptyGoal)
                    )
                }
            }
        }


    internal var progressItems: List<MyDayProgressModel> = listOf()
        set(value) {
            field = value
            buildProgressItems(value)
        }

    internal var showProgressGoal: Boolean = true
        set(value) {
            field = value
            // The default of true is stored without running this setter, so visibility changes
            // only after an explicit assignment.
            dataBinding.tvCardTitle.showCondition(value)
        }


    /**************************** Initializations - Start ********************************/

    constructor(context: Context): super(context) {
        initLayout(null)
    }
    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle) {
        initLayout(attrs)
    }


    private fun initLayout(attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        dataBinding = ViewSectionDashboardProgressBinding.inflate(inflater, this, true)

        attrs?.let {
            context.obtainStyledAttributes(it, StyleableIds.ValmedexDashboardProgress, 0, 0).run {
                goalLabel = getString(StyleableIds.ValmedexDashboardProgress_progress_goalLabel)
                goalValue = getString(StyleableIds.ValmedexDashboardProgress_progress_goalValue)
                recycle()
            }
        }

        // This runs even when `attrs` is null. In that case both parts are null and the title
        // falls back to the empty-goal text.
        progressGoal = goalLabel to  goalValue
    }

    /**************************** Initializations - End ********************************/


    /**************************** Core Logics - Start ********************************/

    private fun buildProgressItems(items: List<MyDayProgressModel>) {

        with(dataBinding.progressCardsContainer) {
            // Clearing first keeps cards from an earlier list from piling up. An empty list leaves
            // the container with no children.
            removeAllViews()
            items.forEach { item ->
                addView(buildProgressCard(context, item))
            }
        }

    }

    private fun buildProgressCard(context: Context, item: MyDayProgressModel): ValmedexDailyProgressCard =
        ValmedexDailyProgressCard(context).apply {
            cardTitle = item.title
            cardDescription = item.body
            // The percentage value is scaled by 100 and truncated by `toInt`, so 0.756 gives 75.6
            // and then 75, not 76.
            cardProgress = (item.percentage.value.toFloat() * 100).toInt()
        }

    /**************************** Core Logics - End ********************************/

}

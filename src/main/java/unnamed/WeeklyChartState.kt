package unnamed

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.valmedex.network.models.response.authorized.ProgressReportsValueModel
import com.valmedex.section.screens.more.progress_reports.tabs.weekly.WeeklyProgressReportViewHolder
import com.valmedex.section.widgets.custom.valmedex_card.progress_report.ValmedexProgressDetailCard
import java.util.Locale

/**
 * Chart state of a weekly report page: the day values shown as bars, the empty tint, the line
 * color, and the bar selection that flips the card to the selected day's detail.
 */
class WeeklyChartState(val holder: WeeklyProgressReportViewHolder) {

    var chartValues: List<ProgressReportsValueModel> = emptyList()

    /** No formatter is held until one is assigned; the chart then builds one from its label count. */
    var axisFormatter: Lazy<ValueFormatter?> = lazyOf(null)

    private val emptyTint = MultiCaseFunction1(holder, 15)

    fun onDataEmpty(isEmpty: Boolean) {
        emptyTint.invoke(isEmpty)
    }

    fun lineColor(): Int = ContextColors.resolveColor(holder.itemView.context, ColorResources.background01)

    /**
     * A selected bar (x = 1..7) shows that day's detail and reports the day to the click listener;
     * no selection flips back to the overall card.
     */
    val valueSelectedListener = object : OnChartValueSelectedListener {
        override fun onValueSelected(e: Entry?) {
            holder.animationHandler.showDetail = true
            val binding = holder.dataBinding as LayoutProgressReportWeeklyPageBinding? ?: return
            binding.flipper.displayedChild = 1
            if (e == null) return
            val dayIndex = e.x.toInt()
            val dayData = chartValues.getOrNull(dayIndex - 1) ?: return
            (binding.flipper.getChildAt(1) as ValmedexProgressDetailCard).apply {
                detailTotalMetadata = dayData.globalPercentage
                detailEatMetadata = dayData.nutritionPercentage
                detailMoveMetadata = dayData.fitnessPercentage
                detailBalanceMetadata = dayData.balancePercentage
                detailHydrateMetadata = dayData.waterPercentage
            }
            val model = holder.progressModel ?: return
            holder.clickListener?.invoke(
                holder.position,
                model.copy(selectedColumn = dayIndex.toString().lowercase(Locale.ROOT)),
                ClickType.CARD
            )
        }

        override fun onNothingSelected() {
            holder.animationHandler.showDetail = false
            (holder.dataBinding as LayoutProgressReportWeeklyPageBinding?)?.flipper?.displayedChild = 0
        }
    }
}

package unnamed

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.valmedex.network.models.response.authorized.ProgressReportsValueModel
import com.valmedex.section.screens.more.progress_reports.tabs.yearly.YearlyProgressReportViewHolder
import com.valmedex.section.widgets.custom.valmedex_card.progress_report.ValmedexProgressDetailCard
import java.util.Locale

/**
 * Chart state of a yearly report page: the month values shown as bars, the month labels, the
 * empty tint, the line color, and the bar selection that flips the card to the selected month's
 * detail.
 */
class YearlyReportTab(val holder: YearlyProgressReportViewHolder) {

    var values: List<ProgressReportsValueModel> = emptyList()

    val monthFormatter: MonthAxisFormatter? = MonthAxisFormatter(holder.itemView.context)

    private val emptyTint = MultiCaseFunction1(holder, 19)

    fun emptyStateListener(isEmpty: Boolean) {
        emptyTint.invoke(isEmpty)
    }

    fun lineColor(): Int = ContextColors.resolveColor(holder.itemView.context, ColorResources.background01)

    /**
     * A selected bar (x = 1..12) shows that month's detail and reports the month to the click
     * listener; no selection flips back to the overall card.
     */
    val valueSelectedListener = object : OnChartValueSelectedListener {
        override fun onValueSelected(e: Entry?) {
            holder.animationHelper.selected = true
            val binding = holder.dataBinding as YearlyProgressBinding? ?: return
            binding.viewFlipper.displayedChild = 1
            if (e == null) return
            val monthIndex = e.x.toInt()
            val monthData = values.getOrNull(monthIndex - 1) ?: return
            (binding.viewFlipper.getChildAt(1) as ValmedexProgressDetailCard).apply {
                detailTotalMetadata = monthData.globalPercentage
                detailEatMetadata = monthData.nutritionPercentage
                detailMoveMetadata = monthData.fitnessPercentage
                detailBalanceMetadata = monthData.balancePercentage
                detailHydrateMetadata = monthData.waterPercentage
            }
            val model = holder.model ?: return
            holder.clickListener?.invoke(
                holder.position,
                model.copy(selectedColumn = monthIndex.toString().lowercase(Locale.ROOT)),
                ClickType.CARD
            )
        }

        override fun onNothingSelected() {
            holder.animationHelper.selected = false
            (holder.dataBinding as YearlyProgressBinding?)?.viewFlipper?.displayedChild = 0
        }
    }
}

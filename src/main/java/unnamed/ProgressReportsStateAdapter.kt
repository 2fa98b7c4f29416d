/*
 * Configures a list adapter that shows progress report models in the monthly page view holder.
 * Click and error-view callbacks go straight to the base adapter. Items are compared with
 * ItemDiffer(6).
 */
package unnamed

import com.valmedex.network.models.response.authorized.ProgressReportsModel
import com.valmedex.section.screens.more.progress_reports.tabs.monthly.MonthlyProgressReportViewHolder
import com.valmedex.section.screens.more.progress_reports.tabs.weekly.ProgressReportEmptyStateViewHolder

class ProgressReportsStateAdapter(
    clickListener: SelectorReferenceFunction,
    errorViews: SelectorReferenceFunction
): BaseListAdapter(
    listOf(
        AdapterSettings(
            MonthlyProgressReportViewHolder::class,
            ProgressReportsModel::class,
            ResourceIds.layout_progress_report_monthly_page)
    ), clickListener, errorViews
) {
    override val adapterDiff = ItemDiffer(6)
    /**
     * Only one empty state is set, and it is not the full-size variant.
     */
    override var stateSettings: List<EmptyStateConfig> = listOf(
        EmptyStateConfig(
            ProgressReportEmptyStateViewHolder::class,
            isFull = false,
            layoutRes = ResourceIds.empty_state_progress_reports
        )
    )
}

/*
 * Configures the base list adapter for weekly progress reports: ProgressReportsModel items bind to
 * WeeklyProgressReportViewHolder on the weekly page layout, and an empty-state holder with its own
 * layout is registered.
 */
package unnamed

import com.valmedex.network.models.response.authorized.ProgressReportsModel
import com.valmedex.section.screens.more.progress_reports.tabs.weekly.ProgressReportEmptyStateViewHolder
import com.valmedex.section.screens.more.progress_reports.tabs.weekly.WeeklyProgressReportViewHolder

class ProgressReportsAdapter(
    clickListener: SelectorReferenceFunction,
    errorViews: SelectorReferenceFunction
) : BaseListAdapter(
    listOf(
        AdapterSettings(
            WeeklyProgressReportViewHolder::class,
            ProgressReportsModel::class,
            ResourceIds.layout_progress_report_weekly_page
        )
    ),
    clickListener, errorViews
) {
    /**
     * Item comparison is delegated to the differ selected by case 6.
     */
    override val adapterDiff = ItemDiffer(6)
    override var stateSettings = listOf(
        EmptyStateConfig(
            ProgressReportEmptyStateViewHolder::class,
            false,
            ResourceIds.empty_state_progress_reports
        )
    )
}

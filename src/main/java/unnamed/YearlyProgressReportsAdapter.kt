/*
 * Shows ProgressReportsModel items through YearlyProgressReportViewHolder with the yearly page
 * layout. It passes the click and error callbacks on to BaseListAdapter.
 */
package unnamed

import com.valmedex.network.models.response.authorized.ProgressReportsModel
import com.valmedex.section.screens.more.progress_reports.tabs.weekly.ProgressReportEmptyStateViewHolder
import com.valmedex.section.screens.more.progress_reports.tabs.yearly.YearlyProgressReportViewHolder

class YearlyProgressReportsAdapter constructor(
    clickListener: SelectorReferenceFunction, errorViews: SelectorReferenceFunction,
)  :
    BaseListAdapter(
        listOf(
            AdapterSettings(
                YearlyProgressReportViewHolder::class,
                ProgressReportsModel::class,
                ResourceIds.layout_progress_report_yearly_page
            )
        ),
        clickListener, errorViews
    ) {

    override val adapterDiff = ItemDiffer(6)

    /**
     * Holds one empty-state entry, drawn by ProgressReportEmptyStateViewHolder with the
     * empty_state_progress_reports layout.
     */
    override var stateSettings: List<EmptyStateConfig> = listOf(
        EmptyStateConfig(
            ProgressReportEmptyStateViewHolder::class,
            false,
            ResourceIds.empty_state_progress_reports
        )
    )

}

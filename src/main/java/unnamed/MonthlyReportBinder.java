/*
 * Supports a monthly progress report view holder: it keeps the chart values plus a title helper
 * and a value-selected listener, both built in the constructor around the same holder. Emptiness
 * flags go to the title helper, and the line color is resolved from the holder's context.
 */
package unnamed;

import com.valmedex.network.models.response.authorized.ProgressReportsValueModel;
import com.valmedex.section.screens.more.progress_reports.tabs.monthly.MonthlyProgressReportViewHolder;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MonthlyReportBinder {
    public final MonthlyProgressReportViewHolder holder;
    public List<ProgressReportsValueModel> chartValues;
    public final MultiCaseFunction1 titleHelper;
    public final ConnectionSession valueSelectedListener;

    public MonthlyReportBinder(MonthlyProgressReportViewHolder monthlyProgressReportViewHolder) {
        this.holder = monthlyProgressReportViewHolder;
        this.titleHelper = new MultiCaseFunction1(monthlyProgressReportViewHolder, 0);
        // The listener receives both the holder and this binder.
        this.valueSelectedListener = new ConnectionSession(18, monthlyProgressReportViewHolder, this);
        // Starts as an empty list, never null, until chart values are assigned.
        this.chartValues = CollectionsKt.emptyList();
    }

    /** Tints the chart's background while the report has no values. */
    public final void onDataEmpty(boolean isEmpty) {
        this.titleHelper.invoke(isEmpty);
    }

    public final int lineColor() {
        // Resolved on each call against the item view's context rather than cached.
        return ContextColors.resolveColor(this.holder.itemView.getContext(), ColorResources.background01);
    }
}

package unnamed;

import com.valmedex.section.screens.more.progress_reports.tabs.monthly.MonthlyProgressReportViewHolder;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MonthlyReportBinder {
    public final MonthlyProgressReportViewHolder holder;
    public List items;
    public final MultiCaseFunction1 titleHelper;
    public final ConnectionSession clickHelper;

    public MonthlyReportBinder(MonthlyProgressReportViewHolder monthlyProgressReportViewHolder) {
        this.holder = monthlyProgressReportViewHolder;
        this.titleHelper = new MultiCaseFunction1(monthlyProgressReportViewHolder, 0);
        this.clickHelper = new ConnectionSession(18, monthlyProgressReportViewHolder, this);
        // Starts as an empty list, never null, until items are assigned.
        this.items = CollectionsKt.emptyList();
    }

    public final int getBackgroundColor() {
        // Resolved from the view's context on each call, so it follows that context's theme.
        return ContextColors.resolveColor(this.holder.itemView.getContext(), ColorResources.background01);
    }
}
